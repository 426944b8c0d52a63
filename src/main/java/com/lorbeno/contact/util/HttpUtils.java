/*
 * Sends GET and POST requests through the xUtils HTTP client, which passes the response body as a
 * string to the given callback.
 */
package com.lorbeno.contact.util;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class HttpUtils {

    public static void HttpGetMethod(Callback.CommonCallback<String> callback, RequestParams params) {
        x.http().get(params, callback);
    }

    public static void HttpPostMethod(Callback.CommonCallback<String> callback, RequestParams params) {
        x.http().post(params, callback);
    }
}

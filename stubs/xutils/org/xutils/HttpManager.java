/*
 * Stand-in for the org.xutils library (see x.java): runs a request on the calling thread, then
 * calls onSuccess with a 2xx body, or onError for any other answer, a failed request or an
 * exception from onSuccess (isOnCallback), and onFinished last.
 */
package org.xutils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpManager {

    /**
     * Returns nothing, where xUtils3 returns a Callback.Cancelable; onCancelled is never called
     * here.
     */
    public <T> void get(RequestParams params, Callback.CommonCallback<T> callback) {
        request("GET", params, callback);
    }

    public <T> void post(RequestParams params, Callback.CommonCallback<T> callback) {
        request("POST", params, callback);
    }

    @SuppressWarnings("unchecked")
    private <T> void request(String method, RequestParams params, Callback.CommonCallback<T> callback) {
        String body;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(params.getUri()).openConnection();
            connection.setRequestMethod(method);
            for (Map.Entry<String, String> header : params.getHeaders().entrySet()) {
                if (header.getValue() != null) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (params.getBodyContent() != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(params.getBodyContent().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                body = bytes.toString(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            callback.onError(e, false);
            callback.onFinished();
            return;
        }
        try {
            // Unlike xUtils, the body is not converted to ResultType, so a callback typed as
            // anything but String gets a ClassCastException, which arrives as onError(e, true).
            callback.onSuccess((T) body);
        } catch (Exception e) {
            callback.onError(e, true);
        }
        callback.onFinished();
    }
}

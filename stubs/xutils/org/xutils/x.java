/*
 * Stand-in for the org.xutils library, which no package registry serves: the few members the SDK
 * calls, doing real HTTP with HttpURLConnection.
 */
package org.xutils;

public class x {

    private static final HttpManager http = new HttpManager();

    public static HttpManager http() {
        return http;
    }
}

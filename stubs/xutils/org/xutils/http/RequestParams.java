/*
 * Stand-in for the org.xutils library (see org/xutils/x.java): what one request sends.
 */
package org.xutils.http;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {

    private final String uri;
    private String bodyContent;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public RequestParams(String uri) {
        this.uri = uri;
    }

    public void setBodyContent(String bodyContent) {
        this.bodyContent = bodyContent;
    }

    /**
     * A second addHeader with the same name replaces the first value here, where xUtils keeps
     * both.
     */
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public String getUri() {
        return uri;
    }

    public String getBodyContent() {
        return bodyContent;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}

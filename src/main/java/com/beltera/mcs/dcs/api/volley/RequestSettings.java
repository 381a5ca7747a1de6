/*
 * Holds the HTTP method, URL and result callback of one request, all fixed at construction;
 * RequestBuilder.execute in DcsApiManager builds one for each send and hands it to
 * VolleyHttpHandler.
 */
package com.beltera.mcs.dcs.api.volley;

import com.beltera.mcs.dcs.api.ResultCallback;

/**
 * The method, URL and callback of one card-issuance request.
 */
public class RequestSettings {
    private final int method;
    private final String url;
    private final ResultCallback callback;

    public RequestSettings(int method, String url, ResultCallback callback) {
        this.method = method;
        this.url = url;
        this.callback = callback;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public ResultCallback getCallback() {
        return callback;
    }
}

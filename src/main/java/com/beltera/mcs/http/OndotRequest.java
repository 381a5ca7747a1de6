/*
 * A Volley request that passes the raw response body on as bytes, without parsing it, to the
 * success listener. It sends the caller's headers when they are given.
 */
package com.beltera.mcs.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

/**
 * Fetches a file and hands its bytes on.
 */
public class OndotRequest extends Request<byte[]> {

    private final Response.Listener<byte[]> listener;
    /**
     * May be null; getHeaders then falls back to Volley's default headers.
     */
    private final Map<String, String> headers;

    public OndotRequest(int method, String url, Context context, Map<String, String> headers,
                        Response.Listener<byte[]> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.headers = headers;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // The bytes go through unchanged, and the cache entry is built from the response headers.
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] response) {
        // Volley calls this only for a successful response, on its delivery thread (the main
        // thread by default). Failures reach the error listener given to the superclass instead.
        listener.onResponse(response);
    }
}

package com.beltera.mcs.http;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

/**
 * String request that builds its result from the raw response bytes.
 */
public class OndotStringResponseRequest extends StringRequest {

    public OndotStringResponseRequest(int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener,errorListener);
    }

    // Parses the network response
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            String parsed = new String(response.data);
            return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
        } catch (OndotStringObjectRequestException e) {
            return null;
        }
    }

}

package com.beltera.mcs.http;

import com.android.volley.Request;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

/**
 * Volley request typed on the raw network response.
 */
public class OndotRawRequest extends Request<NetworkResponse> {

    /**
     * @param method Request method
     * @param url Request URL
     * @param responseListener Callback listener to receive the network response
     * @param errorListener Callback in case of a Volley error
     */
    public OndotRawRequest(int method, String url, com.android.volley.Response.Listener<NetworkResponse> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    // Parses the network response
    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        throw new AbstractMethodError();
    }

    // Delivers the parsed response
    @Override
    protected void deliverResponse(NetworkResponse response) {
        throw new AbstractMethodError();
    }


}

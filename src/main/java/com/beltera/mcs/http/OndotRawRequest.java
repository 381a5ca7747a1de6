package com.beltera.mcs.http;

import com.android.volley.Request;
import com.android.volley.h_2;
import com.android.volley.j;

/**
 * Volley request typed on the raw network response.
 */
public class OndotRawRequest extends Request<h_2> {

    /**
     * @param method Request method
     * @param url Request URL
     * @param responseListener Callback listener to receive the network response
     * @param errorListener Callback in case of a Volley error
     */
    public OndotRawRequest(int method, String url, com.android.volley.j.b<h_2> responseListener, com.android.volley.j.a errorListener) {
        super(method, url, errorListener);
    }

    // Parses the network response
    @Override
    protected j<h_2> J(h_2 response) {
        throw new AbstractMethodError();
    }

    // Delivers the parsed response
    @Override
    protected void h(h_2 response) {
        throw new AbstractMethodError();
    }


}

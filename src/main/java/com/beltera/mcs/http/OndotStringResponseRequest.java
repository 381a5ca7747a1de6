package com.beltera.mcs.http;

import com.android.volley.h_2;
import com.android.volley.j;
import com.android.volley.toolbox.g_2;
import com.android.volley.toolbox.p;

/**
 * String request that builds its result from the raw response bytes.
 */
public class OndotStringResponseRequest extends p {

    public OndotStringResponseRequest(int method, String url, com.android.volley.j.b listener, com.android.volley.j.a errorListener) {
        super(method, url, listener,errorListener);
    }

    // Parses the network response
    @Override
    protected j<String> J(h_2 response) {
        try {
            String parsed = new String(response.a);
            return j.c(parsed, g_2.c(response));
        } catch (OndotStringObjectRequestException e) {
            return null;
        }
    }

}

/*
 * Volley request that sends a caller-supplied string as the raw body with caller headers, and can
 * take its body content type from a header entry lifted out of that map in the constructor.
 */
package com.beltera.mcs.dcs.api.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.http.OndotStringResponseRequest;
import com.beltera.mcs.http.VolleyHttpHandler;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class DcsTextBodyRequest extends OndotStringResponseRequest {
    private Map<String, String> headers;

    private String body;
    private String contentType;

    public DcsTextBodyRequest(int method,
                              String body,
                              String apiUrl,
                              Map<String, String> headers,
                              VolleyHttpHandler.GsonStringListener responseCallback,
                              Response.ErrorListener errorCallback) {
        // The superclass handles the listeners; this class only overrides the body, the content
        // type and the headers.
        super(method, apiUrl, responseCallback, errorCallback);
        this.body = body;
        this.headers = headers;

        //a content type found in the headers is kept here and returned by getBodyContentType().
        if (this.headers != null && headers.containsKey(XorStringDecoder.decode("", 989))) {
            contentType = headers.get(XorStringDecoder.decode("", 1197));
            // The removal changes the caller's own map, since this.headers refers to that same
            // object.
            headers.remove(XorStringDecoder.decode("", 3));
        }
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body means the request carries no body bytes at all.
            return (body == null)?null:body.getBytes(XorStringDecoder.decode("", 3));
        } catch (UnsupportedEncodingException e) {
            // If the charset is not supported, the request goes out with an empty body rather than
            // failing.
            return new byte[0];
        }
    }

    /** The content type taken from the headers, or the inherited one.
     */
    @Override
    public String getBodyContentType() {
        //not supplied? then all we can do is rely on the supertype.
        if (contentType == null) {
            return super.getBodyContentType();
        } else {
            return contentType;
        }
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (headers != null) {
            // This map may lack the entry removed in the constructor.
            return headers;
        } else {
            return super.getHeaders();
        }
    }
}

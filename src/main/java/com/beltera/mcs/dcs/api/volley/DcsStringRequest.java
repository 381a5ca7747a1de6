/*
 * Volley string request that takes its body content type and two caller maps per call, falling
 * back to inherited values where these are null.
 */
package com.beltera.mcs.dcs.api.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.beltera.mcs.http.OndotStringResponseRequest;
import com.beltera.mcs.http.VolleyHttpHandler;

import java.util.Map;

public class DcsStringRequest extends OndotStringResponseRequest {

    String contentType;
    Map<String, String> headers;
    Map<String, String> params;

    public DcsStringRequest(int method,
                         String contentType,
                         Map<String, String> headers,
                         String url,
                         Map<String, String> params,
                         VolleyHttpHandler.GsonStringListener onPostCompleteCallback,
                         Response.ErrorListener onPostErrorCallback) {

        // The listeners go to the superclass; the other arguments serve only the overrides below.
        super(method, url, onPostCompleteCallback, onPostErrorCallback);
        this.headers = headers;
        this.contentType = contentType;
        this.params = params;
    }

    @Override
    public String getBodyContentType() {
        return (contentType == null)?super.getBodyContentType():contentType;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Returns the map passed as params, or the inherited headers when that map is null.
        return (params == null)?super.getHeaders():params;
    }

    @Override
    protected Map<String, String> getParams() {
        // Returns the map passed as headers with no fallback, so this may be null.
        return headers;
    }
}

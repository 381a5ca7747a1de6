/*
 * Sends a Volley POST with a string body and parses the whole response body into a Jackson JSON
 * tree. The cache entry comes from the response headers.
 */
package com.beltera.mcs.http;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Posts a JSON body to the backend and reads its JSON answer as a tree.
 */
public class JacksonRequest extends JsonRequest<JsonNode> {

    /**
     * One mapper is shared by every request. It is used only for readTree, which is safe to call
     * from several threads once the mapper is configured.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public JacksonRequest(String requestBody, String url, Context context,
                          Response.Listener<JsonNode> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, requestBody, listener, errorListener);
    }

    @Override
    protected Response<JsonNode> parseNetworkResponse(NetworkResponse response) {
        try {
            // readTree parses the raw response bytes. Any IOException becomes a Volley ParseError,
            // which goes to the error listener instead of being thrown.
            return Response.success(MAPPER.readTree(response.data), HttpHeaderParser.parseCacheHeaders(response));
        } catch (IOException e) {
            return Response.error(new ParseError(e));
        }
    }
}

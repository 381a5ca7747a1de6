package com.beltera.mcs.sdk.internal.api.request;

import com.beltera.mcs.IntKeyStringDecoder;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;

/**
 *
 * Utility class to make JSON Array parameters for http request.
 *
 */
public final class JsonArrayParams {

    /**
     * Build JSON Array parameters for http request.
     *
     * @param input
     *            Parameters input
     *
     * @return Map of JSON array for http request
     */
    public static Map<String, Object> buildJsonArrayParams(final Vector<String> input) {

        Map<String, Object> jsonParams = new HashMap<String, Object>();

        try {
            jsonParams.put(IntKeyStringDecoder.decode(1311, ""), new JSONArray(input.toArray()));
        } catch (JSONException ignore) {
            // thrown only for an argument that is not an array; toArray() always gives one
        }

        return jsonParams;
    }
}

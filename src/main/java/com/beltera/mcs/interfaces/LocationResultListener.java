package com.beltera.mcs.interfaces;

import org.json.JSONObject;

/**
 * Interface triggered when a location lookup has finished.
 */
public interface LocationResultListener {
    /**
     * @param addressJson A json containing the lookup result
     * @param action The search string of the lookup, or null for a coordinate lookup
     */
    void onLocationResult(JSONObject addressJson, String action);
}

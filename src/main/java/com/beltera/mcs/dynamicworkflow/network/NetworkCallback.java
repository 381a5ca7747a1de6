package com.beltera.mcs.dynamicworkflow.network;

import java.util.Map;

/** The answer to a workflow request, or its error. */
public interface NetworkCallback {
    void onResponse(Map<String, Object> response);

    void onError(int statusCode, String errorMessage);
}

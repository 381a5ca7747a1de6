package com.beltera.mcs.dynamicworkflow.network;

import java.util.Map;

/** Sends a workflow's requests to the server. */
public interface NetworkClient {
    void request(String action, Map<String, Object> params, NetworkCallback callback);
}

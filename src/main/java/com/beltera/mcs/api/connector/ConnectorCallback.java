/*
 * Receives connector results: an error with its operation id, received data with its request
 * params, or a plain message.
 */
package com.beltera.mcs.api.connector;

import java.util.Map;

/**
 * Callback for connector
 */
public interface ConnectorCallback {

    void onError(int operationId, String exception);

    void onDataReceived(Map<String, Object> response2, Map<String, Object> params2);

    void onMessage(String message);

}

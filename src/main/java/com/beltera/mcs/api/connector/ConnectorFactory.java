package com.beltera.mcs.api.connector;

import java.util.Map;

/**
 * Creates the operation that carries a request over its connector.
 */
class ConnectorFactory {

    private ConnectorFactory() {
    }

    /**
     * @param url        the request URL
     * @param key        the connector key the operations check
     * @param name       the request's name (API name or partial URI)
     * @param action     the action announced with the answer
     */
    static ConnectorOperation create(ConnectorId connectorId, Map<String, Object> params, Map<String, Object> payload,
                                     String url, String key, String name, String action) {
        switch (connectorId) {
            case CBES:
                return new TokenRequest(params, key, url, action, name);
            case STUB:
                return new DelayedRequest(params, url, name);
            default:
                if (url == null) {
                    // ApiClient's follow-up request after an answer: the answer goes to the local database
                    return (context, callback) -> OperationDispatcher.getInstance().dispatch(context, params, payload, name, callback);
                }
                return new ClientRequest(params, key, url, name, action);
        }
    }
}

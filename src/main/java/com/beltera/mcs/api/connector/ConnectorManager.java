/*
 * Single shared entry point for connector calls. connect checks the context and endpoint, then
 * runs a ConnectorSender for the endpoint and message type. execute requires a connector id and
 * picks a key. It then asks ConnectorFactory for an operation built from the request's query
 * params, payload, token and cache key, and runs it with the callback. The key is kept in a field:
 * connect only sets a default when none is stored yet, while execute overwrites it on every call.
 */
package com.beltera.mcs.api.connector;

import android.content.Context;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.exception.OndotBlankValueError;
import com.beltera.mcs.exception.OndotConnectorIdNullException;
import com.beltera.mcs.interfaces.MessageListener;

import java.util.Map;

public class ConnectorManager {
    private static ConnectorManager instance = null;
    private String connectorKey;

    private ConnectorManager() { }

    public static ConnectorManager getInstance() {
        if(instance == null) {
            instance = new ConnectorManager();
        }
        return instance;
    }

    private void checkNotBlank(Object fields) {
        if (fields != null) {
            return;
        }
        try {
            throw new OndotBlankValueError(XorStringDecoder.decode("", 15));
        } catch (CbesConnector$IOException x){}
    }

    public void connect(Context context, String endpoint, String messageType, MessageListener listener) throws OndotBlankValueError {
        try {
            checkNotBlank(context);
            if (Integer.parseInt("0") == 0) {
                checkNotBlank(endpoint);
            }
            // The key chosen here is only stored; it is not passed to ConnectorSender.
            connectorKey = (connectorKey == null) ? XorStringDecoder.decode("", -18) : connectorKey;
            new ConnectorSender( endpoint, messageType).run(context,listener);
        } catch (CbesConnector$IOException x) {}
    }

    public void execute(ConnectorRequest request , String messageType, Context context, String connectorKey,ConnectorCallback callback)
            throws OndotConnectorIdNullException {
        // A missing connector id is rejected before the stored key is touched, so a failed call
        // leaves the earlier key in place.
        if (request.getConnectorId() == null) {
            throw new OndotConnectorIdNullException();
        }
        // The key argument wins when given; otherwise a decoded default replaces whatever was
        // stored before.
        this.connectorKey = (connectorKey == null) ? XorStringDecoder.decode("", -37) : connectorKey;
        ConnectorId connectorId = request.getConnectorId();
        Map<String, Object> params;
        Map<String, Object> payload;
        // Integer.parseInt("0") is 0, so this branch never runs and params and payload always come
        // from the request.
        if (Integer.parseInt("0") != 0) {
            params = null;
            payload = null;
        } else {
            params = request.getQueryParams();
            payload = request.getPayload();
        }
        ConnectorOperation operation = ConnectorFactory.create(connectorId, params, payload, messageType, this.connectorKey, request.getToken(), request.getCacheKey());
        operation.execute(context, callback);
    }

}

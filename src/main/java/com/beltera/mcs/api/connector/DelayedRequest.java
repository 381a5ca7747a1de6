/*
 * Connector operation that answers from a stub instead of the network. execute schedules
 * sendRequest 200 ms later on a Handler. sendRequest asks StubResponseLoader to load a response
 * for the stored params, token and endpoint and deliver it to the callback.
 */
package com.beltera.mcs.api.connector;

import android.content.Context;
import android.os.Handler;

import com.beltera.mcs.api.stub.StubResponseLoader;

import java.util.Map;

public class DelayedRequest implements ConnectorOperation {
    private Map<String, Object> params;
    String endpoint = null;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * construction needs a thread with a Looper, and the delayed call runs on that thread.
     */
    Handler handler = new Handler();
    String token;

    public DelayedRequest(Map<String, Object> params, String endpoint, String token) {
        this.params = params;
        this.endpoint = endpoint;
        this.token = token;
    }

    @Override
    public void execute(final Context context, final ConnectorCallback callback) {

        // Loads the stub response after a 200 ms delay
        handler.postDelayed((!(Integer.parseInt("0") != 0)) ? () -> {
            sendRequest(context, callback);
        } : null, 200);
    }

    private void sendRequest(Context context, ConnectorCallback callback) {
        try {
            StubResponseLoader vHttpHandler = StubResponseLoader.getInstance();
            vHttpHandler.loadStubResponse(context, this.params, null, this.token, this.endpoint, callback);
        } catch (Exception exc) {
        }
    }
}

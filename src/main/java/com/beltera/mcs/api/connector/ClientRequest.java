/*
 * Connector operation that posts params as JSON through the shared VolleyHttpHandler, sending the
 * device id and the stored client id with them. It does so only when the action equals one decoded
 * string; a null or different action does nothing and never calls the callback. An exception
 * thrown while starting the post is logged and not reported to the callback.
 */
package com.beltera.mcs.api.connector;

import android.content.Context;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.http.VolleyHttpHandler;
import com.beltera.mcs.logger.AppLogger;

import java.util.Map;

public class ClientRequest implements ConnectorOperation {
    private Map<String, Object> params;
    String clientId = null;
    private String action;
    String deviceId;
    AppLogger logger = new AppLogger();

    public ClientRequest(Map<String, Object> params, String action, String deviceId, String cacheKey, String encCacheKey) {
        this.params = params;
        this.action = action;
        // The cacheKey argument becomes the client id sent with the post.
        this.clientId = cacheKey;
        this.deviceId = deviceId;
    }

    @Override
    public void execute(Context context, ConnectorCallback callback) {
        if (action != null) {
            // Integer.parseInt("0") is 0, so the test is false and the decode key is always -30.
            if (action.equals(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : -30, ""))) {
                try {
                    VolleyHttpHandler vHttpHandler = VolleyHttpHandler.getInstance();
                    vHttpHandler.postJson(context, params, deviceId, clientId, callback);
                } catch (Exception exc) {
                    logger.logErrorWithException(!(Integer.parseInt("0") != 0) ? IntKeyStringDecoder.decode(3 * 55, "") : null, (!(Integer.parseInt("0") != 0) ? IntKeyStringDecoder.decode(120, "") : null) + exc.getMessage(), exc);
                }
            }
        }
    }
}

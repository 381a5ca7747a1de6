/*
 * Connector operation that sends params through VolleyHttpHandler.sendRequest along with the
 * session token, client id and device id. It does so only when the action equals one decoded
 * string; a null or different action does nothing and never calls the callback. An exception
 * thrown while starting the request is logged with its message and is not reported to the
 * callback.
 */
package com.beltera.mcs.api.connector;

import android.content.Context;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.http.VolleyHttpHandler;
import com.beltera.mcs.logger.AppLogger;

import java.util.Map;

public class TokenRequest implements ConnectorOperation {
    private Map<String, Object> params;
    private String clientId;
    private String deviceId;
    private String action;
    private String sessionToken;
    private AppLogger logger = new AppLogger();

    /**
     * The constructor takes the session token, then the device id, then the client id, while
     * sendRequest receives the client id before the device id. Keep both orders in mind when
     * changing either call.
     */
    public TokenRequest(Map<String, Object> params, String action, String sessionToken, String deviceId, String clientId) {
        this.params = params;
        this.action = action;
        this.clientId = clientId;
        this.deviceId = deviceId;
        this.sessionToken = sessionToken;
    }

    @Override
    public void execute(Context context, ConnectorCallback callback) {
        if (action != null) {
            // Integer.parseInt("0") is 0, so the decode key here is always -74.
            if (action.equals(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : -74, ""))) {
                try {
                    VolleyHttpHandler vHttpHandler = VolleyHttpHandler.getInstance();
                    vHttpHandler.sendRequest(context, this.params, this.sessionToken, this.clientId, this.deviceId, callback);
                } catch (Exception exc) {
                    logger.logErrorWithException(!(Integer.parseInt("0") != 0) ? IntKeyStringDecoder.decode(4 - -60, "") : null, (!(Integer.parseInt("0") != 0) ? IntKeyStringDecoder.decode(89, "") : null) + exc.getMessage(), exc);
                }
            }
        }
    }
}

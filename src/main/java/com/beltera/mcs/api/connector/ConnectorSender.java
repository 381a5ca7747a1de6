/*
 * Connector action that asks the shared VolleyHttpHandler for a string from the endpoint on the
 * given channel, with the result delivered to the MessageListener. An exception thrown while
 * starting the request is logged with its message and is not passed to the listener.
 */
package com.beltera.mcs.api.connector;

import android.content.Context;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.http.VolleyHttpHandler;
import com.beltera.mcs.interfaces.MessageListener;
import com.beltera.mcs.logger.AppLogger;

public class ConnectorSender implements ConnectorAction {
    private String channel;
    String endpoint;
    AppLogger logger = new AppLogger();

    public ConnectorSender(String endpoint, String channel) {
        this.channel = channel;
        this.endpoint = endpoint;

    }

    @Override
    public void run(Context context, MessageListener messageListener) {
        try {
            VolleyHttpHandler vHttpHandler =  VolleyHttpHandler.getInstance();
            vHttpHandler.requestString(context,endpoint,channel,messageListener);
        } catch (Exception e) {
            logger.logError((!(Integer.parseInt("0") != 0)) ? IntKeyStringDecoder.decode(1 - -5, "") : null, e.getMessage());
        }
    }
}

package com.beltera.mcs.push.router;

import android.content.Context;

import com.beltera.mcs.location.workmanager.LocationReporter;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Handles a data (silent) push: it asks for the device's location, which LocationReporter sends
 * with the push's token, subscriber and account (or keeps for geo-stamping).
 */
public class PushRouter {

    public void route(Context context, RemoteMessage remoteMessage) {
        new LocationReporter().configure(remoteMessage.getData());
    }
}

package com.beltera.mcs.push;

import com.beltera.mcs.utils.OnDotAppUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/** Receives the app's Firebase Cloud Messaging pushes and hands them to PushNotificationManager. */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        PushNotificationManager.getInstance()
                .onMessageReceived(this, OnDotAppUtils.getDefaultIntent(this), remoteMessage, null);
    }
}

package com.beltera.mcs.push.viewmodel;

import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.utils.OnDotAppUtils;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * The intent a tapped notification opens: the app's launcher screen with the push's fields, the
 * push marker (500), which the launcher consumes after sign-in.
 */
public class NotificationIntentFactory {

    /** The key the launcher reads the push fields under at run time (its decoded key names are blank). */
    private static final String PUSH_KEY = "";

    public Intent createIntent(Context context, int notificationId, RemoteMessage message, boolean fromNotification) {
        Intent intent = OnDotAppUtils.getDefaultIntent(context);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        for (Map.Entry<String, String> field : message.getData().entrySet()) {
            intent.putExtra(field.getKey(), field.getValue());
        }
        if (fromNotification) {
            intent.putExtra(PUSH_KEY, 500);
        }
        return intent;
    }
}

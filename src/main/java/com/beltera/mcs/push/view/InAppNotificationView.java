/*
 * Holds one push message and shows it in one of two ways. show builds a dialog over the given
 * activity from the message's data map turned into JSON. showNotification passes the context,
 * message and intent to PushNotificationHandler, which posts a system notification. A
 * JSONException in show is logged in chunks and not rethrown, so no dialog appears and the caller
 * is not told.
 */
package com.beltera.mcs.push.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.push.InAppActionListener;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An in-app message: shown as a dialog over the current screen, or as a notification when the app
 * is in the background.
 */
public class InAppNotificationView {

    private final Context context;
    private final RemoteMessage message;
    private final Intent intent;

    public InAppNotificationView(Context context, RemoteMessage message, Intent intent) {
        this.context = context;
        this.message = message;
        this.intent = intent;
    }

    public void show(Activity activity, InAppActionListener listener) {
        try {
            OnDotDialogUtils.showInAppDialog(activity, listener, new JSONObject(message.getData()), true);
        } catch (JSONException e) {
            new AppLogger().logChunked(InAppNotificationView.class.getSimpleName(), e.getMessage());
        }
    }

    public void showNotification() {
        new PushNotificationHandler(context, message, intent).showNotification(false);
    }
}

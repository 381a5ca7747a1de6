/*
 * Decides how an incoming Firebase data message is presented. onMessageReceived sends messages
 * that carry a decoded key, and are not dialog messages, to a PushRouter. Other messages go to
 * routeMessage, which shows a notification while the app is in the background and otherwise calls
 * dispatchPushMessage to show a dialog or an in-app view on the current activity's UI thread.
 * Which presenter is used depends on whether either of two decoded keys is in the message data. A
 * single lazily created instance holds the logger and the delegate.
 */
package com.beltera.mcs.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.push.delegates.PushDelegate;
import com.beltera.mcs.push.router.PushRouter;
import com.beltera.mcs.push.view.InAppNotificationView;
import com.beltera.mcs.push.view.PushNotificationHandler;
import com.beltera.mcs.sdk.PushResult;

/**
 * Routes incoming push messages to the router, a dialog, an in-app view or a notification.
 */

public class PushNotificationManager {
    /**
     * Created on the first getInstance call and then reused for every later call.
     */
    private static PushNotificationManager instance = null;
    private AppLogger logger;
    private PushDelegate delegate;

    private PushNotificationManager() {
        logger = new AppLogger();
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized PushNotificationManager getInstance() {
        if (null == instance) {
            instance = new PushNotificationManager();
        }
        return instance;
    }

    private PushResult dispatchPushMessage(Context context, RemoteMessage remoteMessage,
                                           Intent intent, InAppActionListener listener) {
        // The dialog path is taken only when neither decoded key is present. If either key is
        // present, the in-app view path below is used instead.
        if (!remoteMessage.getData().containsKey(XorStringDecoder.decode("", 312 / 73))
                && !remoteMessage.getData().containsKey(XorStringDecoder.decode("", 389 / 94))) {
            logger.logChunked(XorStringDecoder.decode("", 111 + -33),
                    XorStringDecoder.decode("", 1014 / 174));
            final PushNotificationHandler pushNotHandler = new PushNotificationHandler(context, remoteMessage, intent);
            // The dialog needs a current activity. When there is none, nothing is shown, yet the
            // method still returns success.
            final Activity activity = MCSApplicationInstance.getCurrentActivity();
            if (null != activity) {
                // Run this code on UI main thread to update UI changes
                activity.runOnUiThread(() -> showDialogOnUi(pushNotHandler, activity, listener));
            }
            // Returned at once, before the posted UI task runs, so success does not mean the
            // dialog has appeared.
            return PushResult.of(true);
        }
        logger.logChunked(XorStringDecoder.decode("", -59 - -51),
                XorStringDecoder.decode("", 99 + 43));
        // The view is built on the caller's thread, and only its display is moved onto the UI
        // thread.
        InAppNotificationView inAppNotificationView = new InAppNotificationView(context, remoteMessage, intent);
        showInAppOnUi(inAppNotificationView, listener);
        return PushResult.of(true);
    }


    /**
     * Background counterpart of dispatchPushMessage with the same key test. Without either key, a
     * PushNotificationHandler shows a notification; otherwise the in-app view shows its own
     * notification. Both run on the calling thread rather than being posted to an activity.
     */
    private void showFallbackNotification(Context context, RemoteMessage remoteMessage, Intent intent) {
        InAppNotificationView inAppNotificationView = null;
        PushNotificationHandler pushNotificationHandler = null;
        if (!remoteMessage.getData().containsKey(XorStringDecoder.decode("", -44 - -55))
                && !remoteMessage.getData().containsKey(XorStringDecoder.decode("", 973 / 149))) {
            logger.logChunked(XorStringDecoder.decode("", 20 + 82),
                    XorStringDecoder.decode("", 228 / 46));
            pushNotificationHandler = new PushNotificationHandler(context, remoteMessage, intent);
            pushNotificationHandler.showNotification(false);
        } else {
            logger.logChunked(XorStringDecoder.decode("", 22 + 55),
                    XorStringDecoder.decode("", 31 * 57));
            inAppNotificationView = new InAppNotificationView(context, remoteMessage, intent);
            inAppNotificationView.showNotification();
        }
    }

    /**
     * Any exception from show is discarded here, so it does not escape the UI-thread task that
     * calls this method.
     */
    private static void showInAppView(InAppNotificationView inAppNotificationView, Activity activity,
                                      InAppActionListener inAppActionListener) {
        try {
            inAppNotificationView.show(activity, inAppActionListener);
        } catch (Exception ex) {
        }
    }

    private void showInAppOnUi(InAppNotificationView inAppNotificationView, InAppActionListener inAppActionListener) {
        Activity activity = MCSApplicationInstance.getCurrentActivity();
        // With no current activity, the in-app view is dropped without being shown.
        if (null != activity) {
            activity.runOnUiThread(() -> {
                PushNotificationManager.showInAppView(inAppNotificationView, activity, inAppActionListener);
            });
        }
    }

    /**
     * Like showInAppView, discards any exception from showDialog so the UI-thread task does not
     * throw.
     */
    private static void showDialogOnUi(PushNotificationHandler pushNotificationHandler, Activity activity,
                                       InAppActionListener inAppActionListener) {
        try {
            pushNotificationHandler.showDialog(activity, inAppActionListener);
        } catch (Exception ex) {
        }
    }

    private static boolean isDialogMessage(RemoteMessage remoteMessage) {
        // Compares the value stored under one decoded key with another decoded string, ignoring
        // case.
        return (remoteMessage.getData().get(IntKeyStringDecoder.decode(775, ""))
                .equalsIgnoreCase(IntKeyStringDecoder.decode(753 / 126, "")));
    }

    private PushResult routeMessage(Context context, RemoteMessage remoteMessage, Intent intent,
                                    InAppActionListener listener) {
        // Background messages never reach dispatchPushMessage, so no dialog and no UI-thread work
        // is attempted for them.
        if (MCSApplicationInstance.isAppInBackground()) {
            logger.logChunked(XorStringDecoder.decode("", 37 * 29),
                    XorStringDecoder.decode("", 428 / 72));
            this.showFallbackNotification(context, remoteMessage, intent);
            return PushResult.of(true);
        } else {
            logger.logChunked(XorStringDecoder.decode("", 75 + 20),
                    XorStringDecoder.decode("", 43 * 23));
            // On this path the current activity replaces the caller's context as the context given
            // to the dialog handler or in-app view.
            return this.dispatchPushMessage(MCSApplicationInstance.getCurrentActivity(), remoteMessage, intent, listener);
        }
    }

    /**
     * True only when a decoded key is present and the message is not a dialog message. Such
     * messages skip all UI handling and go to PushRouter.
     */
    public static boolean hasPushPayload(RemoteMessage remoteMessage) {
        return remoteMessage.getData().containsKey(IntKeyStringDecoder.decode(58, ""))
                && !isDialogMessage(remoteMessage);
    }

    /**
     * Entry point for each received message. Returns false only when the data map is null or
     * empty; every other path returns true, whether or not anything was displayed.
     */
    public PushResult onMessageReceived(Context context, Intent intent, RemoteMessage remoteMessage,
                                        InAppActionListener listener) {
        logger.logChunked(IntKeyStringDecoder.decode(517, ""),
                IntKeyStringDecoder.decode(73, ""));

        if (null != remoteMessage.getData() && !remoteMessage.getData().isEmpty()) {
            if (hasPushPayload(remoteMessage)) {
                logger.logChunked(IntKeyStringDecoder.decode(25, ""),
                        IntKeyStringDecoder.decode(-124, ""));
                // A new PushRouter is created for each routed message and receives the caller's
                // context unchanged.
                PushRouter pushRouter = new PushRouter();
                pushRouter.route(context, remoteMessage);
                return PushResult.of(true);
            } else {
                logger.logChunked(IntKeyStringDecoder.decode(-30, ""),
                        IntKeyStringDecoder.decode(-37, ""));
                // Dialog messages and messages lacking the routing key are presented by the app
                // instead of routed.
                return this.routeMessage(context, remoteMessage, intent, listener);
            }
        }
        // Reached only when the message has no data entries at all.
        logger.logChunked(IntKeyStringDecoder.decode(57, ""),
                IntKeyStringDecoder.decode(567, ""));
        return PushResult.of(false);
    }

    /**
     * Returns the stored delegate without creating one, so the result may be null.
     */
    public PushDelegate getDelegate() {
        return delegate;
    }
}

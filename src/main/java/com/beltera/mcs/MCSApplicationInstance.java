package com.beltera.mcs;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.http.HttpHelper;

import java.lang.ref.WeakReference;

/**
 * Process-wide state of the app: its context (set by CardAppInitProvider before any other
 * component runs), the activity in front (ActivityLifecycleTracker), whether the app is in the
 * background (CardAppLifeCycleOwner), whether the user's session is active, and the state of the
 * PayPal provisioning screen.
 */
public final class MCSApplicationInstance {

    public enum PayPalActivityState {
        OPEN,
        CLOSED
    }

    private static Context appContext;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static volatile boolean appInBackground = true;
    private static volatile boolean appActive;
    private static volatile boolean serviceRunning;
    private static volatile PayPalActivityState payPalActivityState = PayPalActivityState.CLOSED;

    private MCSApplicationInstance() {
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getInstance() {
        return appContext;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    static void clearCurrentActivity(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    public static boolean isAppInBackground() {
        return appInBackground;
    }

    /** The app came to the foreground (true) or went to the background (false). */
    static void setAppInForeground(boolean foreground) {
        appInBackground = !foreground;
        if (foreground) {
            appActive = true;
        }
    }

    public static void setAppActive(boolean active) {
        appActive = active;
    }

    /** The app is in use and holds a session token. */
    public static boolean isSessionActive() {
        return appActive && appContext != null && !TextUtils.isEmpty(HttpHelper.getSessionToken(appContext));
    }

    /** The session has ended (the server refused it). */
    public static void resetSession() {
        appActive = false;
    }

    /** Forgets the session state, e.g. when the host app resets the SDK session. */
    public static void reset() {
        appActive = false;
        payPalActivityState = PayPalActivityState.CLOSED;
        currentActivity = new WeakReference<>(null);
    }

    public static void setServiceRunning(boolean running) {
        serviceRunning = running;
    }

    public static PayPalActivityState getPayPalActivityState() {
        return payPalActivityState;
    }

    static void setPayPalActivityState(PayPalActivityState state) {
        payPalActivityState = state;
    }
}

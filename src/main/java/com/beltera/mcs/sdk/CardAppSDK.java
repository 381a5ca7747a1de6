package com.beltera.mcs.sdk;

import android.content.Context;

import com.beltera.mcs.sdk.exception.CardAppNotInitializedException;
import com.beltera.mcs.sdk.internal.CardAppInitializer;

/**
 * Entry point of the Card-App SDK for a host app: the host's callbacks (logout, log lines, session
 * start/stop) and whether debug logging is on. It exists only once a host app has set the SDK up;
 * the standalone app never does.
 */
public final class CardAppSDK {

    /** Receives the card app's session events. */
    public interface SessionListener {
        void onStart();

        void onStop();
    }

    /** Told when the user logs out of the card app. */
    public interface Callback {
        void onLogout();
    }

    /** Receives the card app's log lines. */
    public interface LogCallback {
        void onLog(String message);
    }

    private static CardAppSDK instance;
    private static LogCallback logCallback;
    private static boolean debugEnabled;

    private Callback callback;

    private CardAppSDK() {
    }

    /**
     * The host app's entry: sets the card app up with the host's configuration and callback.
     */
    public static CardAppSDK initialize(Context context, CardAppConfiguration configuration, Callback callback) {
        CardAppInitializer.initialize(context, configuration);
        CardAppSDK sdk = new CardAppSDK();
        sdk.callback = callback;
        debugEnabled = configuration.isDebugEnabled();
        instance = sdk;
        return sdk;
    }

    public static void setLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    public static CardAppSDK getInstance() throws CardAppNotInitializedException {
        if (instance == null) {
            throw new CardAppNotInitializedException(CardAppSDK.class.getSimpleName());
        }
        return instance;
    }

    public Callback getCallback() {
        return callback;
    }

    public static LogCallback getLogCallback() {
        return logCallback;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
}

/*
 * Process-wide session helper, created lazily under the class lock. It clears stored user state,
 * sends a logout request, and forwards start and stop events to one registered
 * CardAppSDK.SessionListener.
 */
package com.beltera.mcs.sdk.internal;

import android.content.Context;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.CardAppSDK;

public class CardAppSessionManager {

    private static CardAppSessionManager instance;

    private CardAppSDK.SessionListener listener;

    private CardAppSessionManager() {}

    public synchronized static CardAppSessionManager getInstance() {
        if (instance == null) {
            instance = new CardAppSessionManager();
        }

        return instance;
    }

    public void resetSession() {
        try {
            // The user model is cleared before the application instance is reset; if either step
            // throws, the rest is skipped without notice.
            MCSUserModel.getSharedInstance(
                    MCSApplicationInstance.getAppContext()
            ).resetValues();
            MCSApplicationInstance.reset();
        } catch (Exception e) {
        }
    }

    public void logout(Context context) {
        try {
            // Exceptions are swallowed, so callers get no signal when the logout request fails.
            ApiResponseHandler.getInstance(context, null).postSecureRequest(null);
        } catch (Exception e) {
        }
    }

    public void setListener(CardAppSDK.SessionListener listener) {
        // Only one listener is kept: a new one replaces the old, and null turns notifications off.
        this.listener = listener;
    }

    public void notifyOnStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public void notifyOnStop() {
        if (listener != null) {
            listener.onStop();
        }
    }
}

/*
 * Holds one pending deep-link URI and a handled flag in a single lazily created instance, so one
 * part of the app can store a link and another can later read it or mark it handled. clear resets
 * both fields and also clears PreferenceStore data.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.net.Uri;

public class DeepLinkState{
    private static DeepLinkState instance;

    private Uri uri;
    private boolean handled;

    /**
     * The instance is made on the first call and the same one is returned afterwards.
     */
    public static DeepLinkState getInstance(){
        if (instance == null){
            instance = new DeepLinkState();
        }
        return instance;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        try {
            this.uri = uri;
        } catch (DeepLinkNavigationHelper$ArrayOutOfBoundsException ignored) {}
    }

    /**
     * Besides resetting the in-memory link and flag, this clears the stored preferences through
     * PreferenceStore.
     */
    public void clear(Context context){
        handled = false;
        uri = null;

        PreferenceStore.getInstance().clearQuietly(context);
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        try {
            this.handled = handled;
        } catch (DeepLinkNavigationHelper$ArrayOutOfBoundsException ignored) {}
    }
}

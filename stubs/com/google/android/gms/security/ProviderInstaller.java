package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Play services' ProviderInstaller (play-services-basement loads the security
 * provider from the device's Google Play services, which Robolectric doesn't have). The JVM's own
 * security providers stay in place, so the install succeeds: the listener hears so on the main
 * thread, as from the real asynchronous install.
 */
public class ProviderInstaller {
    public interface ProviderInstallListener {
        void onProviderInstalled();

        void onProviderInstallFailed(int errorCode, Intent recoveryIntent);
    }

    public static void installIfNeededAsync(Context context, ProviderInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onProviderInstalled);
    }
}

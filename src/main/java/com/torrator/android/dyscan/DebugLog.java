/*
 * Sends messages to Android's Log under one shared tag; every method does nothing while enabled is
 * false.
 */
package com.torrator.android.dyscan;

import android.util.Log;

public final class DebugLog {

    private static final String DYS_TAG = "DYS";

    // Logging is off until this flag is set.
    public static boolean enabled;

    public static void logInfo(String message) {
        if (enabled) {
            Log.i(DYS_TAG, message);
        }
    }

    public static void logException(String message, Exception ex) {
        if (enabled) {
            // Exceptions go out at warning level, together with their stack trace.
            Log.w(DYS_TAG, message, ex);
        }
    }

    public static void logWarning(String message) {
        if (enabled) {
            Log.w(DYS_TAG, message);
        }
    }
}

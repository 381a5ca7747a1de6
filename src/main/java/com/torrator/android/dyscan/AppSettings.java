/*
 * Holds one lazily created settings object: initialize creates it once, and getInstance throws
 * IllegalStateException until initialize has run.
 */
package com.torrator.android.dyscan;

/** The scanner's process-wide settings holder; initialize() must run before getInstance(). */
public final class AppSettings {

    private static AppSettings instance;

    private AppSettings() {
    }

    public static synchronized void initialize() {
        // Repeated initialize calls keep the first instance.
        if (instance == null) {
            instance = new AppSettings();
        }
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppSettings.initialize() was not called");
        }
        return instance;
    }
}

package com.beltera.mcs.views.scancard;

/** The way the app scans a card: its own scan screen. */
public class ScanLauncherFactory {
    public ScanLauncher create() {
        return new ScanActivityLauncher();
    }
}

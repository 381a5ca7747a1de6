package com.google.android.gms.common;

import android.content.Context;

/**
 * Stand-in for Google Play services' GoogleApiAvailability (play-services-base asks the device's
 * Google Play services, which Robolectric doesn't have, and reports SERVICE_MISSING). It answers
 * as a device with current Google Play services present. Only the members the app calls; the
 * library classes that call others (GoogleApiManager, GmsClient, GooglePlayServicesUtil ...) serve
 * GoogleApi clients, which the app doesn't use.
 */
public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}

/*
 * Looks up a location once and synchronously: it checks permissions, then compares the last-known
 * fix of every enabled provider and keeps the newest. start makes exactly one callback,
 * onLocationReceived with that fix or onComplete when there is none. Nothing here asks for fresh
 * updates.
 */
package com.beltera.mcs.push.actions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Finds where the device is, once: the newest last-known fix of the device's location providers.
 * The listener hears either the location or, when there is none (or no location permission),
 * that the search is over.
 */
public class LocationFetcher {

    /**
     * Exactly one of these two methods is called for each start().
     */
    public interface LocationListener2 {
        void onLocationReceived(Location location);

        void onComplete();
    }

    private final Context context;
    private final LocationListener2 listener;

    public LocationFetcher(Context context, LocationListener2 listener) {
        // Keeping only the application context means a fetcher cannot hold an Activity alive.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * It runs on the caller's thread, and the listener is called before start returns.
     */
    public void start() {
        Location location = lastKnownLocation();
        if (location != null) {
            listener.onLocationReceived(location);
        } else {
            listener.onComplete();
        }
    }

    private Location lastKnownLocation() {
        // Either fine or coarse permission is enough; only when both are missing does the lookup
        // stop and return null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service is treated like having no fix.
        if (manager == null) {
            return null;
        }
        Location newest = null;
        // Only providers that are currently enabled are asked for a fix.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // Strictly newer wins, so when two fixes have the same time the first provider's is
            // kept; for example, fixes at times 100 and 250 keep the one at 250.
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}

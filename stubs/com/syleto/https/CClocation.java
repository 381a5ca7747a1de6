/*
 * Stand-in for com.syleto.https.CClocation of the ATM locator library (not served): gives the
 * device's current location to the locator screen. Here it reads the freshest last known location
 * of the device's enabled location providers, when the app may read the location.
 */
package com.syleto.https;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

public class CClocation {

    private static Context context;

    public static void setContext(Context activity, Object listener) {
        context = activity.getApplicationContext();
    }

    @SuppressLint("MissingPermission")
    public Location getLocation2() {
        if (context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }
}

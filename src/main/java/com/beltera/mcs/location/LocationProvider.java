/*
 * Finds a location synchronously and hands it to the callback on the calling thread. It first uses
 * the fix LocationUpdateStore keeps. When there is none and tracking is enabled, it uses the
 * newest last known fix among the enabled providers. The callback may receive null.
 */
package com.beltera.mcs.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.beltera.mcs.location.workmanager.LocationUpdateStore;
import com.beltera.mcs.utils.OnDotAppUtils;

/**
 * Gives the device's current location: the latest fix the background location updates delivered,
 * else the freshest last known location of the device's location providers.
 */
public class LocationProvider {

    public interface Callback {
        void onLocation(Location location);
    }

    public void fetchLocation(Context context, Callback callback) {
        Location location = LocationUpdateStore.getInstance().getLastLocation();
        // The device's providers are asked only when tracking is enabled, so with tracking off and
        // no stored fix the callback gets null.
        if (location == null && OnDotAppUtils.isLocationTrackingEnabled()) {
            location = lastKnownLocation(context);
        }
        callback.onLocation(location);
    }

    @SuppressLint("MissingPermission")
    private static Location lastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            // getProviders(true) lists only enabled providers. Example: gps last known at time 100
            // and network at 250 gives the network fix, since its time is greater.
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        }
        return best;
    }
}

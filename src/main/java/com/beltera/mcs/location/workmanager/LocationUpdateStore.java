package com.beltera.mcs.location.workmanager;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

/**
 * Background location updates: asks the fused location provider for updates delivered to
 * LocationUpdateBroadcastReceiver, keeps the latest fix and reports it (LocationReporter).
 */
public class LocationUpdateStore {

    private static LocationUpdateStore instance;

    private Location lastLocation;
    private boolean locationJobPerformed;

    public static synchronized LocationUpdateStore getInstance() {
        if (instance == null) {
            instance = new LocationUpdateStore();
        }
        return instance;
    }

    /** Asks for location updates, when the app may read the location. */
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates() {
        Context context = MCSApplicationInstance.getAppContext();
        if (context == null || !OnDotAppUtils.isLocationTrackingEnabled()) {
            return;
        }
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setInterval(60000);
        LocationServices.getFusedLocationProviderClient(context)
                .requestLocationUpdates(request, updatesIntent(context));
    }

    private static PendingIntent updatesIntent(Context context) {
        Intent intent = new Intent(context, LocationUpdateBroadcastReceiver.class);
        intent.setAction(IntKeyStringDecoder.decode(14, ""));
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /** Whether the periodic location work has already run once (the worker's input). */
    public void setLocationJobPerformed(boolean performed) {
        this.locationJobPerformed = performed;
    }

    /**
     * A new fix: kept as the latest location and reported to the server; once the periodic work has
     * run, one fix per run is enough and the updates stop until the next run.
     */
    public void updateLocation(Location location, String source) {
        synchronized (this) {
            lastLocation = location;
        }
        new LocationReporter().configure(null);
        Context context = MCSApplicationInstance.getAppContext();
        if (locationJobPerformed && context != null) {
            LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(updatesIntent(context));
        }
    }

    public synchronized Location getLastLocation() {
        return lastLocation;
    }
}

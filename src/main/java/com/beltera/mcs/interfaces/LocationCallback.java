/*
 * Callbacks for location lookups: a resolved address, a loaded list of places, cancellation, and
 * changes in loading state.
 */
package com.beltera.mcs.interfaces;

import android.location.Location;

import com.beltera.mcs.location.PlacesList;

/**
 * Callbacks for location results.
 */
public interface LocationCallback {

    void onAddressResolved(String resolvedAddress, Location location);

    void onPlacesLoaded(PlacesList places, Location location);

    void onCancelled();

    void onLoadingChanged(boolean inProgress);
    
}

package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' VisibleRegion (play-services-maps needs Google Play services on a
 * device): the map points under the top corners of the map view.
 */
public final class VisibleRegion {
    public final LatLng farLeft;
    public final LatLng farRight;

    public VisibleRegion(LatLng farLeft, LatLng farRight) {
        this.farLeft = farLeft;
        this.farRight = farRight;
    }
}

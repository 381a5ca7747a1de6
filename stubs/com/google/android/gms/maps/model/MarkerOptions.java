package com.google.android.gms.maps.model;

/**
 * Stand-in for Google Maps' MarkerOptions (play-services-maps needs Google Play services on a
 * device): what GoogleMap.addMarker makes a Marker from.
 */
public final class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;
    float infoWindowAnchorU = 0.5f;
    float infoWindowAnchorV = 0f;
    boolean flat;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Where the info window points at, as fractions of the icon's width and height. */
    public MarkerOptions infoWindowAnchor(float u, float v) {
        this.infoWindowAnchorU = u;
        this.infoWindowAnchorV = v;
        return this;
    }

    /** A flat marker turns with the map; this map never rotates, so it only is kept. */
    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }
}

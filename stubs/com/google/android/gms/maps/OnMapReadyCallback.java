package com.google.android.gms.maps;

/**
 * Stand-in for Google Maps' OnMapReadyCallback (play-services-maps needs Google Play services on a
 * device).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

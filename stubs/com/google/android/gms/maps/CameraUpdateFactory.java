/*
 * Camera updates are functions of the current projection. newLatLngBounds with padding still works
 * at zero view size (clamped to 1 px), where Google Maps throws IllegalStateException before
 * layout.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for Google Maps' CameraUpdateFactory (play-services-maps needs Google Play services on
 * a device).
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(current -> new CameraPosition(latLng, zoom));
    }

    /** Centres the bounds and takes the largest zoom that shows them inside the padding (pixels). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(current -> {
            double west = Projection.x(bounds.southwest.longitude);
            double east = Projection.x(bounds.northeast.longitude);
            double north = Projection.y(bounds.northeast.latitude);
            double south = Projection.y(bounds.southwest.latitude);
            double width = Math.max(1, current.width - 2 * padding);
            double height = Math.max(1, current.height - 2 * padding);
            double zoomX = Math.log(width / ((east - west) * current.worldSize(0))) / Math.log(2);
            double zoomY = Math.log(height / ((south - north) * current.worldSize(0))) / Math.log(2);
            LatLng centre = new LatLng(Projection.lat((north + south) / 2), Projection.lng((west + east) / 2));
            return new CameraPosition(centre, (float) Math.min(zoomX, zoomY));
        });
    }
}

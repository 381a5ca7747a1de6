package com.google.android.gms.maps;

import android.graphics.PointF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

/**
 * Stand-in for Google Maps' Projection (play-services-maps needs Google Play services on a
 * device): Web-Mercator between map points and the pixels of a map view of the given size whose
 * centre shows the camera target; at zoom z the world is 256 * 2^z dp wide.
 */
public final class Projection {
    final CameraPosition camera;
    final int width;
    final int height;
    final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(fromScreen(0, 0), fromScreen(width, 0));
    }

    PointF toScreen(LatLng point) {
        double world = worldSize(camera.zoom);
        return new PointF(
                (float) ((x(point.longitude) - x(camera.target.longitude)) * world + width / 2.0),
                (float) ((y(point.latitude) - y(camera.target.latitude)) * world + height / 2.0));
    }

    LatLng fromScreen(float screenX, float screenY) {
        double world = worldSize(camera.zoom);
        return new LatLng(lat(y(camera.target.latitude) + (screenY - height / 2.0) / world),
                lng(x(camera.target.longitude) + (screenX - width / 2.0) / world));
    }

    double worldSize(double zoom) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    /** Longitude and latitude as fractions of the world's width and height (0 west/north, 1 east/south). */
    static double x(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05113, Math.min(85.05113, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double lng(double x) {
        return x * 360.0 - 180.0;
    }

    static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}

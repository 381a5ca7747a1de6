package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.function.BiConsumer;

/**
 * Stand-in for Google Maps' Marker (play-services-maps needs Google Play services on a device):
 * a marker of the stand-in GoogleMap, drawn with its icon (or a plain red dot) with the icon's
 * bottom centre on its position. The public bounds/draw/infoWindowPoint members serve the
 * stand-in map only.
 */
public final class Marker {
    private static final float DOT_RADIUS_DP = 12f;

    private final LatLng position;
    private final String title;
    private String snippet;
    private final BitmapDescriptor icon;
    private final float infoWindowAnchorU;
    private final float infoWindowAnchorV;
    private final BiConsumer<Marker, Boolean> infoWindow;

    /** infoWindow is told (marker, true) to show this marker's info window, (marker, false) to hide it. */
    public Marker(MarkerOptions options, BiConsumer<Marker, Boolean> infoWindow) {
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.icon = options.icon;
        this.infoWindowAnchorU = options.infoWindowAnchorU;
        this.infoWindowAnchorV = options.infoWindowAnchorV;
        this.infoWindow = infoWindow;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void showInfoWindow() {
        infoWindow.accept(this, true);
    }

    public void hideInfoWindow() {
        infoWindow.accept(this, false);
    }

    /** Where the icon lies when the marker's position is at the given screen point. */
    public RectF bounds(PointF at, float density) {
        float w = icon != null ? icon.bitmap.getWidth() : 2 * DOT_RADIUS_DP * density;
        float h = icon != null ? icon.bitmap.getHeight() : 2 * DOT_RADIUS_DP * density;
        return new RectF(at.x - w / 2, at.y - h, at.x + w / 2, at.y);
    }

    public void draw(Canvas canvas, RectF bounds) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (icon != null) {
            canvas.drawBitmap(icon.bitmap, bounds.left, bounds.top, paint);
        } else {
            paint.setColor(Color.RED);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, paint);
        }
    }

    /** The screen point the info window points at. */
    public PointF infoWindowPoint(RectF bounds) {
        return new PointF(bounds.left + infoWindowAnchorU * bounds.width(),
                bounds.top + infoWindowAnchorV * bounds.height());
    }
}

/*
 * Unlike Google Maps, this map draws no tiles, and its MapView pans on one-finger drags only:
 * there is no pinch or double-tap zoom, rotation or tilt. UiSettings is never read, so turning
 * gestures off there doesn't stop drags.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Maps' GoogleMap (play-services-maps needs Google Play services on a device
 * and can't render under Robolectric). It keeps the markers it is given and a camera (target and
 * zoom) that camera updates and drags move; its plain view draws the markers on a blank ground.
 * A tap on a marker goes to the marker-click listener (unless it takes it: centre on the marker
 * and show its info window), a tap on the info window to the info-window-click listener, any
 * other tap to the map-click listener. Camera moves are reported to the camera listeners on the
 * main thread. Camera updates move at once, without animation.
 */
public final class GoogleMap {
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    final MapView view;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapClickListener mapClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnCameraIdleListener cameraIdleListener;
    private Marker infoWindowMarker;
    private View infoWindow;

    GoogleMap(Context context) {
        view = new MapView(context);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::setInfoWindowShown);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public void clear() {
        markers.clear();
        hideInfoWindow();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.move.apply(getProjection());
        moveTo(new CameraPosition(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom))));
        cameraIdle();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(),
                view.getResources().getDisplayMetrics().density);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The stand-in has no location source, so the my-location layer only is remembered. */
    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.infoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.cameraIdleListener = listener;
    }

    private void moveTo(CameraPosition position) {
        camera = position;
        placeInfoWindow();
        view.invalidate();
        mainThread.post(() -> {
            if (cameraChangeListener != null) cameraChangeListener.onCameraChange(position);
        });
    }

    private void cameraIdle() {
        mainThread.post(() -> {
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    private void tap(float x, float y) {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.bounds(projection.toScreen(marker.getPosition()), projection.density).contains(x, y)) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), camera.zoom));
                    marker.showInfoWindow();
                }
                return;
            }
        }
        hideInfoWindow();
        if (mapClickListener != null) mapClickListener.onMapClick(projection.fromScreen(x, y));
    }

    private void setInfoWindowShown(Marker marker, Boolean shown) {
        if (!shown) {
            if (marker == infoWindowMarker) hideInfoWindow();
            return;
        }
        hideInfoWindow();
        View window = infoWindowAdapter != null ? infoWindowAdapter.getInfoWindow(marker) : null;
        View contents = window == null && infoWindowAdapter != null ? infoWindowAdapter.getInfoContents(marker) : null;
        if (window == null && contents == null && marker.getTitle() != null) {
            LinearLayout texts = new LinearLayout(view.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            for (String text : new String[]{marker.getTitle(), marker.getSnippet()}) {
                if (text == null) continue;
                TextView line = new TextView(view.getContext());
                line.setText(text);
                line.setTextColor(Color.BLACK);
                texts.addView(line);
            }
            contents = texts;
        }
        if (window == null && contents == null) return;
        FrameLayout frame = new InfoWindowFrame(view.getContext());
        View shownView = window != null ? window : contents;
        if (shownView.getParent() instanceof ViewGroup) ((ViewGroup) shownView.getParent()).removeView(shownView);
        if (window == null) {
            frame.setBackgroundColor(Color.WHITE);
            int pad = (int) (8 * view.getResources().getDisplayMetrics().density);
            frame.setPadding(pad, pad, pad, pad);
        }
        // The adapter's view is added live, so later changes to it show at once. Google Maps draws
        // the info window as an image, so there changes show only after showInfoWindow is called
        // again.
        frame.addView(shownView);
        infoWindowMarker = marker;
        infoWindow = frame;
        view.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        placeInfoWindow();
    }

    private void hideInfoWindow() {
        if (infoWindow != null) view.removeView(infoWindow);
        infoWindow = null;
        infoWindowMarker = null;
    }

    /** Puts the info window's bottom centre on the marker's info-window anchor. */
    private void placeInfoWindow() {
        if (infoWindow == null) return;
        Projection projection = getProjection();
        RectF bounds = infoWindowMarker.bounds(projection.toScreen(infoWindowMarker.getPosition()), projection.density);
        PointF anchor = infoWindowMarker.infoWindowPoint(bounds);
        infoWindow.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) infoWindow.getLayoutParams();
        params.leftMargin = (int) (anchor.x - infoWindow.getMeasuredWidth() / 2f);
        params.topMargin = (int) (anchor.y - infoWindow.getMeasuredHeight());
        infoWindow.setLayoutParams(params);
    }

    /** The info window takes every touch on it as one click on the window. */
    private final class InfoWindowFrame extends FrameLayout {
        InfoWindowFrame(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return true;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(infoWindowMarker);
            }
            return true;
        }
    }

    /** The map's view: draws the markers, pans the camera on drags and hands taps to the map. */
    final class MapView extends FrameLayout {
        private final int touchSlop;
        private float lastX;
        private float lastY;
        private boolean dragging;

        MapView(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setWillNotDraw(false);
            setBackgroundColor(Color.rgb(0xE8, 0xE6, 0xE1));
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            placeInfoWindow();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Projection projection = getProjection();
            for (Marker marker : markers) {
                marker.draw(canvas, marker.bounds(projection.toScreen(marker.getPosition()), projection.density));
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    if (!dragging && Math.hypot(dx, dy) < touchSlop) return true;
                    dragging = true;
                    lastX = event.getX();
                    lastY = event.getY();
                    moveTo(new CameraPosition(getProjection().fromScreen(getWidth() / 2f - dx, getHeight() / 2f - dy),
                            camera.zoom));
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        cameraIdle();
                    } else {
                        tap(event.getX(), event.getY());
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}

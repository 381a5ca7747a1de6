package com.beltera.mcs.views.transaction.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.views.transaction.custom.MapViewFragment;
import com.beltera.mcs.views.transaction.custom.StreetSupportMapFragment;
import com.beltera.mcs.views.transaction.custom.TouchStateListener;

/**
 * The map of a transaction's place in the transaction details: a map fragment (or the street-view
 * fragment) in the map layout, a marker on the transaction's point, the switch between the two
 * and the button that moves the map back onto the point once the user has moved it.
 */
public class MapController implements TouchStateListener {

    private static final float ZOOM = 15f;

    public enum MapViewType { MAP, STREET_VIEW }

    /** The host of the map; a touch on the map asks it to keep its scrolling off the map. */
    public interface MapReadyListener {
        void requestDisallowIntercept(boolean disallow);
    }

    public interface MapEventListener {
        /** The map was moved off the transaction's point (true) or back onto it (false). */
        void onActionButtonVisibilityChanged(boolean visible);

        /** Whether the transaction has a point that a street view can show. */
        void onStreetViewAvailable(boolean available);
    }

    private final RelativeLayout mapLayout;
    private final ConstraintLayout switchLayout;
    private final Context context;
    private final FragmentManager fragmentManager;
    private MapViewType mapViewType = MapViewType.MAP;
    private SupportMapFragment mapView;
    private GoogleMap map;
    private LatLng point;
    private MapReadyListener mapReadyListener;
    private MapEventListener mapEventListener;

    public MapController(RelativeLayout mapLayout, ConstraintLayout switchLayout, Context context,
                         FragmentManager fragmentManager) {
        this.mapLayout = mapLayout;
        this.switchLayout = switchLayout;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.mapView = new MapViewFragment();
    }

    public void setMapReadyListener(MapReadyListener listener) {
        mapReadyListener = listener;
    }

    public void setMapEventListener(MapEventListener listener) {
        mapEventListener = listener;
    }

    /** Shows the transaction's point: its own coordinates, else those of its postal code. */
    public void showTransaction(OndotTransaction transaction) {
        point = toPoint(transaction.getTransactionLatitude(), transaction.getTransactionLongitude());
        if (point == null) {
            point = toPoint(transaction.getPostalCodeLatitude(), transaction.getPostalCodeLongitude());
        }
        boolean shown = point != null;
        mapLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (switchLayout != null) {
            switchLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        if (mapEventListener != null) {
            mapEventListener.onStreetViewAvailable(shown);
        }
        if (shown) {
            show(mapView);
        }
    }

    public MapViewType getMapViewType() {
        return mapViewType;
    }

    public void setMapViewType(MapViewType type) {
        if (type == mapViewType) {
            return;
        }
        mapViewType = type;
        if (type == MapViewType.STREET_VIEW) {
            StreetSupportMapFragment street = new StreetSupportMapFragment();
            street.setListener(this);
            mapView = street;
        } else {
            mapView = new MapViewFragment();
        }
        if (point != null) {
            show(mapView);
        }
    }

    /** The fragment that shows the map (or the street view) now. */
    public Fragment getMapView() {
        return mapView;
    }

    /** Moves the map back onto the transaction's point. */
    public void refresh() {
        if (map != null && point != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(point, ZOOM));
        }
        if (mapEventListener != null) {
            mapEventListener.onActionButtonVisibilityChanged(false);
        }
    }

    @Override
    public void onTouchStateChanged(boolean pressed) {
        if (mapReadyListener != null) {
            mapReadyListener.requestDisallowIntercept(pressed);
        }
    }

    private void show(SupportMapFragment fragment) {
        if (fragment instanceof MapViewFragment) {
            ((MapViewFragment) fragment).setListener(this);
        }
        fragmentManager.beginTransaction().replace(mapLayout.getId(), fragment).commitAllowingStateLoss();
        fragment.getMapAsync(googleMap -> {
            map = googleMap;
            googleMap.clear();
            googleMap.addMarker(new MarkerOptions().position(point));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, ZOOM));
            googleMap.setOnCameraChangeListener(position -> {
                if (mapEventListener != null) {
                    mapEventListener.onActionButtonVisibilityChanged(
                            Math.abs(position.target.latitude - point.latitude) > 1e-6
                                    || Math.abs(position.target.longitude - point.longitude) > 1e-6);
                }
            });
        });
    }

    private static LatLng toPoint(String latitude, String longitude) {
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return null;
        }
        try {
            return new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

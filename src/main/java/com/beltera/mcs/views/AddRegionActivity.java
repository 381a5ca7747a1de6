/*
 * buildUserInterface reads the subscriber id and an optional edited region from the intent,
 * prefills the name and loads a map asynchronously, centred on default coordinates from resources.
 * The save button runs save(). save checks the name and radius, takes the map's camera centre,
 * writes one row through SubscriberRegionsProvider (deleting the old row first when editing) and
 * finishes with RESULT_SAVED.
 */
package com.beltera.mcs.views;

import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.SubscriberRegionsProvider;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

/**
 * Adds a region to the location controls, or edits one (location controls' "add region" and a
 * region row): its name and a circle around the map's centre, of the radius given in km. The region
 * is kept in the SubscriberRegions table; the location controls then send all regions.
 */
public class AddRegionActivity extends BaseActivity {

    /**
     * Set for every successful save. The extra put in save() tells the caller whether the region
     * was new (-1) or edited (its id).
     */
    static final int RESULT_SAVED = 111;

    /**
     * Null means a new region is being added.
     */
    private OndotSubscriberRegion region;
    private String subscriberId;
    private EditText nameField;
    private EditText radiusField;
    /**
     * Null until the getMapAsync callback runs; until then save() returns without writing
     * anything.
     */
    private GoogleMap map;

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_add_region, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_region_RegionTitle_text));
        subscriberId = getIntent().getStringExtra(IntKeyStringDecoder.decode(4, ""));
        // A missing extra, or any value that is not an OndotSubscriberRegion, is treated as adding
        // a new region.
        Object edited = getIntent().getSerializableExtra(IntKeyStringDecoder.decode(357, ""));
        region = edited instanceof OndotSubscriberRegion ? (OndotSubscriberRegion) edited : null;
        nameField = findViewById(ViewIds.region_name);
        nameField.setHint(StringResourceIds2.app_region_RegionNameHint_text);
        radiusField = findViewById(ViewIds.region_radius);
        // Only the name is prefilled; the radius field starts empty, so an edit needs the radius
        // entered again.
        if (region != null) {
            nameField.setText(region.getName());
        }
        SupportMapFragment mapFragment = new SupportMapFragment();
        // commitNow attaches the fragment synchronously before getMapAsync is called on it.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.region_map, mapFragment).commitNow();
        mapFragment.getMapAsync(googleMap -> {
            map = googleMap;
            // Zoom level 10 on coordinates parsed from string resources; a value that does not
            // parse throws NumberFormatException inside the callback.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(
                    Double.parseDouble(getString(StringResourceIds2.app_findus_defaultLatitude_value)),
                    Double.parseDouble(getString(StringResourceIds2.app_findus_defaultLongitude_value))), 10f));
        });
        findViewById(ViewIds.region_save).setOnClickListener(v -> save());
    }

    /**
     * Nothing is fetched; all data comes from the intent and the map.
     */
    @Override
    public void requestData() {
    }

    /** Keeps the region (a new one, or in place of the edited one) and returns to the location controls. */
    void save() {
        String name = nameField.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(StringResourceIds2.app_region_enterRegionName_text), false);
            return;
        }
        double radius;
        try {
            radius = Double.parseDouble(radiusField.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Empty or non-numeric text such as "abc" becomes 0, which the next check rejects with
            // the minimum-radius toast; negative values are rejected too.
            radius = 0;
        }
        if (radius <= 0) {
            showToast(getString(StringResourceIds2.app_region_minRadius_text), false);
            return;
        }
        // Returns silently, with no toast, while the map has not loaded yet.
        if (map == null) {
            return;
        }
        // The region's centre is wherever the camera points at the moment of saving.
        LatLng centre = map.getCameraPosition().target;
        // New ids are the current milliseconds modulo 1,000,000, giving 0 to 999999; for example,
        // 987654321 ms gives "654321".
        String regionId = region != null ? region.getRegionId() : String.valueOf(System.currentTimeMillis() % 1000000);
        ContentValues values = new ContentValues();
        values.put("cardId", subscriberId);
        values.put("regionId", regionId);
        values.put("regionName", name);
        // Coordinates and radius are stored as strings.
        values.put("latitude", String.valueOf(centre.latitude));
        values.put("longitude", String.valueOf(centre.longitude));
        values.put("radiusOfCircle", String.valueOf(radius));
        if (region != null) {
            // Editing replaces the row by deleting the old regionId and then inserting the new
            // values under that same id.
            getContentResolver().delete(SubscriberRegionsProvider.CONTENT_URI, "regionId = ?", new String[]{regionId});
        }
        getContentResolver().insert(SubscriberRegionsProvider.CONTENT_URI, values);
        Intent result = new Intent();
        // Integer.parseInt throws if an edited region's id is not numeric; new regions report -1.
        result.putExtra(XorStringDecoder.decode("", 184), region != null ? Integer.parseInt(regionId) : -1);
        setResult(RESULT_SAVED, result);
        finish();
    }
}

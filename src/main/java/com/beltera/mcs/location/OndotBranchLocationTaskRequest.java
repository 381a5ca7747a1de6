/*
 * Carries the inputs of one branch or ATM search: the search type, an address or a map position,
 * the location-awareness flag, a radius and an optional ATM search key. The address, the flag and
 * the radius are fixed at construction. The search type, the map position and the key can still be
 * changed through setters.
 */
package com.beltera.mcs.location;

import com.google.android.gms.maps.model.LatLng;

/**
 * What a branch/ATM search looks for: the search type (my ATMs / all ATMs), an address or a map
 * position, whether the device location is used, the radius in metres and the ATM search key.
 */
public class OndotBranchLocationTaskRequest {

    private String searchType;
    private final String address;
    /**
     * Null unless the position constructor or setMapLocation sets it; requests built from an
     * address leave it null.
     */
    private LatLng mapLocation;
    private final boolean locationAware;
    private final int radius;
    private String strAtmSearchKey;

    public OndotBranchLocationTaskRequest(String searchType, String address, boolean locationAware, int radius) {
        // The ATM search key stays null when this constructor is used.
        this(searchType, address, locationAware, radius, null);
    }

    public OndotBranchLocationTaskRequest(String searchType, String address, boolean locationAware, int radius,
                                          String strAtmSearchKey) {
        this.searchType = searchType;
        this.address = address;
        this.locationAware = locationAware;
        this.radius = radius;
        this.strAtmSearchKey = strAtmSearchKey;
    }

    public OndotBranchLocationTaskRequest(String searchType, LatLng mapLocation, boolean locationAware, int radius) {
        // Delegates with a null address and a null key, then stores the position. Such a request
        // has a map position but no address.
        this(searchType, (String) null, locationAware, radius, null);
        this.mapLocation = mapLocation;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getMapLocation() {
        return mapLocation;
    }

    public void setMapLocation(LatLng mapLocation) {
        this.mapLocation = mapLocation;
    }

    public boolean isLocationAware() {
        return locationAware;
    }

    public int getRadius() {
        return radius;
    }

    public String getStrAtmSearchKey() {
        return strAtmSearchKey;
    }

    /**
     * May replace or clear the key given at construction.
     */
    public void setStrAtmSearchKey(String strAtmSearchKey) {
        this.strAtmSearchKey = strAtmSearchKey;
    }
}

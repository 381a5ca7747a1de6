/*
 * Stand-in for com.syleto.model.AtmLocation of the ATM locator library (not served): one ATM of the
 * locator server's answer (read with Gson).
 */
package com.syleto.model;

public class AtmLocation {

    private String locationId;
    private String name;
    private String locationType;
    private String address;
    private String city;
    private String state;
    private String postalCode;
    private String country;
    private String details;
    private String latitude;
    private String longitude;

    public String getLocationId() {
        return locationId;
    }

    public String getName() {
        return name;
    }

    public String getLocationType() {
        return locationType;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountry() {
        return country;
    }

    public String getDetails() {
        return details;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}

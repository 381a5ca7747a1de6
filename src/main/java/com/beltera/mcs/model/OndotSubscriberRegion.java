/*
 * A serializable record of one region on a card. All of its values, coordinates and radius
 * included, are kept as text. It is filled through setters, and only the name and the region id
 * can be read back.
 */
package com.beltera.mcs.model;

import java.io.Serializable;

/**
 * A region (circle or polygon) that a subscriber set for location controls and alerts on a card.
 */
public class OndotSubscriberRegion implements Serializable {

    /**
     * A fixed id keeps serialized regions readable by later builds of the class, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String cardId;
    private String regionId;
    private String regionType;
    private String regionName;
    private String countryId;
    private String stateCode;
    /**
     * Latitude, longitude and radius are kept as strings exactly as set; nothing here checks or
     * converts them.
     */
    private String latitude;
    private String longitude;
    private String radiusOfCircle;
    /**
     * The polygon's points as a single string, presumably used only when the region is a polygon;
     * the class does not interpret it.
     */
    private String poligonData;

    public String getName() {
        return regionName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setRadiusOfCircle(String radiusOfCircle) {
        this.radiusOfCircle = radiusOfCircle;
    }

    public void setPoligonData(String poligonData) {
        this.poligonData = poligonData;
    }
}

package com.beltera.mcs.location;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** One place of a places search answer (read with Gson), and the search criteria it was found under. */
public class Place {

    private String name;
    @SerializedName("place_id")
    private String placeId;
    private String vicinity;
    private List<String> types = new ArrayList<>();
    private Geometry geometry;
    @SerializedName("permanently_closed")
    private boolean permanentlyClosed;
    private transient String searchCriteria;

    public String getName() {
        return name;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getAddress() {
        return vicinity;
    }

    public List<String> getTypes() {
        return types;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public boolean isPermanentlyClosed() {
        return permanentlyClosed;
    }

    /** The search criteria (my ATMs / all ATMs) the place was found under. */
    public String getType() {
        return searchCriteria;
    }

    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }
}

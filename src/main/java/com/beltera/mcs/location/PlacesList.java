package com.beltera.mcs.location;

import java.util.ArrayList;
import java.util.List;

/** A places search answer (read with Gson): its status and the places found. */
public class PlacesList {

    private String status;
    private List<Place> results = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public List<Place> getResults() {
        return results;
    }

    public void setResults(List<Place> results) {
        this.results = results;
    }
}

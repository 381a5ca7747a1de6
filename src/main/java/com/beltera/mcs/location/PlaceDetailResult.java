package com.beltera.mcs.location;

/** A place details answer (read with Gson). */
public class PlaceDetailResult {

    private PlaceDetail result;

    public PlaceDetail getResult() {
        return result;
    }

    public void setResult(PlaceDetail result) {
        this.result = result;
    }
}

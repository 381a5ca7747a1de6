package com.beltera.mcs.spendinsights.model;

import java.util.List;

/** The body of a centroid insight request. */
public class CentroidRequestRoot {

    private List<CentroidRequest> centroidRequest;

    public void setCentroidRequest(List<CentroidRequest> centroidRequest) {
        this.centroidRequest = centroidRequest;
    }
}

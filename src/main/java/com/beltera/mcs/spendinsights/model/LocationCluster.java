package com.beltera.mcs.spendinsights.model;

import java.util.ArrayList;
import java.util.List;

/** The places of a month's spend shown on the "where" tab's map. */
public class LocationCluster {

    private List<CentroidRequest> centroidRequestList = new ArrayList<>();

    public List<CentroidRequest> getCentroidRequestList() {
        return centroidRequestList;
    }

    public void setCentroidRequestList(List<CentroidRequest> centroidRequestList) {
        this.centroidRequestList = centroidRequestList;
    }
}

package com.beltera.mcs.spendinsights.model;

import java.util.ArrayList;
import java.util.List;

/** A place of the "where" tab: a centroid and the month's transactions made there. */
public class CentroidRequest {

    private Centroid centroid;
    private List<String> transactionIds = new ArrayList<>();

    public CentroidRequest(Centroid centroid) {
        this.centroid = centroid;
    }

    public Centroid getCentroid() {
        return centroid;
    }

    public List<String> getTransactionIds() {
        return transactionIds;
    }
}

/*
 * Process-wide holder that screens share through getInstance. setRequest records the month, card
 * and centroid requests of the current query. setSelectedCluster records the cluster the user
 * picked for that query.
 */
package com.beltera.mcs.spendinsights.controller;

import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.LocationCluster;

import java.util.List;

/** The "where" tab's current request (month, card, places) and the cluster chosen for it. */
public class ClusterController {

    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static ClusterController instance;

    private int month;
    private String cardId;
    private List<CentroidRequest> centroidRequests;
    private LocationCluster selectedCluster;

    public static ClusterController getInstance() {
        if (instance == null) {
            instance = new ClusterController();
        }
        return instance;
    }

    public void setRequest(int month, String cardId, List<CentroidRequest> centroidRequests) {
        this.month = month;
        this.cardId = cardId;
        this.centroidRequests = centroidRequests;
        // A new request clears the chosen cluster, so a cluster from an earlier query is never
        // paired with the new one.
        this.selectedCluster = null;
    }

    public int getMonth() {
        return month;
    }

    public String getCardId() {
        return cardId;
    }

    public List<CentroidRequest> getCentroidRequests() {
        return centroidRequests;
    }

    public LocationCluster getSelectedCluster() {
        return selectedCluster;
    }

    public void setSelectedCluster(LocationCluster selectedCluster) {
        this.selectedCluster = selectedCluster;
    }
}

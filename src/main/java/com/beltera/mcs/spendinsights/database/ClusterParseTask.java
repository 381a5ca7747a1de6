/*
 * Runs in the background to wrap centroid requests in a LocationCluster, then hands the cluster to
 * the listener on the main thread; execute takes no arguments and the listener must be non-null.
 */
package com.beltera.mcs.spendinsights.database;

import android.os.AsyncTask;

import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.LocationCluster;

import java.util.List;
import java.util.Map;

/** Builds the cluster of the "where" tab's places once the server answered for them. */
public class ClusterParseTask extends AsyncTask<Void, Void, LocationCluster> {

    public interface ClusterListener {
        void onCluster(LocationCluster cluster);
    }

    private final List<CentroidRequest> requests;
    private final Map<String, Object> answer;
    private final ClusterListener listener;

    public ClusterParseTask(List<CentroidRequest> requests, Map<String, Object> answer, ClusterListener listener) {
        this.requests = requests;
        this.answer = answer;
        this.listener = listener;
    }

    @Override
    protected LocationCluster doInBackground(Void... unused) {
        LocationCluster cluster = new LocationCluster();
        // The cluster holds the requests only when both the requests and the answer are non-null;
        // otherwise it keeps its empty list.
        if (requests != null && answer != null) {
            cluster.setCentroidRequestList(requests);
        }
        return cluster;
    }

    @Override
    protected void onPostExecute(LocationCluster cluster) {
        listener.onCluster(cluster);
    }
}

/*
 * Callback delivering one location cluster together with an int and a template code.
 */
package com.beltera.mcs.spendinsights.interfaces;

import com.beltera.mcs.spendinsights.model.LocationCluster;

public interface LocationClusterCallback {
    void onLocationCluster(LocationCluster locationCluster, int x, String templateCode);
}

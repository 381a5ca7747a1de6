/*
 * Callback that first receives a success flag with a list of centroid requests, then a monthly
 * insight with a loading flag.
 */
package com.beltera.mcs.spendinsights.interfaces;

import com.beltera.mcs.spendinsights.model.CentroidRequest;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;

import java.util.List;

public interface CentroidRequestCallback {
    void onCentroidRequests(boolean success, List<CentroidRequest> centroidRequests, int x);
    void onMonthlyInsight2(boolean needsLoading, MonthlyInsight monthlyInsight);
}

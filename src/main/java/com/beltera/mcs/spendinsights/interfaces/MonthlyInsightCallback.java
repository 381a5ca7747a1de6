/*
 * Callback delivering a monthly insight together with a flag saying whether loading is needed.
 */
package com.beltera.mcs.spendinsights.interfaces;

import com.beltera.mcs.spendinsights.model.MonthlyInsight;

public interface MonthlyInsightCallback {
    void onMonthlyInsight3(boolean needsLoading, MonthlyInsight monthlyInsight);
}

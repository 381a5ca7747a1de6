/*
 * Callback receiving a monthly insight with an update flag, and separately a merchant type
 * insight.
 */
package com.beltera.mcs.spendinsights.interfaces;

import com.beltera.mcs.spendinsights.model.MerchantTypeInsight;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;

public interface MerchantInsightCallback {
    void onMonthlyInsight(boolean needsUpdate, MonthlyInsight monthlyInsight);
    void onMerchantTypeInsight(MerchantTypeInsight merchantTypeInsight);
}

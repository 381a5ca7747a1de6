/*
 * View contract that shows a credit score status and toggles loading, on top of AppUpdateListener
 * callbacks.
 */
package com.beltera.mcs.views.creditwellness;

import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;

public interface CreditWellnessView extends AppUpdateListener {

    void showCreditScoreStatus(CreditScoreStatus creditScoreStatus);

    void showLoading();
    void hideLoading();
}

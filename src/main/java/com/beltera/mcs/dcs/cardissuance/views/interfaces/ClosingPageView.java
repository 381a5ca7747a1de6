package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.cardissuance.data.model.ClosingPageResponse;

/**
 * View interface for the Closing Page feature of the Card Issuance module.
 */
public interface ClosingPageView extends DcsBaseView {

    void showClosingPage(ClosingPageResponse response);
}

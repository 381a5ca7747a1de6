/*
 * View contract, not extending DcsBaseView, for the two outcomes of a pending-application check:
 * none found, or one PendingApplicationInfo to show.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;

/**
 * Feature-specific view interface for pending applications
 */
public interface PendingApplicationsView {
    void onNoPendingApplications();

    void showPendingApplication(CheckPendingApplicationsResponse.PendingApplicationInfo pendingApplicationInfo);
}

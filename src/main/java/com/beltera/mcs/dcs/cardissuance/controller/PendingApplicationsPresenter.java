/*
 * Loads the user's pending applications through PendingApplicationsInteractor with a query built
 * by DcsRequestUtils. The first returned entry, or null when there is none, is stored on
 * DcsManager and handed to the view. A request error is reported to the view as having no pending
 * applications, not as an error dialog.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.interactor.PendingApplicationsInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.PendingApplicationsCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.utils.DcsRequestUtils;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;

public class PendingApplicationsPresenter implements PendingApplicationsCallback {

    private Activity activity;
    private PendingApplicationsView view;
    private PendingApplicationsInteractor interactor;

    public PendingApplicationsPresenter(Activity activity, PendingApplicationsView view) {
        this.activity = activity;
        this.view = view;
        this.interactor = new PendingApplicationsInteractor();
    }

    @Override
    public void onPendingApplicationsLoaded(
            CheckPendingApplicationsResponse response) {
        // A null response or an empty list leaves this null, and null is still passed to both
        // DcsManager and the view.
        CheckPendingApplicationsResponse.PendingApplicationInfo pendingApplication = null;
        if (response != null && response.getResponseDataList() != null
                && !response.getResponseDataList().isEmpty()) {
            pendingApplication = response.getResponseDataList().get(0);
        }
        DcsManager.getInstance().setPendingApplication(pendingApplication);
        view.showPendingApplication(pendingApplication);
    }

    public void loadPendingApplications() {
        interactor.fetchPendingApplications(activity,
                DcsRequestUtils.buildPendingApplicationsQuery(activity), this);
    }

    @Override
    public void onPendingApplicationsError(ErrorType errorType, String message) {
        try {
           view.onNoPendingApplications();
        } catch (DcsServicesUtilsController$NullPointerException e) {
        }
    }

}

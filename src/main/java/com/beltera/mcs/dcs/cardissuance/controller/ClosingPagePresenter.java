/*
 * Fetches closing page content for a screen id through ClosingPageInteractor. The result goes to
 * ClosingPageView.showClosingPage and an error to its error dialog. The activity comes from
 * BasePresenter.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.interactor.ClosingPageInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.ClosingPageCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.ClosingPageResponse;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.ClosingPageView;

public class ClosingPagePresenter extends BasePresenter implements
        ClosingPageCallback {

    private ClosingPageInteractor interactor;
    private ClosingPageView view;

    public ClosingPagePresenter(Activity activity, ClosingPageView view) {
        super(activity);
        this.view = view;
        this.interactor = new ClosingPageInteractor();
    }

    /**
     * The screen id is passed through unchanged, and the result arrives asynchronously in
     * onClosingPageLoaded or onClosingPageError.
     */
    public void loadClosingPage(int screenId) {
        try {
            interactor.fetchClosingPage(activity, screenId, this);
        } catch (ClosingPageViewController$Exception e) {
        }
    }

    @Override
    public void onClosingPageLoaded(ClosingPageResponse messages) {
        try {
            view.showClosingPage(messages);
        } catch (ClosingPageViewController$Exception e) {
        }
    }

    @Override
    public void onClosingPageError(ErrorType errorType, String message) {
        try {
            view.showError(activity, errorType, message, false);
        } catch (ClosingPageViewController$Exception e) {
        }
    }
}

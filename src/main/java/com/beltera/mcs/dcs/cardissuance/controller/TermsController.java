/*
 * Loads and accepts a terms document through TermsAndConditionsInteractor, which reports back
 * through the TermsUpdateCallback methods of this class. Neither request shows a loading view from
 * here. On a valid retrieval the first entry's content goes to the view. On a valid update the
 * view's onPinVerified follows. Invalid answers end in showUserMessage.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseMessages;
import com.beltera.mcs.dcs.api.ResponseValidator;
import com.beltera.mcs.dcs.cardissuance.data.interactor.TermsAndConditionsInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.TermsUpdateCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsUpdateResponse;
import com.beltera.mcs.dcs.cardissuance.views.activity.termsandconditions.TermsAndConditionsActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsPinView;

/**
 * Terms step of the journey: loads a terms document for the page to show, and records the
 * applicant's acceptance, after which the journey goes on.
 */
public class TermsController extends BasePresenter implements TermsUpdateCallback {
    private final DcsPinView view;
    private final TermsAndConditionsInteractor interactor = new TermsAndConditionsInteractor();

    public TermsController(TermsAndConditionsActivity activity, DcsPinView view) {
        super(activity);
        this.view = view;
    }

    public void fetchTerms(Integer termsId) {
        // No loading view is shown here; the answer arrives in onTermsRetrieved.
        interactor.getTermsAndConditions(activity, termsId, this);
    }

    public void submitTerms(int termsId) {
        interactor.updateTermsAndConditions(activity, termsId, this);
    }

    @Override
    public void onTermsRetrieved(TermsResponse response) {
        view.onSessionExpired();
        // A valid answer must also hold at least one entry, and only the first is shown.
        if (ResponseValidator.isValid(response) && response.getResponseDataList() != null
                && !response.getResponseDataList().isEmpty()) {
            // the page shows the document's HTML
            view.showPinError(response.getResponseDataList().get(0).getTermsContent());
        } else {
            showUserMessage(response);
        }
    }

    @Override
    public void onTermsUpdated(TermsUpdateResponse response) {
        // onSessionExpired runs only on a failed update; a valid answer goes straight to
        // onPinVerified.
        if (ResponseValidator.isValid(response)) {
            view.onPinVerified();
        } else {
            view.onSessionExpired();
            showUserMessage(response);
        }
    }

    @Override
    public void onTermsRequestError(ErrorType errorType, String message) {
        view.onSessionExpired();
        // Errors and failures are handled alike, both with false as the last argument.
        view.showError(activity, errorType, message, false);
    }

    @Override
    public void onTermsRequestFailure(ErrorType errorType, String message) {
        view.onSessionExpired();
        view.showError(activity, errorType, message, false);
    }

    private void showUserMessage(com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse response) {
        // When the answer has no user message, nothing is shown.
        String message = ResponseMessages.extractUserMessage(response);
        if (message != null) {
            view.showMessage(message);
        }
    }
}

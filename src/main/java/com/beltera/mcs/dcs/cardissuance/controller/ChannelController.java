/*
 * Sends the channel the applicant picked through TenureChannelInteractor and turns the answers
 * into calls on the step and tenure views. submitChannel shows loading and builds the form fields,
 * and the interactor reports back through the ChannelCallback methods here. A valid update answer
 * ends the choice through onTenureEmpty; a channel list answer is shown only when it holds
 * entries.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseMessages;
import com.beltera.mcs.dcs.api.ResponseValidator;
import com.beltera.mcs.dcs.cardissuance.data.interactor.TenureChannelInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.ChannelCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannelResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UpdateChannelResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.userverification.VerificationChannelSelectionActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsStepView;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.TenureView;

import java.util.HashMap;
import java.util.Map;

/**
 * Channel step of the journey: sends the channel the applicant chose for the one-time code; once
 * the server has sent the code there, the page goes on to the code entry.
 */
public class ChannelController extends BasePresenter implements ChannelCallback {
    private final DcsStepView stepView;
    private final TenureView tenureView;
    private final TenureChannelInteractor interactor = new TenureChannelInteractor();

    public ChannelController(VerificationChannelSelectionActivity activity, DcsStepView stepView,
                             TenureView tenureView) {
        super(activity);
        this.stepView = stepView;
        this.tenureView = tenureView;
    }

    public void submitChannel(String channelId) {
        // Loading is shown before the request, and each callback below follows up with its own
        // view calls.
        stepView.showLoading(activity);
        Map<String, String> params = new HashMap<>();
        // The application reference comes from DcsManager's query value for this activity, so it
        // must be set there before a channel is sent.
        params.put("applicationReferenceId", DcsManager.getInstance().getQueryValue(activity));
        params.put("channelId", channelId);
        interactor.updateTenureChannel(activity, params, this);
    }

    @Override
    public void onUpdateChannelLoaded(UpdateChannelResponse response) {
        // Each callback in this class calls onSessionExpired on the step view first, before it
        // handles the outcome.
        stepView.onSessionExpired();
        if (ResponseValidator.isValid(response)) {
            // the code is on its way: no more channels to choose from
            tenureView.onTenureEmpty();
        } else {
            String message = ResponseMessages.extractUserMessage(response);
            // A failed answer without a user message shows nothing more than the onSessionExpired
            // call above.
            if (message != null) {
                stepView.showMessage(message);
            }
        }
    }

    @Override
    public void onTenureChannelLoaded(TenureChannelResponse response) {
        stepView.onSessionExpired();
        // A null answer, a null list and an empty list all take the onTenureEmpty branch.
        if (response != null && response.getResponseDataList() != null && !response.getResponseDataList().isEmpty()) {
            tenureView.showTenureChannels(response.getResponseDataList());
        } else {
            tenureView.onTenureEmpty();
        }
    }

    @Override
    public void onChannelError(ErrorType errorType, String message) {
        stepView.onSessionExpired();
        // Errors and failures are handled in the same way, both with false as the last argument.
        stepView.showError(activity, errorType, message, false);
    }

    @Override
    public void onChannelFailure(ErrorType errorType, String message) {
        stepView.onSessionExpired();
        stepView.showError(activity, errorType, message, false);
    }
}

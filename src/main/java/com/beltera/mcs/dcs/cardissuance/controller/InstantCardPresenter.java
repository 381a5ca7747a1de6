/*
 * Runs two InstantIssuanceInteractor requests for instant card issuance. loadInstantCards fetches
 * card info; a valid result shows its first card, and anything else shows any server message and
 * ends the session. loadInstantCardInfo sends an update. Its result maps the first entry's
 * issuance policy text to a CARD_ISSUANCE_POLICY, stores the entry on DcsManager and starts
 * issuance through JourneyNavigator. The view's loading state then reflects whether a policy
 * matched.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseMessages;
import com.beltera.mcs.dcs.api.ResponseValidator;
import com.beltera.mcs.dcs.cardissuance.data.interactor.InstantIssuanceInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.InstantCardInfoCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.utils.DcsRequestUtils;
import com.beltera.mcs.dcs.cardissuance.views.activity.journey.JourneyNavigator;
import com.beltera.mcs.dcs.cardissuance.views.constants.DcsUiConstants.CARD_ISSUANCE_POLICY;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.InstantCardView;

public class InstantCardPresenter extends BasePresenter
        implements InstantCardInfoCallback {

    private InstantIssuanceInteractor interactor;
    private InstantCardView view;

    public InstantCardPresenter(Activity activity, InstantCardView view) {
        super(activity);
        this.view = view;
        this.interactor = new InstantIssuanceInteractor();
    }

    @Override
    public void onInstantCardInfoLoaded(InstantCardInfoResponse response) {
        // A response counts as valid only when ResponseValidator accepts it and it has a non-null,
        // non-empty list whose first entry is non-null. Every other case ends the session, after
        // showing the extracted message if there is one.
        boolean isSessionExpired = false;
        if (ResponseValidator.isValid(response) && response.getResponseDataList() != null
                && !response.getResponseDataList().isEmpty()
                && response.getResponseDataList().get(0) != null) {
            view.showCardInfo(response.getResponseDataList().get(0));
        } else {
            isSessionExpired = true;
            String msg = ResponseMessages.extractUserMessage(response);
            if (msg != null) {
                view.showMessage(msg);
            }
        }
        if ( isSessionExpired) {
            view.onSessionExpired();
        }
    }

    /**
     * Order of view calls: the session is ended first, then the error callback runs, then the
     * error dialog is shown.
     */
    @Override
    public void onInstantCardError(ErrorType errorType, String message) {
        view.onSessionExpired();
        view.onCardInfoError(errorType, message);
        view.showError(activity, errorType, message, false);
    }

    /**
     * Overwrites the BasePresenter activity, so loadInstantCards and all callbacks afterwards also
     * use this activity.
     */
    public void loadInstantCardInfo(Activity activity) {
        this.activity = activity;
        interactor.updateInstantCardInfo(this.activity,
                DcsRequestUtils.buildInstantCardUpdateParams(activity), this);

    }

    /**
     * reloadOption is only forwarded into the request parameters built by DcsRequestUtils.
     */
    public void loadInstantCards(boolean reloadOption) {
        interactor.getInstantCardInfo(activity,
                DcsRequestUtils.buildInstantCardInfoParams(activity,reloadOption), this);

    }

    @Override
    public void onInstantCardFailure(ErrorType errorType, String message) {
        // Failures hide loading before showing the error, but they do not end the session as
        // onInstantCardError does.
        view.showLoading(false);
        view.showError(activity, errorType, message, false);
    }

    @Override
    public void onInstantCardInfoUpdated(InstantCardInfoResponse response) {
        // Trace: a valid response whose policy text matches the first constant, ignoring case,
        // sets INSTANT_ISSUANCE and ends with showLoading(true). A policy that is null or matches
        // neither constant leaves policy null and ends with showLoading(false). The entry is
        // stored and startInstantIssuance is called for every valid response either way.
        boolean isSuccess = false;
        CARD_ISSUANCE_POLICY policy = null;
        if (ResponseValidator.isValid(response) && response.getResponseDataList() != null
                && !response.getResponseDataList().isEmpty()
                && response.getResponseDataList().get(0) != null) {
            isSuccess = true;
            if(response.getResponseDataList().get(0).getCardIssuancePolicy() != null) {
                if ((XorStringDecoder.decode("Zj!-", 62)).equalsIgnoreCase(response
                        .getResponseDataList().get(0).getCardIssuancePolicy())) {
                    policy = CARD_ISSUANCE_POLICY.INSTANT_ISSUANCE;
                } else if ((XorStringDecoder.decode("Jsu{q{",185)).equalsIgnoreCase(response
                        .getResponseDataList().get(0).getCardIssuancePolicy())) {
                    policy = CARD_ISSUANCE_POLICY.USER_ACCEPTANCE;
                }
                if(policy == null) {
                    isSuccess = false;
                }
            } else {
                isSuccess = false;
            }

            DcsManager.getInstance().setInstantCardInfo(response.getResponseDataList().get(0));
            JourneyNavigator.startInstantIssuance(activity, policy);
        } else {
            String msg = ResponseMessages.extractUserMessage(response);
            if (msg != null) {
                view.showMessage(msg);
            }
            isSuccess = false;
        }
        view.showLoading(isSuccess);
    }
}

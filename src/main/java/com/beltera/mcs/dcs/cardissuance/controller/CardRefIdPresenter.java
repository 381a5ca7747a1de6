/*
 * Drives a push-provisioning submit screen through one PushProvisioningInteractor, with this
 * presenter as its CardRefIdCallback. fetchCardReference asks for a card reference id for a wallet
 * user, and submitProvisioningResult posts the wallet's provisioning outcome. Both show the view's
 * loading state before calling out. The interactor's replies land in onCardRefIdReceived,
 * onSuccess or onError, and each of these calls the view's onSessionExpired before its own view
 * call. reportError gives callers the same onSessionExpired-then-showError sequence with no
 * request at all.
 */
package com.beltera.mcs.dcs.cardissuance.controller;

import android.app.Activity;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.interactor.PushProvisioningInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.CardRefIdCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.GetCardRefIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.PushProvisioningSendResultRequest;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsSubmitView;

public class CardRefIdPresenter  extends BasePresenter implements CardRefIdCallback{

    private DcsSubmitView view;
    private PushProvisioningInteractor interactor;

    public CardRefIdPresenter(Activity activity,DcsSubmitView view) {
        super(activity);
        this.view = view;
        this.interactor = new PushProvisioningInteractor();
    }

    @Override
    public void onError(ErrorType errorType, String message) {
        try {
            view.onSessionExpired();
            view.onSubmitSuccess();
        }catch (PushProvisioningViewController$Exception ignore){}
    }

    public void onCardRefIdReceived(GetCardRefIdResponse response) {
        try {
            view.onSessionExpired();
            // Only the first entry of the list is read. A null response, a null list or an empty
            // list throws inside this try and lands in the catch below. For example, an empty list
            // ends in showSubmitError(null) after onSessionExpired has already run.
            view.showSubmitError(response.getResponseDataList().get(0).getCardReferenceId());
        }catch (Exception e){
            // No usable reference id in the response
            view.showSubmitError(null);
        }
    }

    public void fetchCardReference(String userWalletId) {
        view.showLoading(activity);
        interactor.getCardRefId(activity,userWalletId,this);
    }

    /**
     * The six strings are copied into a single PushProvisioningSendResultRequest, and the
     * interactor's reply comes back to this same presenter.
     */
    public void submitProvisioningResult(String resultCode, String results, String userWalletId,
                                         String walletType, String provisioningTkn,
                                         String paymentNetworkType) {
        view.showLoading(activity);
        PushProvisioningSendResultRequest request = new PushProvisioningSendResultRequest();
        request.setPaymentNetworkType(paymentNetworkType);
        request.setWalletType(walletType);
        request.setUserWalletId(userWalletId);
        request.setResults(results);
        request.setResultCode(resultCode);
        // A null token is simply not set on the request. Every other field is set even when its
        // argument is null.
        if(provisioningTkn!=null){
            request.setProvisioningTkn(provisioningTkn);
        }
        interactor.sendProvisioningResult(activity,request,this);
    }

    /**
     * Reports an error to the view directly, without contacting the interactor, in the same
     * onSessionExpired-then-showError order as AppRefIdPresenter's error handler.
     */
    public void reportError(ErrorType errorType, String message) {
        view.onSessionExpired();
        view.showError(activity,errorType,message,false);
    }

    @Override
    public void onSuccess(DcsResponse response) {
        try {
            view.onSessionExpired();
            view.onSubmitSuccess();
        }catch (PushProvisioningViewController$Exception e){}
    }
}

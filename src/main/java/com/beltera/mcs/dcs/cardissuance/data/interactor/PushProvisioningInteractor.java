/*
 * Sends a push provisioning result and looks up a card reference id, both through
 * DcsCardIssuanceApi. The first method reports to a CardRefIdCallback. The second reports directly
 * to a CardRefIdPresenter through onCardRefIdReceived or reportError, so the presenter itself is
 * the listener for that lookup.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.controller.CardRefIdPresenter;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.CardRefIdCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.GetCardRefIdResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.PushProvisioningSendResultRequest;

public class PushProvisioningInteractor {

    /**
     * The request object is passed to sendPushProvisioningResult exactly as the caller built it.
     * The reply is cast to DcsResponse and handed to callback.onSuccess.
     */
    public void sendProvisioningResult(Context context, PushProvisioningSendResultRequest pushProvisioningSendResultRequest, CardRefIdCallback callback) {
        DcsCardIssuanceApi.getInstance(context).sendPushProvisioningResult(pushProvisioningSendResultRequest, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                DcsResponse response = (DcsResponse) result;
                callback.onSuccess(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onError(errorType, errorMessage);
            }
        });
    }

    /**
     * applicationReferenceId is forwarded without any check, so a null or empty id reaches the API
     * as is. The reply is cast to GetCardRefIdResponse.
     */
    public void getCardRefId(Context context, String applicationReferenceId, CardRefIdPresenter presenter) {
        DcsCardIssuanceApi.getInstance(context).getCardRefId(applicationReferenceId, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                GetCardRefIdResponse res = (GetCardRefIdResponse) result;
                presenter.onCardRefIdReceived(res);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                presenter.reportError(errorType, errorMessage);
            }
        });
    }

}

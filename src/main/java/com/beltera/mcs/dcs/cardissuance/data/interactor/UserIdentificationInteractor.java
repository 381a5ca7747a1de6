/*
 * Requests user identification and submits identity details through DcsCardIssuanceApi, each with
 * a caller-built parameter map, and relays results to a UserIdentityCallback. The request path
 * uses onIdentificationLoaded and onIdentityError; the submit path uses onIdentitySubmitted and
 * onIdentityFailure.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.UserIdentityCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.UserIdentificationResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.UserIdentitySubmitResponse;

import java.util.Map;

public class UserIdentificationInteractor {

    /**
     * The map reaches requestUserIdentification unchanged. A success result of any other type
     * would throw ClassCastException at the cast below.
     */
    public void identifyUser(Context context, Map<String, String> params, UserIdentityCallback callback) {
        DcsCardIssuanceApi.getInstance(context).requestUserIdentification(params, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                UserIdentificationResponse response = (UserIdentificationResponse) result;
                callback.onIdentificationLoaded(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onIdentityError(errorType, errorMessage);
            }
        });
    }

    /**
     * Follows the same flow as identifyUser, but calls submitUserIdentity and expects a
     * UserIdentitySubmitResponse.
     */
    public void submitUserIdentity(Context context, Map<String, String> params, UserIdentityCallback callback) {
        DcsCardIssuanceApi.getInstance(context).submitUserIdentity(params, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                UserIdentitySubmitResponse response = (UserIdentitySubmitResponse) result;
                callback.onIdentitySubmitted(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onIdentityFailure(errorType, errorMessage);
            }
        });
    }
}

/*
 * Resends an OTP and verifies the user through DcsCardIssuanceApi, passing caller-built parameter
 * maps and relaying results to an OtpCallback. Resend reports through onOtpResent and onOtpError;
 * verification reports through onUserVerified and onOtpFailure.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.OtpCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.ResendOtpResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.VerifyUserResponse;

import java.util.Map;

public class UserVerificationInteractor {

    /**
     * params is forwarded unchanged, and the reply is cast to ResendOtpResponse before it reaches
     * the callback.
     */
    public void resendOtp(Context context, Map<String, String> params, OtpCallback callback) {
        DcsCardIssuanceApi.getInstance(context).resendOtp(params, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                ResendOtpResponse response = (ResendOtpResponse) result;
                callback.onOtpResent(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onOtpError(errorType, errorMessage);
            }
        });
    }

    /**
     * Verification results are cast to VerifyUserResponse. Errors keep the ErrorType and message
     * the API supplied.
     */
    public void verifyUser(Context context, Map<String, String> params, OtpCallback callback) {
        DcsCardIssuanceApi.getInstance(context).verifyUser(params, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                VerifyUserResponse response = (VerifyUserResponse) result;
                callback.onUserVerified(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onOtpFailure(errorType, errorMessage);
            }
        });
    }
}

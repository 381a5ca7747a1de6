/*
 * Receives user verification and OTP resend results; errors come through separate onOtpError and
 * onOtpFailure methods.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.ResendOtpResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.VerifyUserResponse;

public interface OtpCallback {
    void onOtpError(ErrorType error, String message);
    void onUserVerified(VerifyUserResponse response);
    void onOtpFailure(ErrorType error, String message);
    void onOtpResent(ResendOtpResponse response);
}

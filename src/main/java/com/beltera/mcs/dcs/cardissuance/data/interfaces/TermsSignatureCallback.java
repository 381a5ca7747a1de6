/*
 * Receives terms and signature results: terms have their own error, failure and base-response
 * methods, while signature has only a loaded method and an error method.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsResponse;

public interface TermsSignatureCallback {
    void onTermsError(ErrorType error, String message);
    void onTermsLoaded(TermsResponse response);
    void onSignatureError(ErrorType error, String message);
    void onTermsBaseResponse(BaseDcsResponse response);
    void onSignatureLoaded(SignatureResponse response);
    void onTermsFailure(ErrorType error, String message);
}

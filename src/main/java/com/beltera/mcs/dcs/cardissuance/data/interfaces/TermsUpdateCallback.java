/*
 * Receives retrieved terms and the result of a terms update; errors come through separate error
 * and failure methods.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsUpdateResponse;

public interface TermsUpdateCallback {
    void onTermsRequestError(ErrorType error, String message);
    void onTermsRetrieved(TermsResponse response);
    void onTermsRequestFailure(ErrorType error, String message);
    void onTermsUpdated(TermsUpdateResponse response);
}

/*
 * Retrieves terms by id and sends a terms update by id, both through DcsCardIssuanceApi, reporting
 * to a TermsUpdateCallback. Retrieval uses onTermsRetrieved and onTermsRequestError; the update
 * uses onTermsUpdated and onTermsRequestFailure.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.TermsUpdateCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsUpdateResponse;

public class TermsAndConditionsInteractor {

    public void getTermsAndConditions(Context context, int termsId, TermsUpdateCallback callback) {
        DcsCardIssuanceApi.getInstance(context).getTerms(termsId, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                TermsResponse response = (TermsResponse) result;
                callback.onTermsRetrieved(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onTermsRequestError(errorType, errorMessage);
            }
        });
    }

    /**
     * Only termsId is sent. The reply is cast to TermsUpdateResponse, which is a different type
     * from the TermsResponse returned by retrieval.
     */
    public void updateTermsAndConditions(Context context, int termsId, TermsUpdateCallback callback) {
        DcsCardIssuanceApi.getInstance(context).updateTerms(termsId, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                TermsUpdateResponse response = (TermsUpdateResponse) result;
                callback.onTermsUpdated(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onTermsRequestFailure(errorType, errorMessage);
            }
        });
    }
}

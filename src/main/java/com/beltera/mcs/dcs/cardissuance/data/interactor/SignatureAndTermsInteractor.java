/*
 * Fetches signature and terms content by numeric id and uploads signed documents, all through
 * DcsCardIssuanceApi, reporting to a single TermsSignatureCallback. Each method maps success to
 * its own typed callback method and failure to its own error method, keeping the signature, terms
 * and upload paths apart. The class holds no fields, so calls do not affect one another.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.api.volley.DcsMultipartRequest;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.TermsSignatureCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsResponse;

import java.util.List;
import java.util.Map;

public class SignatureAndTermsInteractor {

    /**
     * signatureId is passed through as an int, and the SignatureResponse reaches onSignatureLoaded
     * unchanged.
     */
    public void getSignature(Context context, int signatureId, TermsSignatureCallback callback) {

        DcsCardIssuanceApi.getInstance(context).getSignature(signatureId, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                SignatureResponse response = (SignatureResponse) result;
                callback.onSignatureLoaded(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onSignatureError(errorType, errorMessage);
            }
        });
    }

    /**
     * The ids, androidData and multipart parts are forwarded unchanged to
     * uploadDocuments. Each list entry is a map of multipart parts.
     */
    public void submitSignature(Context context, String applicationId, String dcsApplicationId, String androidData, List<Map<String, DcsMultipartRequest.MultipartPart>> params, TermsSignatureCallback callback) {

        // The upload reply is read as a BaseDcsResponse, not a SignatureResponse. Both the reply
        // and any upload error go to onTermsBaseResponse and onTermsFailure, the terms-side
        // methods of the callback.
        DcsCardIssuanceApi.getInstance(context).uploadDocuments(applicationId, dcsApplicationId, androidData, params, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                BaseDcsResponse response = (BaseDcsResponse) result;
                callback.onTermsBaseResponse(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onTermsFailure(errorType, errorMessage);
            }
        });

    }

    /**
     * Calls the same getTerms API as TermsAndConditionsInteractor, but reports to
     * TermsSignatureCallback.onTermsLoaded and onTermsError.
     */
    public void getTerms(Context context, int termsId, TermsSignatureCallback callback) {

        DcsCardIssuanceApi.getInstance(context).getTerms(termsId, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                TermsResponse response = (TermsResponse) result;
                callback.onTermsLoaded(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onTermsError(errorType, errorMessage);
            }
        });
    }
}

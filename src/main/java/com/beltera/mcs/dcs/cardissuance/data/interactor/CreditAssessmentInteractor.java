/*
 * Each public method sends one credit-application request to the DcsCardIssuanceApi singleton and
 * adapts that request's untyped ResultCallback to a typed method pair on a
 * CardApplicationCallback. On success the Object is cast to the response type of that request and
 * passed through a small helper to the matching callback method. On failure the ErrorType and
 * message go straight to a request-specific error method, except in validateLocation, which
 * reports through onGeneralError. The class has no fields, and nothing here orders the requests
 * relative to one another, so the caller decides the sequence.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.CardApplicationCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.AddCardResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditDecisioningResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DuplicateCardCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductDetailsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.RiskAssessmentResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ValidateLocationRequest;
import com.beltera.mcs.dcs.cardissuance.data.model.VerificationMethodTypeResponse;

import java.util.Map;

public class CreditAssessmentInteractor {

    /**
     * Takes no request data. requestCreditCheck gets only the callback. A success reaches onCreditChecked
     * and a failure reaches onCreditCheckError.
     */
    public void fetchCreditCheck(final Context context, final CardApplicationCallback callback) {
        try {
            // The request is built from the callback alone. Every delivery below wraps its
            // callback call in a try with an empty catch, so an exception of the caught type ends
            // that delivery without any further report.
            DcsCardIssuanceApi.getInstance(context).requestCreditCheck( new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        // The cast assumes requestCreditCheck delivers a CreditCheckResponse. Any other
                        // type makes the cast throw.
                        onCreditCheckReceived((CreditCheckResponse) obj);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
                // Helper on the anonymous class that moves the typed response on to the caller. It
                // is called only from onSuccess above.
                public void onCreditCheckReceived(CreditCheckResponse creditCheckResponse) {
                    try{
                        callback.onCreditChecked(creditCheckResponse);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
                @Override
                public void onError(ErrorType errorType, String message) {
                    try{
                        callback.onCreditCheckError(errorType,message);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
            });
        }catch (DcsJourneyNoUiInteractor$IOException ignore){}
    }

    /**
     * Location validation answers with the generic DcsResponse rather than a dedicated type. A
     * failure is reported through onGeneralError instead of a location-specific method, so a
     * caller's general error handler also receives location failures.
     */
    public void validateLocation(Context context, ValidateLocationRequest request,
                                   final CardApplicationCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).validateLocation(request, new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        // The cast expects validateLocation to deliver a DcsResponse or one of its
                        // subtypes.
                        onDcsResponseReceived((DcsResponse) obj);
                    } catch (DcsJourneyNoUiInteractor$IOException ignore) {
                    }
                }

                public void onDcsResponseReceived(DcsResponse response) {
                    try {
                        callback.onDcsResponse(response);
                    } catch (DcsJourneyNoUiInteractor$IOException ignore) {
                    }
                }

                @Override
                public void onError(ErrorType errorType, String message) {
                    try {
                        // This is the only method in the class that routes a failure to
                        // onGeneralError. The others each use their own error method.
                        callback.onGeneralError(errorType, message);
                    } catch (DcsJourneyNoUiInteractor$IOException ignore) {
                    }
                }
            });
        } catch (DcsJourneyNoUiInteractor$IOException ignore) {
        }
    }

    /**
     * baseParams goes to addCard as given. The result is cast to AddCardResponse for onCardAdded,
     * and failures reach onAddCardError.
     */
    public void addCard(Context context, Map<String, String> baseParams,
                        final CardApplicationCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).addCard(baseParams, new
                    ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        onAddCardReceived((AddCardResponse) obj);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
                public void onAddCardReceived(AddCardResponse addCardResponse) {
                    try{
                        callback.onCardAdded(addCardResponse);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
                @Override
                public void onError(ErrorType errorType, String message) {
                    try{
                        callback.onAddCardError(errorType,message);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
            });
        }catch (DcsJourneyNoUiInteractor$IOException ignore){}
    }

    /**
     * Like fetchCreditCheck, this sends no request data of its own and takes only the context and
     * the callback. A failure reaches onCreditDecisionError.
     */
    public void fetchCreditDecision(final Context context, final
                                                                      CardApplicationCallback
                                                                      callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).requestCreditDecisioning(new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        // The cast assumes requestCreditDecisioning delivers a CreditDecisioningResponse.
                        // A success reaches onCreditDecisioned.
                        onCreditDecisionReceived((CreditDecisioningResponse) obj);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
                public void onCreditDecisionReceived(CreditDecisioningResponse creditDecisioningResponse) {
                    try{
                        callback.onCreditDecisioned(creditDecisioningResponse);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
                @Override
                public void onError(ErrorType errorType, String message) {
                    try{
                        // The error pair is forwarded unchanged, so the caller can tell a
                        // credit-decision failure from a credit-check failure only by which
                        // callback method fires.
                        callback.onCreditDecisionError(errorType,message);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
            });
        }catch (DcsJourneyNoUiInteractor$IOException ignore){}
    }

    /**
     * baseParams is passed to requestRiskAssessment unchanged.
     */
    public void fetchRiskAssessment(final Context context, Map<String, String> baseParams, final
                                                                       CardApplicationCallback callback) {
        try {
            // The success object is cast to RiskAssessmentResponse and delivered to
            // onRiskAssessed. A failure goes to onRiskError with its ErrorType and message.
            DcsCardIssuanceApi.getInstance(context).requestRiskAssessment(baseParams,new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        onRiskAssessmentReceived((RiskAssessmentResponse) obj);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
                public void onRiskAssessmentReceived(RiskAssessmentResponse riskAssessmentResponse) {
                    try{
                        callback.onRiskAssessed(riskAssessmentResponse);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
                @Override
                public void onError(ErrorType errorType, String message) {
                    try{
                        callback.onRiskError(errorType,message);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
            });
        }catch (DcsJourneyNoUiInteractor$IOException ignore){}
    }

    /**
     * baseParams is forwarded unchanged. The reply is cast to DuplicateCardCheckResponse for
     * onDuplicateCardChecked, and a failure reaches onDuplicateCardError.
     */
    public void checkDuplicateCard(final Context context, Map<String, String> baseParams,
                                   final CardApplicationCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).checkDuplicateCard(baseParams, new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        onDuplicateCardCheckReceived((DuplicateCardCheckResponse) obj);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
                public void onDuplicateCardCheckReceived(DuplicateCardCheckResponse duplicateCardCheckResponse) {
                    try{
                        callback.onDuplicateCardChecked(duplicateCardCheckResponse);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}

                }
                @Override
                public void onError(ErrorType errorType, String message) {
                    try{
                        callback.onDuplicateCardError(errorType,message);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
            });
        }catch (DcsJourneyNoUiInteractor$IOException ignore){}
    }

    /**
     * Uses the same Map-based parameters as addCard and the risk call. It reports to
     * onProductDetailsLoaded with a ProductDetailsResponse, or to onProductDetailsError.
     */
    public void fetchProductDetails(final Context context, Map<String, String> baseParams, final
    CardApplicationCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).getProductDetails(baseParams, new ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        onProductDetailsReceived((ProductDetailsResponse) obj);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }

                public void onProductDetailsReceived(ProductDetailsResponse productDetailsResponse) {
                    try{
                        callback.onProductDetailsLoaded(productDetailsResponse);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
                @Override
                public void onError(ErrorType errorType, String message) {
                    try{
                        callback.onProductDetailsError(errorType,message);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
            });
        }catch (DcsJourneyNoUiInteractor$IOException ignore){}
    }

    /**
     * baseParams is passed to requestVerificationMethodType unchanged.
     */
    public void fetchVerificationMethod(final Context context, Map<String, String> baseParams, final
    CardApplicationCallback callback) {
        try {
            DcsCardIssuanceApi.getInstance(context).requestVerificationMethodType(baseParams, new
                    ResultCallback() {
                @Override
                public void onSuccess(Object obj) {
                    try{
                        // The cast expects requestVerificationMethodType to deliver a
                        // VerificationMethodTypeResponse, which then reaches
                        // onVerificationMethodLoaded.
                        onVerificationMethodTypeReceived((VerificationMethodTypeResponse) obj);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }

                public void onVerificationMethodTypeReceived(VerificationMethodTypeResponse verificationMethodTypeResponse) {
                    try{
                        callback.onVerificationMethodLoaded(verificationMethodTypeResponse);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
                @Override
                    public void onError(ErrorType errorType, String message) {
                    try{
                        // A failure of this request is reported to onVerificationError, not to
                        // onGeneralError.
                        callback.onVerificationError(errorType,message);
                    }catch (DcsJourneyNoUiInteractor$IOException ignore){}
                }
            });
        }catch (DcsJourneyNoUiInteractor$IOException ignore){}
    }
}

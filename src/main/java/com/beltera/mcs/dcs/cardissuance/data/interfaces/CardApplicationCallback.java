/*
 * Receives the results of each card application step: duplicate card check, credit check,
 * verification method, credit decision, add card, product details and risk assessment. Each step
 * has its own success method taking the parsed response and its own error method taking an
 * ErrorType and message. onDcsResponse and onGeneralError carry results not tied to one step. An
 * implementer must supply all sixteen methods, since none has a default body.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.AddCardResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.CreditDecisioningResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DuplicateCardCheckResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ProductDetailsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.RiskAssessmentResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.VerificationMethodTypeResponse;

public interface CardApplicationCallback {
    void onDcsResponse(DcsResponse response);
    void onGeneralError(ErrorType error, String message);
    void onDuplicateCardError(ErrorType error, String message);
    void onAddCardError(ErrorType error, String message);
    void onRiskError(ErrorType error, String message);
    void onProductDetailsError(ErrorType error, String message);
    void onDuplicateCardChecked(DuplicateCardCheckResponse duplicateCardCheckResponse);
    void onCreditChecked(CreditCheckResponse response);
    void onVerificationMethodLoaded(VerificationMethodTypeResponse response);
    void onCreditDecisionError(ErrorType error, String message);
    void onCreditDecisioned(CreditDecisioningResponse response);
    void onCardAdded(AddCardResponse response);
    void onProductDetailsLoaded(ProductDetailsResponse response);
    void onRiskAssessed(RiskAssessmentResponse response);
    void onVerificationError(ErrorType error, String message);
    void onCreditCheckError(ErrorType error, String message);
}

/*
 * Receives a dynamic form result as a loaded form or a plain base response; errors come through
 * either onDynamicFormError or onDynamicFormFailure.
 */
package com.beltera.mcs.dcs.cardissuance.data.interfaces;

import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;

public interface DynamicFormCallback {
    void onDynamicFormError(ErrorType error, String message);
    void onDynamicFormFailure(ErrorType error, String message);
    void onDynamicFormBaseResponse(BaseDcsResponse response);
    void onDynamicFormLoaded(DynamicFormResponse response);
}

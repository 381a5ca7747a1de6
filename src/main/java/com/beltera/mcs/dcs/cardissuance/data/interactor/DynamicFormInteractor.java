/*
 * Wraps two DcsCardIssuanceApi calls: loading a dynamic form by type, and submitting the filled-in
 * application forms. Each result is relayed to a DynamicFormCallback. Neither method inspects the
 * payload; success results are cast to the expected response type, and errors pass through
 * unchanged.
 */
package com.beltera.mcs.dcs.cardissuance.data.interactor;

import android.content.Context;

import com.beltera.mcs.dcs.api.DcsCardIssuanceApi;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.DynamicFormCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;
import com.beltera.mcs.dcs.cardissuance.views.model.ApplicationForm;

import java.util.List;

public class DynamicFormInteractor {

    public void getDynamicForm(Context context, String formType, DynamicFormCallback callback) {
        DcsCardIssuanceApi.getInstance(context).getDynamicForm(formType, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // The cast assumes the API delivers a DynamicFormResponse for this request; any
                // other type would throw ClassCastException inside this callback.
                DynamicFormResponse response = (DynamicFormResponse) result;
                callback.onDynamicFormLoaded(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onDynamicFormError(errorType, errorMessage);
            }
        });
    }

    /**
     * The processed forms go to submitCustomerInfo as given. Success reports through
     * onDynamicFormBaseResponse and failure through onDynamicFormFailure, which are separate from
     * the load callbacks above.
     */
    public void submitApplicationForms(Context context, List<ApplicationForm> processedForms, DynamicFormCallback callback) {
        DcsCardIssuanceApi.getInstance(context).submitCustomerInfo(processedForms, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                BaseDcsResponse response = (BaseDcsResponse) result;
                callback.onDynamicFormBaseResponse(response);
            }

            @Override
            public void onError(ErrorType errorType, String errorMessage) {
                callback.onDynamicFormFailure(errorType, errorMessage);
            }
        });
    }
}

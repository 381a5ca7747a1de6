/*
 * View contract for a dynamic form: showDynamicForm gets the array of form contents to render, and
 * showFormResponse gets a BaseDcsResponse.
 */
package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.DynamicFormResponse;

/**
 * View interface for the Dynamic Form module
 */
public interface DynamicFormView extends DcsBaseView {

    void showDynamicForm(DynamicFormResponse.Content[] mFormContents);

    void showFormResponse(BaseDcsResponse baseResponse);
}

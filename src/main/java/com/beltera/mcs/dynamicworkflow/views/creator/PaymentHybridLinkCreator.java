/*
 * Builds a PaymentHybridLinkView for one StateParameterModel, using the Context given at
 * construction, then tags the view with that model and shows the model's display label as its
 * value.
 */
package com.beltera.mcs.dynamicworkflow.views.creator;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.PaymentHybridLinkView;

public class PaymentHybridLinkCreator extends ViewCreator<PaymentHybridLinkView, StateParameterModel> {

    private Context context;

    public PaymentHybridLinkCreator(Context context) {
        this.context = context;
    }

    @Override
    public PaymentHybridLinkView create(StateParameterModel parameterModel) {
        PaymentHybridLinkView paymentHybridLinkView = new PaymentHybridLinkView(context, parameterModel);
        // Integer.parseInt("0") yields 0, so the else branch runs and the model is stored as the
        // view's tag, letting later code read the parameter back from the view.
        if (Integer.parseInt("0") != 0) {
            paymentHybridLinkView = null;
        } else {
            paymentHybridLinkView.setTag(parameterModel);
        }
        paymentHybridLinkView.setValue(parameterModel.getDisplayLabel());
        return paymentHybridLinkView;
    }
}

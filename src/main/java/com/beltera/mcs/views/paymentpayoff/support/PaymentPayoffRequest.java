package com.beltera.mcs.views.paymentpayoff.support;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.dynamicworkflow.core.WorkflowManager;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;

import java.util.Map;

/**
 * The requests of the payment pages: the card's payment details (send) and the payment itself,
 * which goes to the payment workflow (submit). The page's loading view shows while they run.
 */
public class PaymentPayoffRequest extends RequestController {
    static final String PATH = "paymentpayoff";

    private final PayoffCallback callback;

    public PaymentPayoffRequest(Activity activity, PayoffCallback callback) {
        super(activity, callback, PATH);
        this.callback = callback;
    }

    public void send(String operation, Map<String, Object> params) {
        callback.showLoading();
        sendRequest(operation, params);
    }

    @Override
    public void onResponse(String tag, Map<String, Object> response) {
        callback.hideLoading();
        super.onResponse(tag, response);
    }

    @Override
    public void onError(int statusCode, String message) {
        callback.hideLoading();
        super.onError(statusCode, message);
    }

    /** The reviewed payment goes to the workflow, which answers with its next page. */
    public void submit(StateModel stateModel) {
        if (!WorkflowManager.isWorkflowActive()) {
            return;
        }
        callback.showLoading();
        WorkflowManager.resume((FragmentActivity) activity,
                activity instanceof WorkflowCallback ? (WorkflowCallback) activity : null).submitState(stateModel);
    }
}

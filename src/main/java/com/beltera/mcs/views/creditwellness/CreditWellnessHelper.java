package com.beltera.mcs.views.creditwellness;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.R;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.api.ApiClient;
import com.beltera.mcs.api.ApiRequester;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.assets.CardDataSource;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.dynamicworkflow.core.WorkflowManager;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.views.creditwellness.viewcreditscore.ViewCreditScoreActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Credit wellness (credit score) for a screen: loads the user's credit-score status and shows it
 * when the user is enrolled; otherwise starts the enrolment workflow, whose pages (programs,
 * user details, verification, terms) hand their states on through it.
 */
public class CreditWellnessHelper extends RequestController {
    /** The controller's path and its operations. */
    static final String PATH = "creditwellness";
    static final String STATUS = "creditScoreStatus";
    /** The enrolment workflow: its name, the action its states are submitted to. */
    static final String FLOW = "creditWellnessEnrollment";

    private final CreditWellnessView view;

    public CreditWellnessHelper(Activity activity, CreditWellnessView view) {
        super(activity, view, PATH);
        this.view = view;
    }

    /** Whether the app offers credit wellness. */
    public static boolean isEnabled(Context context) {
        return context.getResources().getBoolean(R.bool.credit_wellness_enabled);
    }

    /** The user's status: shown when enrolled, else the enrolment begins. */
    public void load() {
        view.showLoading();
        Map<String, Object> params = new HashMap<>();
        sendRequest(STATUS, params);
    }

    @Override
    public void onResponse(String tag, Map<String, Object> response) {
        view.hideLoading();
        CreditScoreStatus status = CreditScoreStatus.create(response);
        if (status != null && status.isUserEnrolled()) {
            view.showCreditScoreStatus(status);
        } else {
            startEnrollment();
        }
        onComplete();
    }

    @Override
    public void onError(int statusCode, String message) {
        view.hideLoading();
        super.onError(statusCode, message);
    }

    /** Starts the enrolment workflow: its first state comes from the server. */
    public void startEnrollment() {
        WorkFlowConfig config = WorkFlowConfig.create(activity)
                .setFlowName(FLOW)
                .setAssetPath(FLOW)
                .setTitle(activity.getString(StringResourceIds2.app_default_group_id))
                .setKey(SdkContext.getInstance().getConfig().getKey())
                .setCategory(SdkContext.getInstance().getConfig().getCategory())
                .setPageClass(ViewCreditScoreActivity.class)
                .build();
        WorkflowManager.start(activity.getApplication(), (FragmentActivity) activity, config,
                new ApiRequester(activity, ApiClient.getInstance()),
                new CardDataSource(activity, AssetStore.getInstance()),
                activity instanceof WorkflowCallback ? (WorkflowCallback) activity : null)
                .submitState(null);
    }

    /** The programs page's "enrol": its state goes to the workflow. */
    public void enroll(StateModel stateModel) {
        submit(stateModel);
    }

    /** The verification page's answers go to the workflow, whose last state shows the score. */
    public void loadCreditScore(StateModel stateModel) {
        submit(stateModel);
    }

    private void submit(StateModel stateModel) {
        if (!WorkflowManager.isWorkflowActive()) {
            return;
        }
        view.showLoading();
        WorkflowManager.resume((FragmentActivity) activity,
                activity instanceof WorkflowCallback ? (WorkflowCallback) activity : null).submitState(stateModel);
    }
}

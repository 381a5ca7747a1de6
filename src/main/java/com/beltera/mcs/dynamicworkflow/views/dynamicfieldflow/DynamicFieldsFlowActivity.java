/*
 * Hosts a dynamic form in a fragment and connects it to the workflow engine. onCreate places a
 * DynamicFieldsFlowFragment built from stateModel into the container, and the fragment reports
 * submit and cancel back through the listener methods. Submissions go to WorkflowManager while a
 * loading dialog is shown. The workflow callbacks onError, onResponse and progressedToNextState
 * dismiss that dialog and pass the outcome on. Card scan results and permission results that reach
 * the activity are routed to the form's widgets by walking the fragment's form section fields.
 */
package com.beltera.mcs.dynamicworkflow.views.dynamicfieldflow;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.dynamicworkflow.core.WorkflowManager;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.core.AbstractStateActivity;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CardNumberView;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.DynamicEditTextLayout;
import com.beltera.mcs.views.scancard.CardScanResult;
import com.beltera.mcs.views.scancard.ScanCardHelper;
import com.beltera.mcs.views.scancard.ScanResultListener;

import java.util.Map;
import java.util.Objects;

public class DynamicFieldsFlowActivity extends AbstractStateActivity implements
        View.OnClickListener,
        DynamicFieldsFlowFragment.DynamicFieldsFlowListener,
        WorkflowCallback, ScanResultListener {

    /**
     * Assigned once in the static block at the end of the class to the simple class name and used
     * as the tag when a scan fill fails.
     */
    private static final String TAG;
    DynamicFieldsFlowFragment formFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // formFragment holds the form. It must be set here, before any permission or scan result
        // arrives, because those handlers walk its widgets.
        formFragment = DynamicFieldsFlowFragment.newInstance(stateModel);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Using replace rather than add swaps out any fragment already in the container; the tag
        // identifies this fragment in the manager.
        transaction.replace(ViewIds.linearLayoutContainer, formFragment, XorStringDecoder.decode("rnvxwr\u007f[l~','-0", 54));
        transaction.commit();
    }

    @Override
    public void buildUserInterface() {
        // Inflation is skipped when the service lookup returns null, and the main content is then
        // left unset.
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(IntKeyStringDecoder.decode(3111, "kipe~xRgav}sgqg"));
        if (inflater != null) {
            setMainContent(inflater.inflate(LayoutRes.activity_dynamic_fields_flow, null));
        }
    }

    @Override
    public void showTitle(String title) {
        announceTitle(title);
    }

    // Sets the title and moves accessibility focus to it
    private void announceTitle(String title) {
        // Focus is requested and a focused accessibility event is sent so screen readers announce
        // the new title, and the right icon's listener is cleared so tapping it does nothing.
        setTitleBar(true, false, true, title);
        this.mTitlebarText.setFocusable(true);
        this.mTitlebarText.requestFocus();
        this.mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        this.mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        this.mIconRight.setOnClickListener(null);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onCancel() {
        this.exitFlow();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onSubmit(StateModel stateModel) {
        // Submissions are ignored when no workflow is active. Otherwise the state goes through a
        // resumed manager with this activity as context and callback, and the loading dialog stays
        // up until a callback dismisses it.
        if (WorkflowManager.isWorkflowActive()) {
            WorkflowManager.resume(this, this).submitState(stateModel);
            showLoadingDialog(this);
        }
    }


    @Override
    public void onError(int code, String message) {
        // Only the numeric code is logged here; the message parameter goes no further before the
        // shared error handling runs.
        this.logger.logChunked(XorStringDecoder.decode("dbH|}\u007fc2>4pdewkYtxx", -10 - -21), "" + code + "");
        this.dismissLoadingDialog();
        this.onError();
    }

    @Override
    public void onError(McsApiResponse<?> response) {
        this.logger.logChunked(XorStringDecoder.decode("rpZ23-1", 126 + 63), "");
        this.dismissLoadingDialog();
        this.onError();
    }

    @Override
    public void onResponse(Map<String, Object> data) {
        // A successful response closes the dialog and hands the data map to onData.
        this.logger.logChunked(IntKeyStringDecoder.decode(3, "ljWctxfdxi"), "");
        this.dismissLoadingDialog();
        this.onData(data);
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onReceiveActivityResult(requestCode, resultCode, intent);
        // A new helper is created for each result and given this activity as listener, so scan
        // outcomes can be delivered to onResult.
        new ScanCardHelper(this).onActivityResult(requestCode, intent, this);
    }

    @Override
    public void progressedToNextState() {
        dismissLoadingDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every CardNumberView receives the permission result, because each one owns its own scan
        // manager that may have made the request.
        for (FormWidget formWidget : formFragment.getFormSection().getFields()) {
            if (formWidget instanceof CardNumberView) {
                ((CardNumberView)formWidget).getScanCardManager().onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onResult(CardScanResult result) {
        try {
            // Each CardNumberView gets the scanned card number. A DynamicEditTextLayout gets the
            // secondary value only when its hint contains the decoded marker text, and all other
            // widgets are left unchanged.
            for (FormWidget w : formFragment.getFormSection().getFields()) {
                if (w instanceof CardNumberView) {
                    ((CardNumberView) w).setValue(result.getCardNumber());
                } else if (w instanceof DynamicEditTextLayout) {
                    if (((DynamicEditTextLayout) w).getHint() != null && Objects
                            .requireNonNull(((DynamicEditTextLayout) w).getHint())
                            .toString().contains(IntKeyStringDecoder.decode(299 / 60, "IH)^Q"))) {
                        ((DynamicEditTextLayout) w).setValue(result.getSecondaryValue());
                    }
                }
            }
        } catch (Exception e) {
            // An exception stops the loop, so the fields after the failing one are not filled;
            // only the message is logged.
            logger.logError(TAG, IntKeyStringDecoder.decode(549, "@~dmy~bcc.f~1vzgezvaZ{ixY{k!(.0d") + e.getMessage());
        }
    }

    static {
        TAG = DynamicFieldsFlowActivity.class.getSimpleName();
    }
}

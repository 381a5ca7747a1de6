/*
 * Shows a workflow popup built from a StateModel and lets the user either submit that state or
 * back out. onCreateDialog reads the StateModel from the fragment arguments. It then builds a
 * CustomDialog and picks the button labels from the page reference. A positive click submits the
 * state through WorkflowManager, with this fragment as the callback; the callbacks hide the
 * loading dialog and forward the result to the host activity. A negative click only dismisses the
 * popup and notifies the optional PopupActionListener.
 */
package com.beltera.mcs.dynamicworkflow.views.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.core.WorkflowIntents;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.dynamicworkflow.core.WorkflowManager;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.core.AbstractStateActivity;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.widgets.CustomDialog;

import java.util.List;
import java.util.Map;

public class DynamicPopupDialogFragment extends DialogFragment implements WorkflowCallback  {
    private static final String YES_NO_POPUP = "YesNoPopup";
    private static final String CONTINUE_CANCEL_POPUP = "ContinueCancelPopup";
    private static final String APP_NAME_PLACE_HOLDER = "<App Name>";


    /**
     * Created in onCreateDialog and reused by the click handlers and progressedToNextState, so
     * those paths need onCreateDialog to have run first.
     */
    CustomDialog alertDialog;


    /**
     * Read from the arguments in onCreateDialog; it supplies the title, message, button choice and
     * the state that gets submitted.
     */
    private StateModel stateModel;

    /**
     * Stays null unless the attaching context is an AbstractStateActivity; every use is
     * null-checked, so the loading dialog and result forwarding are then skipped.
     */
    private AbstractStateActivity baseWorkFlowActivity;

    private PopupActionListener popupActionListener;

    /**
     * Invoked only on the negative-button path, after the popup is dismissed; the positive path
     * never calls it.
     */
    public interface PopupActionListener {
        void onAction();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AbstractStateActivity) {
            baseWorkFlowActivity=(AbstractStateActivity)context;
        }
    }


    @Override
    public void onResponse(Map<String, Object> data) {
        dismissDialog();
        if(null != baseWorkFlowActivity){
            baseWorkFlowActivity.onData(data);
        }


    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        dismissDialog();
        if(null != baseWorkFlowActivity){
            baseWorkFlowActivity.onError();
        }
    }

    @Override
    public void onError(McsApiResponse<?> mcsApiResponse) {
        dismissDialog();
        if(null != baseWorkFlowActivity){
            baseWorkFlowActivity.onError();
        }
    }

    @Override
    public void progressedToNextState() {
        alertDialog.dismiss();
        dismissDialog();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        stateModel = WorkflowIntents.getStateModel(getArguments());
        alertDialog = new CustomDialog(getContext());
        alertDialog.setCancelable(false);
        setAlertTitle();
        setAlertDescription();
        // The page reference is compared case-insensitively with a decoded label, and a match
        // gives Yes/No. A match with the second decoded label gives Continue/Cancel. Any other
        // value, including null, falls through to OK/Cancel.
        String btnTxt = XorStringDecoder.decode("", -15 - 21);
        if (btnTxt.equalsIgnoreCase(stateModel.getPageReference())) {
            alertDialog.setPositiveButton(getString(StringResourceIds2.app_global_yes_text), this::handlePositiveClick);
            alertDialog.setNegativeButton(getString(StringResourceIds2.app_global_no_text), this::handleNegativeClick);
        } else if ((XorStringDecoder.decode("", -27)).equalsIgnoreCase(stateModel.getPageReference())) {
            alertDialog.setPositiveButton(getString(StringResourceIds2.app_global_continue_text), this::handlePositiveClick);
            alertDialog.setNegativeButton(getString(StringResourceIds2.app_global_cancel_text), this::handleNegativeClick);
        } else {
            alertDialog.setPositiveButton(getString(StringResourceIds2.app_global_ok_text), this::handlePositiveClick);
            alertDialog.setNegativeButton(getString(StringResourceIds2.app_global_cancel_text), this::handleNegativeClick);
        }
        alertDialog.setCancelable(false);
        return alertDialog;
    }

    private void handlePositiveClick(View view) {
        onPositiveButtonClicked();
    }

    private void handleNegativeClick(View view) {
        onNegativeButtonClicked(alertDialog);
    }

    private void onNegativeButtonClicked(CustomDialog dialog){
        dialog.dismiss();
        if(popupActionListener != null){
            popupActionListener.onAction();
        }
    }

    /**
     * Submits only while a workflow is active; otherwise the click just closes the popup. The
     * loading dialog is shown before the submit so that the callbacks above can hide it.
     */
    private void onPositiveButtonClicked(){
        alertDialog.dismiss();
        if(WorkflowManager.isWorkflowActive()) {
            showDialog();
            WorkflowManager.resume(this.getActivity(), this).submitState(stateModel);
        }
    }

    public void setPopupActionListener(PopupActionListener popupActionListener) {
        this.popupActionListener = popupActionListener;
    }

    private void showDialog() {
        if(null != baseWorkFlowActivity) {
            baseWorkFlowActivity.showLoadingDialog(baseWorkFlowActivity);
        }
    }

    private void dismissDialog(){
        if(null != baseWorkFlowActivity) {
            baseWorkFlowActivity.dismissLoadingDialog();
        }
    }

    private void setAlertTitle(){
        // A null or empty title leaves the dialog without a title.
        String title = stateModel.getPageTitle();
        if(!TextUtils.isEmpty(title)){
            // If the title holds the decoded marker, each occurrence of the decoded text is
            // replaced with the app name string resource.
            if(title.contains(IntKeyStringDecoder.decode(3, ""))) {
                title = title.replace(IntKeyStringDecoder.decode(5, ""), getString(StringResourceIds2.app_appName_value));
            }
            alertDialog.setTitle(title);
        }
    }
    private void setAlertDescription(){
        // Scans the whole list, so when several POPUP_CONTENT entries have non-null values, the
        // last one wins. The list must be non-null, and a value that is not a String throws
        // ClassCastException at the cast.
        String content = null;
        List<StateParameterModel> stateParameterModels = stateModel.getStateParameterList();
        for(StateParameterModel paramModel : stateParameterModels){
            if(StateParameterType.POPUP_CONTENT == StateParameterType.get(paramModel.getParamType())) {
                if(paramModel.getValue() != null) {
                    content = (String) paramModel.getValue();
                }
            }
        }

        // Empty or missing popup content falls back to the state description; if that is empty
        // too, no message is set.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(content)) {
            alertDialog.setMessage(content);
        } else {
            if (!TextUtils.isEmpty(stateModel.getDescription())) {
                alertDialog.setMessage(stateModel.getDescription());
            }
        }
    }

}

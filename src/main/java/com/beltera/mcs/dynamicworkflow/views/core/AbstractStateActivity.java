/*
 * Serves as the base screen for workflow states. It takes its StateModel from the launching intent
 * and implements WorkflowCallback so that the loading dialog opens with showLoading and closes
 * when a call responds, fails or moves to the next state. Submit and cancel clicks come through
 * onClick. Submit checks the FormPage in inputWidget, copies its values into stateModel through
 * StateParameterCollector, then asks creditPresenter to load the credit score. Cancel and back
 * both pop the current workflow before the normal back navigation.
 */
package com.beltera.mcs.dynamicworkflow.views.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.assets.CardDataSource;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.dynamicworkflow.core.WorkflowIntents;
import com.beltera.mcs.dynamicworkflow.core.WorkflowManager;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.StateParameterCollector;
import com.beltera.mcs.dynamicworkflow.views.StateViewBuilder;
import com.beltera.mcs.dynamicworkflow.views.models.CardSummaryModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.EditableWidget;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormPage;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.StringRes;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.CreditWellnessHelper;
import com.beltera.mcs.views.creditwellness.CreditWellnessView;
import com.beltera.mcs.views.paymentpayoff.support.PayoffCallback;
import com.beltera.mcs.views.paymentpayoff.support.PaymentPayoffRequest;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public abstract class AbstractStateActivity extends BaseActivity implements WorkflowCallback,
        View.OnClickListener, CreditWellnessView {
    /**
     * The form that is checked on submit and passed to StateViewBuilder.clearValues in onStop;
     * while it is null, submitForm returns without doing anything.
     */
    protected FormPage inputWidget;
    /**
     * State for this screen, read from the launching intent when not already set; it supplies the
     * card reference and group ids and receives the submitted form values.
     */
    protected StateModel stateModel;
    /**
     * Set to the default currency string resource in onCreate, then replaced by the card's symbol
     * once loadCardSummary finds a card.
     */
    protected String currencySymbol;
    /**
     * Created on the first initPaymentRequest call and reused by later calls.
     */
    protected PaymentPayoffRequest paymentRequest;
    protected StateViewBuilder presenter;
    /**
     * Not assigned in this class, yet submitForm calls loadCreditScore on it after a valid submit,
     * so a subclass must set it first.
     */
    protected CreditWellnessHelper creditPresenter;

    @Override
    public void requestData() {
        //Intentionally empty
    }

    @Override
    public void onResponse(Map<String, Object> data) {
        // Every workflow response closes the loading dialog opened by showLoading.
        dismissLoadingDialog();
    }

    @Override
    public void onData(Map<String, Object> data) {
        // Status code and message are read from the response part of the data, while the operation
        // id is read from the outer map.
        Map<String, Object> responseData = getResponseData(data);

        int statusCode = (Integer.parseInt("0") != 0) ? 1 : getStatusCode(responseData);
        String opId = (Integer.parseInt("0") != 0 ? "" : getOpId(data));
        boolean isNotValidSession = isValidSession(opId);

        // When isValidSession returns true for the operation id, the method returns at once and
        // shows no message.
        if (isNotValidSession) {
            return;
        }

        // Comparing with the char '\0' is comparing with 0, so any non-zero status shows the
        // server message as a toast; an empty or null message shows nothing.
        if (statusCode != '\0') {
            String messageText = getMessageText(responseData);

            if (!TextUtils.isEmpty(messageText)) {
                showToast(messageText, false);
            }
        }
    }

    @Override
    public void onError(int errorType, String message) {
        // Both error overloads fall into the no-argument onError, so the error type, message and
        // response object are not used here.
        onError();
    }

    @Override
    public void onError() {
        try {
            // The loading dialog is closed before the base class's error handling runs.
            dismissLoadingDialog();
            super.onError();
        } catch (BaseWorkFlowActivity$IOException ex) {
        }
    }

    @Override
    public void onError(McsApiResponse<?> response) {
        onError();
    }

    @Override
    public void showLoading() {
        try {
            showLoadingDialog(this);
        } catch (BaseWorkFlowActivity$IOException e) {
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void progressedToNextState() {
        dismissLoadingDialog();
    }

    @Override
    public void buildUserInterface() {
        //Read the stateModel from the intent if we have none yet
        if (stateModel == null) {
            // Only a null model is replaced, so a model already set by onCreate or by a subclass
            // is kept.
            stateModel = WorkflowIntents.getStateModelFromIntent(getIntent());
        }
    }

    /**
     * Shared by cancel and back. It leaves through super.onBackPressed, because this class's own
     * onBackPressed calls exitFlow and calling it would recurse.
     */
    public void exitFlow() {
        try {
            //Exit the flow
            WorkflowManager.popWorkflow();

            //Navigate back
            super.onBackPressed();
        } catch (BaseWorkFlowActivity$IOException ex) {
        }
    }

    /**
     * The presenter is rebuilt on every call, but the payment request is created once and reused.
     * One request is sent whose data map holds stateModel's card reference id under a decoded key,
     * so stateModel must be set before this is called.
     */
    protected void initPaymentRequest(PayoffCallback callback) {
        presenter = new StateViewBuilder(this);
        if (paymentRequest == null) {
            paymentRequest = new PaymentPayoffRequest(this, callback);
        }

        Map<String, Object> data = new HashMap<>();
        if (Integer.parseInt("0") != 0) {
            data = null;
        } else {
            data.put(IntKeyStringDecoder.decode(63, ""), stateModel.getCardReferenceId());
        }
        paymentRequest.send(IntKeyStringDecoder.decode((Integer.parseInt("0") != 0) ? 1 : 4, ""), data);
    }

    /**
     * Only the last EditableWidget in the list gets the Done IME action; earlier widgets keep
     * their options, and an empty list or one with no editable widget changes nothing.
     */
    protected void configureImeOptions(List<FormWidget> inputWidgets) {
        try {
            //Use the Done action on the last editable widget
            ListIterator<FormWidget> iterator = inputWidgets.listIterator(inputWidgets.size());
            while (iterator.hasPrevious()) {
                FormWidget widget = iterator.previous();
                if (widget instanceof EditableWidget) {
                    ((EditableWidget) widget).setSoftKeyboardImeOptions(EditorInfo.IME_ACTION_DONE);
                    return;
                }
            }
        } catch (BaseWorkFlowActivity$IOException ex) {
        }
    }

    /**
     * Looks the card up by the state's card reference and group ids; when no card is found, the
     * name and number views and currencySymbol stay as they were.
     */
    protected void loadCardSummary() {
        CardDataSource cardDataSource = new CardDataSource(this, AssetStore.getInstance());
        CardSummaryModel cardModel = (CardSummaryModel) cardDataSource.fetchValue(stateModel.getCardReferenceId(),
                stateModel.getGroupId());

        //Check if we have a valid card model
        if (cardModel == null) {
            return;
        }

        String title = cardModel.getUsrNme();
        String tmp = "";
        ViewFlipper vfUserNames = (Integer.parseInt("0") != 0) ? null : findViewById(ViewIds.vfUserNames);
        if (Integer.parseInt(tmp) == 0) {
            OnDotAppUtils.showUserNames(this, title, vfUserNames, null, true);
        }

        TextView userCard = findViewById(ViewIds.txtCardNumber);
        // The layout must contain txtCardNumber, because the result of findViewById is used
        // without a null check.
        userCard.setText(cardModel.getCrdTypeWithNo());

        // Replaces the default symbol set in onCreate.
        currencySymbol = cardModel.getCurrencySymbol();
    }

    private void submitForm() {
        if(inputWidget == null) {
            return;
        }
        // Focus moves to the first invalid field before the validity check, so a failed submit
        // leaves the user on the field to correct.
        inputWidget.focusFirstInvalid();
        if (inputWidget.isValid()) {
            // The keyboard is hidden only when the form is valid.
            hideKeyBoard();

            if (Integer.parseInt("0") == 0) {
                // Form values go into stateModel before the credit score load, so that load sees
                // what the user entered.
                StateParameterCollector.collectParameters(inputWidget, stateModel);
            }
            creditPresenter.loadCreditScore(stateModel);
        }
    }

    /** Hides the keyboard of the field being filled in. */
    private void hideKeyBoard() {
        // Only a focused EditText has its keyboard hidden; if no view or another kind of view has
        // focus, nothing happens.
        View focused = getCurrentFocus();
        if (focused instanceof EditText) {
            hideKeyBoardView((EditText) focused);
        }
    }

    private String getMessageText(Map<String, Object> data) {
        try {
            // An exception of the caught type gives null, which onData treats the same as no
            // message.
            return getMessageContent(data, null);
        } catch (BaseWorkFlowActivity$IOException ex) {
            return null;
        }
    }

    private void cancelForm() {
        exitFlow();
    }

    @Override
    public void onBackPressed() {
       // Back always goes through exitFlow, so leaving the screen this way also pops the workflow.
       exitFlow();
    }

    @Override
    public void onClick(View target) {
        // Clicks on any view other than the submit and cancel buttons are ignored.
        if (target.getId() == ViewIds.buttonSubmit) {
            submitForm();
        } else if (target.getId() == ViewIds.buttonCancel) {
            cancelForm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set first so the field has a value before any card lookup; loadCardSummary may replace
        // it.
        currencySymbol = (Integer.parseInt("0") != 0) ? "" : getString(StringRes.default_currency);

        //Read the stateModel from the intent if we have none yet
        if (stateModel == null) {
            stateModel = WorkflowIntents.getStateModelFromIntent(getIntent());
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // The form is passed to clearValues after the base onStop runs; inputWidget may still
            // be null at this point.
            StateViewBuilder.clearValues(inputWidget);
        } catch (BaseWorkFlowActivity$IOException ex) {
        }
    }

    @Override
    public void showCreditScoreStatus(CreditScoreStatus creditScoreStatus) {
        //Do nothing
    }
}

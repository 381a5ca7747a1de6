/*
 * Builds the credit wellness user verification screen from the workflow state's parameters.
 * onCreate puts a controller, a credit helper and a widget builder into inherited fields. It then
 * binds the SSN container and the cancel and submit buttons, and turns each state parameter into a
 * form widget collected on one FormPage. The call order matters: populateStateParameters reads the
 * builder set by initPresenters and the container set by bindViews. buildUserInterface inflates
 * the layout and gives the title bar accessibility focus.
 */
package com.beltera.mcs.views.creditwellness.userverification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.views.StateViewBuilder;
import com.beltera.mcs.dynamicworkflow.views.core.AbstractStateActivity;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormPage;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;
import com.beltera.mcs.views.creditwellness.CreditWellnessHelper;

import java.util.ArrayList;
import java.util.List;

public class CreditWellnessUserVerificationActivity extends AbstractStateActivity {

    private LinearLayout ssnContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before populateStateParameters, which calls presenter.createWidget; a null
        // presenter there would throw.
        initPresenters();
        bindViews();
        populateStateParameters();
    }

    private void initPresenters() {
        this.controller = new CreditWellnessUserVerificationController(this, this);
        this.creditPresenter = new CreditWellnessHelper(this, this);
        this.presenter = new StateViewBuilder(this);
    }

    private void bindViews() {
        LinearLayout ssnContainer = (LinearLayout) this.findViewById(ViewIds.socialSecurityInformationContainer);
        this.ssnContainer = ssnContainer;
        Button cancelButton = (Button) findViewById(ViewIds.buttonCancel);
        Button submitButton = (Button) findViewById(ViewIds.buttonSubmit);

        // The activity itself is the listener for both buttons; no click handler is defined in
        // this class.
        cancelButton.setOnClickListener(this);

        submitButton.setOnClickListener(this);
    }

    private void populateStateParameters() {
        FormPage page = new FormPage();
        // The page is stored in the inherited inputWidget field before it is filled; its fields
        // are set once, after the loop.
        this.inputWidget = page;

        List<StateParameterModel> parameterList = this.stateModel.getStateParameterList();
        List<FormWidget> widgetList = new ArrayList<>();

        // A null parameter list is skipped, leaving the page with an empty field list rather than
        // failing.
        if (parameterList != null) {

            for (StateParameterModel parameterModel : parameterList) {
                StateParameterType parameterType = StateParameterType.get(parameterModel.getParamType());
                StateParameterName parameterName = StateParameterName.get(parameterModel.getStateParamKey());
                FormWidget widget = this.presenter.createWidget(parameterModel);

                // The SSN boxed-text field goes into its own container
                if (parameterType == StateParameterType.BOXED_TEXT && parameterName == StateParameterName.SSN) {
                    this.ssnContainer.addView(widget.getView());
                }

                // Every widget, including the SSN one placed in its container above, is added
                // here, so the SSN field is still one of the page fields.
                widgetList.add(widget);
            }
        }
        page.setFields(widgetList);

        // Runs on the final widget list, so it sees the same widgets in the same order as the
        // page.
        configureImeOptions(widgetList);
    }

    @Override
    public void buildUserInterface() {
        // getSystemService returns null for a name it does not know, in which case no layout or
        // title bar is set up.
        LayoutInflater mInflater = (LayoutInflater) getSystemService(XorStringDecoder.decode("", 27));
        if (mInflater != null) {
            // Inflating with a null parent means no layout parameters are generated from a parent
            // here.
            View mMainView = mInflater.inflate(LayoutRes.activity_credit_wellness_ssn_verification, null);
            setMainContent(mMainView);
            setTitleBar(true, false, true, getString(StringResourceIds2.app_credit_score_enrollment_user_verification_title_text));

            // The title is made focusable and focused, then a focus event is sent so screen
            // readers start on the screen title.
            mTitlebarText.setFocusable(true);
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            // Clearing the listener leaves the right-hand title icon with no click action on this
            // screen.
            mIconRight.setOnClickListener(null);
        }
    }

}

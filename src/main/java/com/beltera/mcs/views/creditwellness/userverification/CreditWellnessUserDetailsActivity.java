/*
 * Builds a form for checking a user's details from the current workflow state, grouping fields
 * under user, contact and security headings. buildUserInterface inflates the layout and sets up an
 * accessible title bar. onCreate then creates the controller, helper and widget builder, binds the
 * containers and buttons, and builds the widgets from stateModel. StateViewBuilder turns each
 * state parameter into a widget. addWidget places each widget in a container by its type and key,
 * and all widgets go into a FormPage whether they are placed or not. Sections left without
 * children are hidden.
 */
package com.beltera.mcs.views.creditwellness.userverification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.views.core.AbstractStateActivity;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.StateViewBuilder;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormPage;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.views.creditwellness.CreditWellnessHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for Credit Wellness User Details Verification.
 */
public class CreditWellnessUserDetailsActivity extends AbstractStateActivity {
    
    /**
     * The three containers receive widgets in addWidget, and in toggleSection their child counts
     * decide whether each heading is shown.
     */
    private LinearLayout userInfoContainer;
    private LinearLayout contactInfoContainer;
    private LinearLayout securityInfoContainer;
    /**
     * Section headings, hidden or shown together with their container.
     */
    private TextView userInfoTitle;
    private TextView contactInfoTitle;
    private TextView securityInfoTitle;


    @Override
    public void buildUserInterface() {
        // Looks up a system service by a decoded name and casts it to LayoutInflater; if it is
        // null, nothing below runs and no layout is set.
        LayoutInflater inflater = (LayoutInflater) getSystemService(XorStringDecoder.decode("/%<)2<\u0016#%*!/;5#", -61));
        if (inflater != null) {
            View layout = inflater.inflate(LayoutRes.activity_credit_wellness_user_details, null);
            setMainContent(layout);

            // The title comes from a fixed string resource rather than from the state model's page
            // title.
            setTitleBar(true, false, true, getString(StringResourceIds2.app_credit_score_enrollment_user_verification_title_text));

            // Move focus to title bar so TTS reads the page title
            mTitlebarText.setFocusable(true);
            // setFocusable comes first because requestFocus has no effect on a view that cannot
            // take focus; the focused event then lets TTS read the title straight away.
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

            // Clears any click listener on the right icon, so tapping it does nothing here.
            mIconRight.setOnClickListener(null);
        }
    }

    /**
     * Creates the presenter and controller
     */
    private void createController() {
        // Sets inherited fields; presenter must exist before buildWidgets calls createWidget.
        controller = new CreditWellnessUserVerificationController(this, this);
        creditPresenter = new CreditWellnessHelper(this, this);
        presenter = new StateViewBuilder(this);
    }

    /**
     * Binds views to their container resources
     */
    private void bindViews(){
        // These lookups need the layout from buildUserInterface to be the main content already;
        // without it they return null and toggleSection would dereference null.
        userInfoTitle = (TextView) findViewById(ViewIds.textViewSectionUserInformation);
        contactInfoTitle = (TextView) findViewById(ViewIds.textViewSectionContactInformation);
        securityInfoTitle = (TextView) findViewById(ViewIds.textViewSectionSecurityInformation);

        contactInfoContainer = (LinearLayout) findViewById(ViewIds.linearLayoutContactInformationContainer);
        userInfoContainer = (LinearLayout) findViewById(ViewIds.linearLayoutUserInformationContainer);
        securityInfoContainer = (LinearLayout) findViewById(ViewIds.linearLayoutSecurityInformationContainer);

        ((Button) findViewById(ViewIds.buttonCancel)).setOnClickListener(this);
        ((Button) findViewById(ViewIds.buttonSubmit)).setOnClickListener(this);
    }

    /**
     * Toggles the visibility of section headers and fields based on whether they are empty or not
     * @param container field container layout
     * @param title section header
     */
    private void toggleSection(LinearLayout container, TextView title){
        // Example: a container holding two added widgets shows itself and its heading, while one
        // with zero children hides both with GONE so they take no space.
        if(container.getChildCount() > 0){
            container.setVisibility(View.VISIBLE);
            title.setVisibility(View.VISIBLE);
        }else{
            container.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the widget to its respective container
     * @param fieldType field type
     * @param fieldName param name
     * @param widget widget
     */
    private void addWidget(StateParameterType fieldType, StateParameterName fieldName, FormWidget widget){
        // fieldName is checked for null because switching on a null enum throws
        // NullPointerException. TEXT fields with unlisted keys fall to default and are placed in
        // no container.
        if(fieldType == StateParameterType.TEXT && fieldName != null){
            switch (fieldName) {
                //User Info View
                case FIRST_NAME:
                case MIDDLE_NAME:
                case LAST_NAME:
                case EMAIL:
                case DOB:
                    userInfoContainer.addView(widget.getView());
                    break;
                //Contact Information
                case ADDRESS_LINE1:
                case ADDRESS_LINE2:
                case CITY:
                case STATE:
                case ZIP:
                    contactInfoContainer.addView(widget.getView());
                    break;
                //Security Information
                case SSN:
                case FULL_SSN:
                    securityInfoContainer.addView(widget.getView());
                    break;
                //OtherInfo
                default:
                    break;
            }
        }else if(fieldType == StateParameterType.BOXED_TEXT ){
            if(fieldName == StateParameterName.SSN
                    || fieldName == StateParameterName.FULL_SSN ){
                securityInfoContainer.addView(widget.getView());
            }
        }
    }

    /**
     * Builds widgets from fields.
     * Delegates widget creation to StateViewBuilder.
     * Routes created widgets to their respective containers.
     * @param fields state model with fields
     */
    private void buildWidgets(StateModel fields){
        // A new FormPage is created even when fields is null; in that case no fields are set on
        // it.
        inputWidget = new FormPage();

        if(fields != null){
            List<StateParameterModel> params = fields.getStateParameterList();
            List<FormWidget> widgetList = new ArrayList<>();

            if(params != null){
                for (StateParameterModel paramModel: params) {
                    StateParameterType fieldType = StateParameterType.get(paramModel.getParamType());
                    StateParameterName fieldName = StateParameterName.get(paramModel.getStateParamKey());

                    // Every parameter gets a widget that is added to widgetList, even when
                    // addWidget places it in no container, so the FormPage can hold widgets that
                    // are not on screen.
                    FormWidget widget = presenter.createWidget(paramModel);
                    widgetList.add(widget);

                    addWidget(fieldType, fieldName, widget);

                }
            }

            // setFields and configureImeOptions both receive the full list, in parameter order.
            inputWidget.setFields(widgetList);
            configureImeOptions(widgetList);

        }

        // Runs even when fields is null, so each section is hidden unless its container already
        // has children.
        toggleSection(userInfoContainer, userInfoTitle);
        toggleSection(contactInfoContainer, contactInfoTitle);
        toggleSection(securityInfoContainer, securityInfoTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: buildWidgets needs presenter from createController and the containers
        // from bindViews.
        super.onCreate(savedInstanceState);
        createController();
        bindViews();
        buildWidgets(stateModel);
    }

}

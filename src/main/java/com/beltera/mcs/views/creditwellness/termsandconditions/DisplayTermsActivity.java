/*
 * Shows terms and conditions in a WebPageFragment and lets the user accept or decline them within
 * a dynamic workflow state. onCreate adds the fragment. Once the fragment reports ready,
 * onFragmentReady builds a URL from the base URL plus HTML content taken from the state parameters
 * and asks the fragment to load it. The accept and decline buttons are hidden when the layout is
 * built and are shown only from onPageLoadFinished. Accepting submits the state through
 * WorkflowManager and shows a loading dialog, which the response, progress and error callbacks
 * dismiss; declining exits the flow.
 */
package com.beltera.mcs.views.creditwellness.termsandconditions;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.core.WorkflowManager;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.views.core.AbstractStateActivity;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.webview.WebPageFragment;

import java.util.List;
import java.util.Map;

/**
 * Activity to display the Credit Wellness Terms and Conditions
 */
public class DisplayTermsActivity extends AbstractStateActivity implements View.OnClickListener, WebPageFragment.WebPageListener, WorkflowCallback {

    /**
     * Created in showTermsFragment and used by onFragmentReady to load the terms; each onCreate
     * replaces it with a new instance.
     */
    private WebPageFragment termsFragment;
    /**
     * Row holding the accept and decline buttons; it is assigned in initLayout and switched
     * between GONE and VISIBLE around the page load.
     */
    private LinearLayout buttonContainer;

    @Override
    public void buildUserInterface() {
        initLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Logs a decoded message, with an empty second argument, before the base class's onCreate
        // runs.
        logger.logChunked(IntKeyStringDecoder.decode(4, "@luwdhs_i\u007fc|Qrfzb|bn84:tr^lzaug"), "");
        
        super.onCreate(savedInstanceState);
        
        setupTitleBar();
        showTermsFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPostResume() {
        // Each resume posts a new delayed focus request on a Handler bound to the current thread's
        // looper, so the title is focused about two seconds after the screen comes back.
        super.onPostResume();
        // Focus title bar for TTS
        new Handler().postDelayed(() -> focusTitleBar(), 2000);
    }

    //region Implement WorkFlowCallback/ base activity's abstract methods

    @Override
    public void onResponse(Map<String, Object> data) {
        dismissLoadingDialog();
        // Hands the response map to onData once the loading dialog is gone.
        onData(data);
    }

    @Override
    public void requestData() {
        // Nothing here yet
    }

    @Override
    public void progressedToNextState() {
        dismissLoadingDialog();
    }

    @Override
    public void onError(McsApiResponse<?> response) {
        dismissLoadingDialog();
        // Delegates to the no-argument onError; the (int, String) overload below only dismisses
        // the dialog.
        onError();
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        dismissLoadingDialog();
    }

    //endregion

    private void setupTitleBar() {
        // Falls back to an empty title when there is no state model.
        setTitleBar(true, false, false, stateModel != null ? stateModel.getPageTitle() : "");
    }

    private void showTermsFragment() {
        termsFragment = new WebPageFragment();
        
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace swaps out whatever fragment is already in the container, and commit schedules
        // the transaction rather than running it immediately.
        ft.replace(ViewIds.fragmentContainer, termsFragment);
        ft.commit();
    }

    private void initLayout() {
        // Looks up a system service by a decoded name and casts the result to LayoutInflater; when
        // it is null, no layout is set and buttonContainer is never assigned.
        LayoutInflater inflater = (LayoutInflater) getSystemService(IntKeyStringDecoder.decode(-121, "kipe~xRgav}sgqg"));
        if (inflater != null) {
            View view = inflater.inflate(LayoutRes.activity_display_terms, null);
            setMainContent(view);
            
            // These lookups come after setMainContent so that the inflated layout can be searched.
            buttonContainer = (LinearLayout) findViewById(ViewIds.buttonLayout);
            ((Button) findViewById(ViewIds.buttonAccept)).setOnClickListener(this);
            ((Button) findViewById(ViewIds.buttonDecline)).setOnClickListener(this);
            
            // Buttons stay hidden until onPageLoadFinished, so the terms cannot be accepted or
            // declined before they have loaded.
            hideButtonContainer();
        }
    }

    private void focusTitleBar() {
        // Focus moves only when the accessibility check passes; sending TYPE_VIEW_FOCUSED makes
        // the screen reader announce the title text.
        if (OnDotAppUtils.isAccessibilityEnabled(getApplicationContext())) {
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void onFragmentReady() {
        // The terms content is appended after the base URL. If no terms parameter is found,
        // nothing is loaded and the buttons stay hidden.
        String termsContent = getTermsContent();
        if (termsContent == null) {
            return;
        }
        // Example: a base URL of "A/" and content "<p>T</p>" give "A/<p>T</p>", which is then
        // passed to loadUrlIfAllowed.
        StringBuilder termsHtml = new StringBuilder();
        termsHtml.append(getBaseURL());
        termsHtml.append(termsContent);
        termsFragment.loadUrlIfAllowed(termsHtml.toString());
    }

    /**
     * Extract terms content from state parameters
     */
    private String getTermsContent() {
        // Scans the parameters in order and returns the first one whose type maps to HTML_CONTENT
        // and whose key maps to TERMS_AND_CONDITIONS and whose value is non-null. A match with a
        // null value is skipped and the scan continues. The value is cast to String, so a value of
        // another type throws ClassCastException.
        if (stateModel != null) {
            List<StateParameterModel> parameters = stateModel.getStateParameterList();
            if (parameters != null) {
                for (StateParameterModel parameter : parameters) {
                    StateParameterType type = StateParameterType.get(parameter.getParamType());
                    StateParameterName name = StateParameterName.get(parameter.getStateParamKey());
                    
                    if (type == StateParameterType.HTML_CONTENT && name == StateParameterName.TERMS_AND_CONDITIONS) {
                        if (parameter.getValue() != null) {
                            return (String) parameter.getValue();
                        }
                    }
                }
            }
        }
        // Null when there is no state model, no parameter list or no matching non-null value,
        // which makes onFragmentReady load nothing.
        return null;
    }

    /**
     * Hide button container until WebView content finishes loading
     */
    private void hideButtonContainer() {
        buttonContainer.setVisibility(View.GONE);
    }

    /**
     * Show button container when terms are ready
     */
    private void showButtonContainer() {
        buttonContainer.setVisibility(View.VISIBLE);
    }

    //region Implement WebPageListener callbacks
    
    @Override
    public void onLoadStarted(String url) {
        // While loading, the second visibility argument is VISIBLE; onPageLoadFinished sets both
        // arguments to GONE.
        setProgressBarVisibility(View.GONE, View.VISIBLE, 0, null);
    }

    @Override
    public void onPageLoadFinished(String url) {
        // Hide loading bar and show the accept/decline buttons
        setProgressBarVisibility(View.GONE, View.GONE, 0, null);
        // The buttons become visible only here, so accept and decline wait for a finished load.
        // The title then takes focus without the accessibility check that focusTitleBar applies.
        showButtonContainer();
        
        // Move focus to title bar once content has loaded
        mTitlebarText.requestFocus();
    }

    /**
     * Reports the description in a toast; it does not show the buttons.
     */
    @Override
    public void onPageLoadError(String description) {
        // Show error message to user
        showToast(description, false);
    }

    //endregion

    @Override
    public void onClick(View view) {
        // Clicks on any other view are ignored.
        if (view.getId() == ViewIds.buttonAccept) {
            submitAcceptance();
        } else if (view.getId() == ViewIds.buttonDecline) {
            declineTerms();
        }
    }

    /**
     * Submit acceptance using dynamic workflow system 
     */
    private void submitAcceptance() {
        // When no workflow is active, acceptance does nothing and no dialog is shown.
        if (WorkflowManager.isWorkflowActive()) {
            WorkflowManager.resume(this, this)
                .submitState(stateModel);
            // The dialog is shown after submitState returns and is dismissed by onResponse,
            // progressedToNextState or either onError.
            showLoadingDialog(this);
        }
    }

    /**
     * Exit the flow - decline terms
     */
    private void declineTerms() {
        // Declining submits nothing and leaves through exitFlow.
        exitFlow();
    }
}

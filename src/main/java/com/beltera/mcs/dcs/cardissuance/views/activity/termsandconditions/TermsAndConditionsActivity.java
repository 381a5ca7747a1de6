/*
 * Shows a terms screen. On build it inflates its layout, wires the accept, decline and back
 * controls, reads a list of term ids from the launching intent and asks the controller to fetch
 * the first one behind a loading dialog. Text handed back through showPinError is rendered as HTML
 * in the web view, and accept sends a submission through the same controller. Decline opens the
 * base class discard popup, onPinVerified hands off to the card issuance manager's decline
 * handling, and onDismiss hides the loading view.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.termsandconditions;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dcs.cardissuance.controller.TermsController;
import com.beltera.mcs.dcs.cardissuance.manager.CardIssuanceManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsPinView;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DismissListener;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.widgets.AutoResizeTextView;

import java.util.ArrayList;

public class TermsAndConditionsActivity extends DcsBaseActivity implements DcsPinView,
        View.OnClickListener, DismissListener {

    /**
     * Ids read from the intent extra; only the entry at index 0 is fetched, and a null or empty
     * list leads to an error dialog instead.
     */
    private ArrayList<Integer> selectedTermIds;
    private TermsController termsController;
    private WebView webView;
    private Button acceptButton;
    private Button declineButton;

    /**
     * Loads the first terms object, or shows an error dialog if there are none.
     */
    private void loadFirstTerms() {
        // A null intent leaves this list null, so both checks are needed; returning here skips the
        // loading dialog so none is left showing.
        if (selectedTermIds == null || selectedTermIds.isEmpty()) {
            OnDotDialogUtils.showAlertDialog(this, getString(StringResourceIds2.dcs_error_dialog_title),
                    getString(StringResourceIds2.dcs_content_list_is_empty));
            return;
        }

        // The dialog goes up before the request so it covers the whole fetch; it is hidden through
        // onDismiss.
        showLoadingDialog(this);
        termsController.fetchTerms(selectedTermIds.get(0));
    }

    /**
     * Binds the buttons and container views.
     */
    private void bindViews() {
        webView = (WebView) findViewById(ViewIds.terms_conditions_webview);
        acceptButton = (Button) findViewById(ViewIds.button_terms_conditions_accept);
        declineButton = (Button) findViewById(ViewIds.button_terms_conditions_decline);
        ImageView imageBack = findViewById(ViewIds.imageBack);
        TextView txtBtnBack = (AutoResizeTextView) findViewById(ViewIds.txtBack);
        // Enabled before any content is loaded, so markup passed to loadDataWithBaseURL can run
        // its scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        acceptButton.setOnClickListener(this);
        declineButton.setOnClickListener(this);
        imageBack.setOnClickListener(this);
        txtBtnBack.setOnClickListener(this);
        // The back image is hidden from accessibility services, leaving the text label next to it
        // as the spoken target; both route to the same click handling.
        imageBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Shows the loading dialog and submits the given response for the terms.
     */
    private void acceptTerms(int termId) {
        try {
            showLoadingDialog(TermsAndConditionsActivity.this);

            // The controller receives the value passed in; onClick passes 1, not an entry of
            // selectedTermIds.
            termsController.submitTerms(termId);
        } catch (TermsAndConditionsActivity$IOException exp) {
        }
    }

    /**
     * Reads the term ids passed in the intent extras.
     */
    private void readIntentExtras() {
        // Without an intent, selectedTermIds stays null and loadFirstTerms shows the empty-list
        // dialog.
        if (getIntent() != null) {
            selectedTermIds = (ArrayList<Integer>) getIntent()
                    .getSerializableExtra(XorStringDecoder.decode("", 11 * 59));
        }
    }


    @Override
    public void buildUserInterface() {
        // Created first because loadFirstTerms at the end of this method uses it; the activity
        // fills both constructor arguments.
        termsController = new TermsController(this, this);
        View rootContentView = ((LayoutInflater) getSystemService(
                XorStringDecoder.decode("", 1833)))
                .inflate(LayoutRes.activity_terms_conditions, null);
        setMainContent(rootContentView);
        setHeaderTitle(getString(StringResourceIds2.tnc_page_title), DCS_DISCARD_POPUP.ENABLED);
        setBackButtonVisible(true);
        // Order matters: the layout must be the main content before bindViews looks up its views,
        // and extras must be read before loadFirstTerms checks them.
        bindViews();
        readIntentExtras();
        loadFirstTerms();
    }

    /**
     * Displays the given content in the web view.
     */
    @Override
    public void showPinError(String errorMessage) {
        // A null message leaves the current content unchanged; a non-null one replaces it with no
        // base URL and no history URL.
        if (errorMessage != null) {
            webView.loadDataWithBaseURL(null, errorMessage, IntKeyStringDecoder.decode(85, ""),
                    IntKeyStringDecoder.decode(1833, ""), null);
        }
    }

    @Override
    public void onDismiss() {
        dismissDcsLoadingView();
    }

    @Override
    public void onPinVerified() {
        try {
            // Passes the activity as both arguments to the manager's decline handling.
            CardIssuanceManager.getInstance().onJourneyDeclined(this, this);
        } catch (TermsAndConditionsActivity$IOException e) {
        }
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by identity, while the back controls are matched by view id, so any
        // clicked view with either id navigates back.
        if (view == acceptButton) {
            acceptTerms(1);
        } else if (view == declineButton) {
            showDiscardPopup(this);
        } else if (view.getId() == ViewIds.txtBack ||
                view.getId() == ViewIds.imageBack){
            onBackPressed();
        }
    }

}

/*
 * Shows one agreement's terms as HTML. buildUserInterface keeps the web view and sets the title
 * from an intent extra. requestData shows a loading dialog and asks SignatureAndTermsInteractor
 * for the terms by an int extra. The interactor answers through the TermsSignatureCallback methods
 * of this activity. onTermsLoaded closes the dialog and writes the first data entry's HTML into
 * the web view, so it relies on buildUserInterface having set that field first. Terms errors and
 * failures, and signature errors, go to showDcsError.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.signature;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseValidator;
import com.beltera.mcs.dcs.cardissuance.data.interactor.SignatureAndTermsInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.TermsSignatureCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TermsResponse;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;

/**
 * The full text of one agreement the signature covers: its title (the link's text) and its terms
 * document, loaded by the terms id the signature page passes.
 */
public class SignatureAgreementDetailsActivity extends DcsBaseActivity implements TermsSignatureCallback {
    /**
     * Kept as a field because the terms arrive later, in onTermsLoaded, and are written here.
     */
    private WebView webView;

    @Override
    public void buildUserInterface() {
        View view = LayoutInflater.from(this).inflate(LayoutRes.dcs_activity_agreement_details, null);
        setMainContent(view);
        webView = findViewById(ViewIds.agreement_webview);
        // the keys under which SignatureActivity puts the terms id and the link text
        setTitleBar(true, true, false, getIntent().getStringExtra(IntKeyStringDecoder.decode(841, "")));
    }

    @Override
    public void requestData() {
        showLoadingDialog(this);
        // The terms id defaults to 0 when the page was started without that extra.
        new SignatureAndTermsInteractor().getTerms(this,
                getIntent().getIntExtra(IntKeyStringDecoder.decode(-82, ""), 0), this);
    }

    @Override
    public void onTermsLoaded(TermsResponse response) {
        // The dialog is closed before the checks, so it also closes on an invalid or empty answer.
        dismissLoadingDialog();
        // Only the first data entry is used; an invalid answer, a null list or an empty list
        // leaves the web view blank.
        if (ResponseValidator.isValid(response) && response.getResponseDataList() != null
                && !response.getResponseDataList().isEmpty()) {
            // No base URL and no history URL are given; the string is rendered as HTML in UTF-8.
            webView.loadDataWithBaseURL(null, response.getResponseDataList().get(0).getTermsContent(),
                    "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onTermsError(ErrorType errorType, String message) {
        showDcsError(this, errorType, message, false);
    }

    @Override
    public void onSignatureError(ErrorType errorType, String message) {
        showDcsError(this, errorType, message, false);
    }

    @Override
    public void onTermsFailure(ErrorType errorType, String message) {
        showDcsError(this, errorType, message, false);
    }

    /**
     * This page only loads terms, so the base-response and signature-loaded callbacks have nothing
     * to do.
     */
    @Override
    public void onTermsBaseResponse(BaseDcsResponse response) {
    }

    @Override
    public void onSignatureLoaded(SignatureResponse response) {
    }
}

/*
 * Runs the e-signature step of card issuance. It reads a list of selected ids from the launching
 * intent and hands the first one to SignatureController. Through submitSignatures the controller
 * returns a description and a list of terms, shown as one line of tappable links that each open
 * SignatureAgreementDetailsActivity. Next requires the terms checkbox to be ticked; without a
 * captured signature it opens SignatureDialogActivity, whose result is read from the SignatureData
 * singleton and sent to the controller with the term ids. The singleton is cleared in onDestroy,
 * and onSignatureCleared reports the journey as declined to CardIssuanceManager.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.signature;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.dcs.cardissuance.controller.SignatureController;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureData;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureItem;
import com.beltera.mcs.dcs.cardissuance.manager.CardIssuanceManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DismissListener;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.SignatureView;
import com.beltera.mcs.dcs.cardissuance.views.utils.DcsAlertUtils;
import com.beltera.mcs.AttrRes;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.customruntimeviews.OndotBrandedCheckBox;

import java.util.ArrayList;

public class SignatureActivity extends DcsBaseActivity implements SignatureView, View.OnClickListener, DismissListener {


    // View related objects
    private Button nextButton, declineButton;
    private TextView termsLinksView, agreementTextView, descriptionView;
    private LinearLayout termsCheckboxLayout;
    private OndotBrandedCheckBox termsCheckbox;
    private View termsSeparator;
    /**
     * Created in buildUserInterface before the ids are submitted, since submitIdsOrShowError calls
     * it straight away.
     */
    private SignatureController presenter;
    /**
     * Set only by submitSignatures; buildTermsText, setupClickableTerms and submitSignature all
     * iterate it, so they depend on terms having arrived first.
     */
    private ArrayList<SignatureItem> signatureItems;
    /**
     * Read from the intent extra; only the element at index 0 is ever sent to the controller.
     */
    private ArrayList<Integer> selectedIds;
    /**
     * readyToSubmit turns true only in syncReadyState, once a signature exists and the checkbox is
     * ticked at that moment; while it is true, Next resubmits without reopening the signature
     * dialog.
     */
    private boolean
            readyToSubmit = false, hasSignature = false;
    /**
     * These three fields are filled from SignatureData after the signature dialog returns
     * RESULT_OK.
     */
    private String signatureMethod = null;
    private String signedName = null;
    private byte[] signatureBytes;

    @Override
    public void showSignatureError(String errorMessage) {

    }


    /**
     * Each argument is handled on its own and skipped when null, so one call can show an error
     * popup and still render the description and terms.
     */
    @Override
    public void submitSignatures(String errorMessage, String signatureDescription, ArrayList<SignatureItem> terms) {
        if (errorMessage != null) showDcsPopup(errorMessage, DcsBaseActivity.DCS_DISCARD_POPUP.MESSAGE);
        if (signatureDescription != null) {
            descriptionView.setText(signatureDescription);
            termsSeparator.setVisibility(View.VISIBLE);
        }
        if (terms != null) {
            signatureItems = terms;
            ArrayList<Boolean> list = new ArrayList<>();
            for (int i = 0; i < terms.size(); i++) {
                list.add(false);
            }
            // The list holds one entry per term, so it is non-empty exactly when terms is: three
            // terms show the checkbox row, while zero terms leave it hidden but still run
            // buildTermsText, which then sets empty text.
            if (!list.isEmpty()) {
                termsCheckboxLayout.setVisibility(View.VISIBLE);
                updateCheckboxDescription();
            }
            buildTermsText();
        }
    }


    /**
     * Request code 0 with this as the callback routes the dialog's result to
     * onReceiveActivityResult.
     */
    private void launchSignatureDialog() {
        Intent i = new Intent(getApplicationContext(), SignatureDialogActivity.class);
        getStartActivityForResultWrapper().launch(i, 0, this);
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);

        // Any other result code leaves the earlier signature fields untouched; the signature is
        // taken from the singleton, not from the returned intent.
        if (resultCode == RESULT_OK) {
            if (getIntent() != null) {
                // get signature using singleton
                SignatureData signatureData = SignatureData.getInstance();
                signatureBytes = signatureData.getSignatureByteArray();
                signatureMethod = SignatureData.getInstance().getSignatureMethod();
                signedName = SignatureData.getInstance().getSignedName();
                if (signatureBytes != null) {
                    // hasSignature is set before syncReadyState so readyToSubmit can turn true;
                    // the signature is then submitted at once, whatever the checkbox state.
                    hasSignature = true;
                    syncReadyState();
                    submitSignature();
                }
            }
        }
    }

    /**
     * Skipped items (null or empty content) add no text, but separators are still chosen by index
     * against the full list size.
     */
    private void buildTermsText() {
        StringBuilder baseText = new StringBuilder();
        for (int i = 0; i < signatureItems.size(); i++) {
            if (signatureItems.get(i) == null || TextUtils.isEmpty(signatureItems.get(i).getContent()))
                continue;
            appendTermItem(i, baseText);
        }

        termsLinksView.setText(baseText);
        setupClickableTerms();
    }

    /**
     * Index 0 gets a leading prefix; every index before the second-to-last is followed by one
     * separator, the second-to-last by another, and the last by none. With three items: item 0
     * gets prefix plus the first separator, item 1 the second separator, item 2 nothing.
     */
    private void appendTermItem(int i, StringBuilder baseText) {
        if (i == 0) {
            baseText.append(XorStringDecoder.decode("", 4) + signatureItems.get(i).getContent());
        } else {
            baseText.append(signatureItems.get(i).getContent());
        }

        if (i < signatureItems.size() - 1) {
            if (i != signatureItems.size() - 2) {
                baseText.append(XorStringDecoder.decode("", 113));
            } else {
                baseText.append(XorStringDecoder.decode("", 1029));
            }
        }
    }

    /**
     * Each span covers the first occurrence of the item's content in the built text, so two items
     * with identical content map to the same range.
     */
    private void setupClickableTerms() {
        String fullText = termsLinksView.getText().toString();
        SpannableString spannable = new SpannableString(fullText);

        for (SignatureItem item : signatureItems) {

            if (item == null || TextUtils.isEmpty(item.getContent())) continue;

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(view.getContext(), SignatureAgreementDetailsActivity.class);
                    // The details screen receives the term's id and its content as extras.
                    i.putExtra(IntKeyStringDecoder.decode(-82, ""), item.getTermsId());
                    i.putExtra(IntKeyStringDecoder.decode(841, ""), item.getContent());

                    startActivity(i);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);

                    // If the colour lookup throws, 0 is used, which in ARGB is fully transparent.
                    int color;
                    try {
                        color = loadColorFromAttribRes(AttrRes.color_attr_app_hyperlink);
                    } catch (NullPointerException e) {
                        color = 0;
                    }

                    ds.setColor(color);
                }
            };

            spannable.setSpan(
                    clickableSpan,
                    fullText.indexOf(item.getContent()),
                    fullText.indexOf(item.getContent()) + item.getContent().length(),
                    spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The movement method is what lets ClickableSpan receive taps, and the transparent
            // highlight hides the tap highlight; these calls repeat per item with the same end
            // state.
            termsLinksView.setText(spannable);
            termsLinksView.setMovementMethod(LinkMovementMethod.getInstance());
            termsLinksView.setHighlightColor(Color.TRANSPARENT);
            termsLinksView.setOnClickListener(v -> onTermsLinkClick(v));
        }
    }

    private static void onTermsLinkClick(View v) {

    }

    @Override
    public void buildUserInterface() {
        // Order matters: the controller must exist and the views must be bound before
        // submitIdsOrShowError, because the controller's callbacks write to those views.
        presenter = new SignatureController(this, this);
        View mainContent = ((LayoutInflater) getSystemService(XorStringDecoder.decode("", 6)))
                .inflate(LayoutRes.activity_signature, null);
        setMainContent(mainContent);
        setTitleBar(true, false, "", null, null);
        setBackEnabled(true);
        bindViews();
        readIdsFromIntent();
        submitIdsOrShowError();
    }

    /**
     * Clearing the singleton after super.onDestroy keeps a later signature screen from picking up
     * these signature bytes; a NullPointerException here is swallowed.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            SignatureData.getInstance().clearData();
        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onDismiss() {
        dismissDcsLoadingView();
    }

    /**
     * If the intent or the extra is missing, selectedIds stays null, and submitIdsOrShowError then
     * shows the empty-list error.
     */
    private void readIdsFromIntent() {
        if (getIntent() != null)
            selectedIds = (ArrayList<Integer>) getIntent().getSerializableExtra(IntKeyStringDecoder.decode(6, ""));
    }

    /**
     * Builds the accessibility description of the checkbox row as the accept-terms label, a
     * separator and a state text that depends on whether the box is checked.
     */
    private void updateCheckboxDescription() {
        try {
            String errorDescription;
            errorDescription = XorStringDecoder.decode("", 1785);

            if (!termsCheckbox.isChecked())
                errorDescription = XorStringDecoder.decode("", 5);

            termsCheckboxLayout.setContentDescription(getString(StringResourceIds2.dcs_accept_terms_esignature)
                    + XorStringDecoder.decode("", 149) + errorDescription);
        } catch (NullPointerException e) {

        }
    }

    private void bindViews() {
        descriptionView = findViewById(ViewIds.text_signature_sign_description);
        termsSeparator = findViewById(ViewIds.terms_separator);
        nextButton = findViewById(ViewIds.button_signature_next);
        declineButton = findViewById(ViewIds.button_terms_conditions_decline);
        termsLinksView = findViewById(ViewIds.terms_links);
        termsCheckboxLayout = findViewById(ViewIds.terms_checkbox_layout);
        termsCheckbox = findViewById(ViewIds.terms_checkbox);
        agreementTextView = findViewById(ViewIds.checkbox_agreement_text);


        nextButton.setOnClickListener(this);
        declineButton.setOnClickListener(this);
        agreementTextView.setOnClickListener(this);
    }

    /**
     * Next with unaccepted terms shows an alert and stops; with accepted terms it either resubmits
     * or opens the signature dialog. Tapping the agreement text toggles the checkbox and refreshes
     * its description, so the label acts like the box.
     */
    @Override
    public void onClick(View view) {
        if (view == nextButton) {
            if (!isTermsAccepted()) {
                DcsAlertUtils.showAlertDialog(this, getString(StringResourceIds2.app_appName_value),
                        getString(StringResourceIds2.dcs_accept_terms_to_proceed_text));
                return;
            }
            if (readyToSubmit) {
                submitSignature();
            } else {
                launchSignatureDialog();
            }
        } else if (view == declineButton) {
            showDeclineDialog(this);
        } else if (view == agreementTextView) {
            termsCheckbox.setChecked(!termsCheckbox.isChecked());
            updateCheckboxDescription();
        }

    }

    @Override
    public void onSignatureCleared() {
        try {
            CardIssuanceManager.getInstance().onJourneyDeclined(this, this);
        } catch (NullPointerException e) {

        }
    }

    /**
     * A NullPointerException, such as when the checkbox is unbound, counts as not accepted.
     */
    private boolean isTermsAccepted() {
        try {
            return termsCheckbox.isChecked();
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * When terms are not accepted, readyToSubmit keeps its previous value rather than being reset.
     */
    private void syncReadyState() {
        if (isTermsAccepted()) {
            readyToSubmit = hasSignature;
        }
    }

    private void submitIdsOrShowError() {
        if (selectedIds == null || selectedIds.isEmpty()) {
            OnDotDialogUtils.showErrorDialog(this, getString(StringResourceIds2.dcs_error_dialog_title),
                    getString(StringResourceIds2.dcs_content_list_is_empty));
        } else {
            presenter.submitId(selectedIds.get(0));
        }
    }

    /**
     * With no bytes or zero-length bytes an error dialog is shown and nothing is sent; otherwise
     * the id of every item in signatureItems is included, even items whose empty content was not
     * shown as a link.
     */
    private void submitSignature() {

        if (signatureBytes == null || signatureBytes.length <= 0) {
            OnDotDialogUtils.showErrorDialog(this,
                    getString(StringResourceIds2.dcs_error_dialog_title),
                    getString(StringResourceIds2.dcs_signature_image_not_found));
            return;
        }
        ArrayList<Integer> includedIds = new ArrayList<>();
        for (SignatureItem item : signatureItems) {
            includedIds.add(item.getId());
        }
        presenter.submitSignatureData(includedIds, signatureMethod, signedName, signatureBytes);
    }

}

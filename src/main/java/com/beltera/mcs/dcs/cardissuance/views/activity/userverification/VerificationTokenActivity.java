/*
 * Checks the one-time code. buildUserInterface reads the chosen channel from an intent extra and
 * shows its name. Verify and Resend both start from params(), which holds the application
 * reference id and, when known, the channel id. Verify also adds the trimmed code.
 * UserVerificationInteractor answers through the OtpCallback methods. A valid verification hands
 * on to CardIssuanceManager with this activity as the DismissListener, whose onDismiss hides the
 * loading view. Any other answer hides the loading view and shows the server's user message.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.userverification;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResponseMessages;
import com.beltera.mcs.dcs.api.ResponseValidator;
import com.beltera.mcs.dcs.cardissuance.data.interactor.UserVerificationInteractor;
import com.beltera.mcs.dcs.cardissuance.data.interfaces.OtpCallback;
import com.beltera.mcs.dcs.cardissuance.data.model.BaseDcsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.ResendOtpResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannel;
import com.beltera.mcs.dcs.cardissuance.data.model.VerifyUserResponse;
import com.beltera.mcs.dcs.cardissuance.manager.CardIssuanceManager;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DismissListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The applicant enters the one-time code sent to the chosen channel (or asks for a new one); a
 * verified code moves the journey on.
 */
public class VerificationTokenActivity extends DcsBaseActivity implements OtpCallback, DismissListener {
    private EditText tokenField;
    /**
     * Null when the extra is missing or of another type; then the channel label keeps its layout
     * text and no channelId is sent.
     */
    private TenureChannel channel;

    @Override
    public void buildUserInterface() {
        View view = LayoutInflater.from(this).inflate(LayoutRes.dcs_activity_verification_token, null);
        setMainContent(view);
        setHeaderTitle(getString(StringResourceIds2.dcs_token_verification_title), DCS_DISCARD_POPUP.ENABLED);
        // the key under which VerificationChannelSelectionActivity puts the chosen channel
        Object extra = getIntent().getSerializableExtra(IntKeyStringDecoder.decode(-43, ""));
        // The instanceof test turns a missing extra or a wrong type into null instead of a
        // ClassCastException.
        channel = extra instanceof TenureChannel ? (TenureChannel) extra : null;
        if (channel != null) {
            ((TextView) findViewById(ViewIds.token_channel)).setText(channel.getChannel());
        }
        tokenField = findViewById(ViewIds.token_input);
        findViewById(ViewIds.button_verify_token).setOnClickListener(v -> verify());
        findViewById(ViewIds.button_resend_token).setOnClickListener(v -> resend());
    }

    @Override
    public void requestData() {
    }

    /**
     * Built fresh on each call, so the token that verify adds never reaches a later resend.
     */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        // HashMap accepts null, so a missing reference id is sent as a null value rather than left
        // out.
        params.put("applicationReferenceId", DcsManager.getInstance().getQueryValue(this));
        if (channel != null) {
            params.put("channelId", channel.getId());
        }
        return params;
    }

    /** An empty code is not sent. */
    private void verify() {
        String token = tokenField.getText().toString().trim();
        // The code is checked after trimming, so "  " becomes "" and is rejected with the field
        // error.
        if (TextUtils.isEmpty(token)) {
            tokenField.setError(getString(StringResourceIds2.dcs_field_cannot_be_empty_msg));
            return;
        }
        Map<String, String> params = params();
        params.put("token", token);
        // The loading view appears only once the input has passed the check.
        showDcsLoadingView(this);
        new UserVerificationInteractor().verifyUser(this, params, this);
    }

    private void resend() {
        showDcsLoadingView(this);
        new UserVerificationInteractor().resendOtp(this, params(), this);
    }

    @Override
    public void onUserVerified(VerifyUserResponse response) {
        if (ResponseValidator.isValid(response)) {
            // This activity goes along as the DismissListener; a call to onDismiss hides the
            // loading view.
            CardIssuanceManager.getInstance().onJourneyDeclined(this, this);
        } else {
            // An invalid verification ends in the same message path as a resend.
            showUserMessage(response);
        }
    }

    @Override
    public void onOtpResent(ResendOtpResponse response) {
        // A resend answer is shown the same way whether or not it is valid.
        showUserMessage(response);
    }

    private void showUserMessage(BaseDcsResponse response) {
        dismissDcsLoadingView();
        String message = ResponseMessages.extractUserMessage(response);
        // Nothing is shown when the extracted message is null or empty; the loading view is still
        // hidden.
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    @Override
    public void onOtpError(ErrorType errorType, String message) {
        // Errors and failures both go to showDcsError with the same arguments.
        showDcsError(this, errorType, message, false);
    }

    @Override
    public void onOtpFailure(ErrorType errorType, String message) {
        showDcsError(this, errorType, message, false);
    }

    @Override
    public void onDismiss() {
        dismissDcsLoadingView();
    }
}

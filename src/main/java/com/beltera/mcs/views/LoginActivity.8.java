package com.beltera.mcs.views;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.beltera.cardappbiometric.BiometricAuthCallback;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.model.MCSUserModel;

public class LoginActivity  extends BaseActivity implements View.OnClickListener, BiometricAuthCallback {
    private boolean fingerprintRequested;

    private boolean biometricActive;

    private CheckBox rememberCheckBox;

    private TextView biometricHintText;

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.forgot_password) {
            if (getResources().getBoolean(BoolResourceIds.app_login_showForgotUserName_enabled)) {
                showLoginOptionsPopup(this.getApplicationContext(), view);
            } else {
                Intent intent = new Intent(this.getApplicationContext(), ForgotPassword.class);
                // 101 is the request code for the forgot-password result.
                getStartActivityForResultWrapper().launch(intent, 101, this);
            }
        } else if (view.getId() == ViewIds.button_login_next) {
            showLoadingDialog(this);
            // The dialog is shown first so the check posted 50 ms later on this thread's looper
            // has a dialog to dismiss.
            new Handler().postDelayed(() -> dismissLoadingIfIdle(), 50);

        } else if (view == biometricHintText) {
            if (!getCardAppBiometricManager().isBiometricAvailable()) {

                String errorText;

                // The Face ID message is used only when the device uses face biometrics and the
                // label is still the default. Otherwise the fingerprint message is formatted with
                // the label, lowercase first and then as-is.
                if(getCardAppBiometricManager().isFaceBiometric() && biometricText.equalsIgnoreCase(
                        getString(StringResourceIds.app_biometric_text))){
                    // Face ID
                    errorText = getString(StringResourceIds.app_global_face_id_cannot_be_used);
                } else {
                    // Fingerprint
                    errorText = String.format(getString(StringResourceIds.app_global_noFingerprintAvailable_text),
                            biometricText.toLowerCase(), biometricText); //Use lowercase biometric name for messages
                }

                showBlockingMessage(null, this.getString(StringResourceIds.app_appName_value),
                        errorText,
                        this.getString(StringResourceIds.app_global_ok_text), null, null);
            } else {
                // With no stored token, the user must confirm first. Only after that confirmation
                // is "remember" ticked and the request flagged.
                if (TextUtils.isEmpty(MCSUserModel.getSharedInstance(this).getFingerprintAuthToken())) {
                    DefaultCallbacks callback = new DefaultCallbacks() {
                        @Override
                        public void onStart() {
                            rememberCheckBox.setChecked(true);
                            fingerprintRequested = true;
                        }
                    };
                    showBlockingMessage(callback, this.getString(StringResourceIds.app_appName_value),
                            String.format(getString(StringResourceIds.app_login_useFingerprintConfirmation_text), biometricText),
                            this.getString(StringResourceIds.app_global_ok_text), null, null);
                } else {
                    // A stored token means biometric sign-in is already set up, so no new request
                    // is flagged. The active flag is set before authenticate() because this
                    // activity receives its callbacks.
                    this.fingerprintRequested = false;
                    biometricActive = true;
                    getCardAppBiometricManager().authenticate(this);

                }
            }
        } else if(view.getId() == ViewIds.policy_label_view_tnc) {
            openTermsPage();
        } else if(view.getId() == ViewIds.policy_label_view_pp) {
            openPrivacyPage();
        }
    }
}

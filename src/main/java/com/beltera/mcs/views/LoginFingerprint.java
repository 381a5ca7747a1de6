package com.beltera.mcs.views;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.cardappbiometric.BiometricAuthCallback;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.model.MCSUserModel;

/**
 * The biometric step of a sign-in: LoginActivity (request 102), the landing page's companion and
 * single-sign-on answers and the SDK's fingerprint check open it to have the signed-in user
 * confirm with the enrolled biometric. A confirmation records this subscriber as the one whose
 * biometric sign-in was set up and ends with RESULT_OK; a failed prompt ends with 101 and the
 * error text, which the sign-in shows; leaving it ends with 202, which restarts the sign-in.
 */
public class LoginFingerprint extends BaseActivity implements BiometricAuthCallback {

    static final int RESULT_BIOMETRIC_ERROR = 101;
    static final int RESULT_RESTART_LOGIN = 202;

    private boolean prompted;

    @Override
    public void buildUserInterface() {
        View layout = LayoutInflater.from(this).inflate(LayoutRes.layout_login_fingerprint, null);
        setMainContent(layout);
        setTitleBar(true, false, false, getString(StringResourceIds2.app_global_login_text));
        ((TextView) layout.findViewById(ViewIds.description)).setText(
                String.format(getString(StringResourceIds2.app_login_useFingerprintConfirmation_text), biometricText));
        layout.findViewById(ViewIds.button_cancel).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!prompted) {
            prompted = true;
            getCardAppBiometricManager().authenticate(this);
        }
    }

    @Override
    public void startFingerprintLogin() {
        MCSUserModel user = MCSUserModel.getSharedInstance(this);
        user.setFingerPrintAttemptedSubscriberId(user.getUniqueSubscriberCredentials());
        user.shouldFingerprintOptionEnabled(true);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBiometricError(int errorCode, CharSequence errString) {
        Intent data = new Intent();
        data.putExtra(IntKeyStringDecoder.decode(21, ""), String.valueOf(errString));
        setResult(RESULT_BIOMETRIC_ERROR, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_RESTART_LOGIN);
        finish();
    }
}

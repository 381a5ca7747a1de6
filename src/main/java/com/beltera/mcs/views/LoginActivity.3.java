package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.beltera.cardappbiometric.BiometricAuthCallback;
import com.beltera.mcs.controller.LoginController;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricAuthCallback {

    private CustomEditText passwordField;

    private Button loginButton;
    private EditText usernameField;
    private TextView biometricHintText;
    private LinearLayout container;
    SharedPreferences preferences;
    private BroadcastReceiver clearFieldsReceiver;

    private CheckBox rememberCheckBox;
    TextView helpText;
    TextView messageView;
    private BroadcastReceiver loginReceiver;
    TextView forgotLoginText;
    BroadcastReceiver finishReceiver;
    private boolean fingerprintPromptShown = false;
    private boolean fingerprintLoginEnabled = false;

    private void dismissLoadingIfIdle() {
        if (!hideKeyboard()) {
            dismissLoadingDialog();
        }
    }

    private void clearFingerprintAuth() {
        if (controller == null) {
            controller = new LoginController(this, this);
        }
        if (!TextUtils.isEmpty(MCSUserModel.getSharedInstance(getApplicationContext()).getFingerprintAuthToken())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put(IntKeyStringDecoder.decode(-51, ""),
                    MCSUserModel.getSharedInstance(getApplicationContext()).getFingerprintAuthToken());
            controller.sendRequest(IntKeyStringDecoder.decode(53, ""), params);
        }
        MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintAuthToken(null);
        MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(null);
    }

    private void enableSubmitButton() {
        controller.sendRequest(XorStringDecoder.decode("", 127), null);
        loginButton.setEnabled(true);
    }

    private void checkBiometricPrompt() {
        if (PrefsListStore.getInstance(getApplicationContext())
                .getBoolean(XorStringDecoder.decode("", 3))
                && !fingerprintPromptShown && !fingerprintLoginEnabled) {
            setupFingerprintLogin();
        }
        fingerprintLoginEnabled = false;
        fingerprintPromptShown = false;
    }

    private void routeAfterLogin() {
        boolean isUserMigrationCompleted = getSharedPreferences(
                IntKeyStringDecoder.decode(6, ""), Context.MODE_PRIVATE)
                .getBoolean(IntKeyStringDecoder.decode(169, "")
                        + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(), false);
        if (isUserMigrationEnabled() && !isUserMigrationCompleted) {
            startActivity(new Intent(this, UserMigrationSetup.class));
        } else {
            if (canQuickWizardPageShow()) {
                startActivity(new Intent(this, OnboardingSetupScreeen.class));
            } else {
                openHomeScreen();
            }
        }
        finish();
        broadCastSend(IntKeyStringDecoder.decode(323, ""));
        broadCastSend(IntKeyStringDecoder.decode(86, ""));
    }

    private void openHomeScreen() {
        Intent intent = OnDotAppUtils.getHomeIntent(this);
        intent.putExtra(XorStringDecoder.decode("", 627), true);
        intent.putExtra(XorStringDecoder.decode("", 196), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    // Each receiver is registered with a permission prefixed by the app's package name.
    private void registerReceivers2() {
        if (loginReceiver == null) {
            loginReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        loadBrandingLogo();
                    } catch (NullPointerException ignored) {}
                }
            };
            registerReceiver(loginReceiver, new IntentFilter(XorStringDecoder.decode("", 265)),
                    getPackageName() + XorStringDecoder.decode("", -67), null);
        }

        if (clearFieldsReceiver == null) {
            clearFieldsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (null != passwordField) {
                        passwordField.setText("");
                    }
                    if (null != usernameField) {
                        usernameField.setText("");
                    }
                }
            };
            registerReceiver(clearFieldsReceiver, new IntentFilter(XorStringDecoder.decode("", 56)),
                    getPackageName() + XorStringDecoder.decode("", 9), null);
        }

        registerReceiver(finishReceiver, new IntentFilter(XorStringDecoder.decode("", 103)),
                getPackageName() + XorStringDecoder.decode("", 1215), null);

        if (null != internetConnection) {
            registerReceiver(internetConnection,
                    new IntentFilter(XorStringDecoder.decode("", -52)),
                    getPackageName() + XorStringDecoder.decode("", 69), null);
        }
    }

    private void setPolicyTexts() {
        String termsLabel = getString(StringResourceIds2.policy_label);
        String termsTitle = getString(StringResourceIds2.tnc_page_title);
        String privacyTitle = getString(StringResourceIds2.privacy_page_title);
        String and = getString(StringResourceIds2.app_global_placeholderAnd_text);

        StringBuilder sb = new StringBuilder();
        sb.append(termsLabel);
        sb.append(" ");
        sb.append(termsTitle);
        sb.append(" ");
        sb.append(and);
        sb.append(" ");
        sb.append(privacyTitle);
        container.setContentDescription(sb.toString());

        forgotLoginText.setText(termsLabel);
        OnDotAppUtils.setLinkText(messageView, termsTitle);
        StringBuilder sbTerms = new StringBuilder();
        sbTerms.append(termsTitle);
        sbTerms.append(getString(StringResourceIds2.link));
        messageView.setContentDescription(sbTerms.toString());

        OnDotAppUtils.setLinkText(helpText, privacyTitle);
        StringBuilder sbPrivacy = new StringBuilder();
        sbPrivacy.append(privacyTitle);
        sbPrivacy.append(getString(StringResourceIds2.link));
        helpText.setContentDescription(sbPrivacy.toString());

        messageView.setOnClickListener(this);
        helpText.setOnClickListener(this);
    }

    private void loadSavedUsername() {
        String savedUsername = preferences.getString(XorStringDecoder.decode("", 989), "");
        if (!TextUtils.isEmpty(savedUsername)) {
            savedUsername = savedUsername.trim();
        }
        String decodedUserName = CryptoUtils.decrypt(null, savedUsername, LoginActivity.this);
        if (!TextUtils.isEmpty(decodedUserName)) {
            usernameField.setText(decodedUserName);
            rememberCheckBox.setChecked(true);
        }
    }

    private void setupIconRight() {
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setFocusable(true);
        mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mIconRight.setImageResource(DrawableResources.sub_menu);
        mIconRight.setOnClickListener(v -> showLearnMorePopup(v));
    }
}

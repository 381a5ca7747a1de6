package com.beltera.mcs.views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.cardappbiometric.BiometricAuthCallback;
import com.beltera.mcs.AttrRes;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.widgets.CustomEditText;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.interfaces.DefaultCallbacks;

public class LoginActivity extends BaseActivity implements View.OnClickListener,
        BiometricAuthCallback {

    private View contentLayout;
    private EditText usernameField;
    private CustomEditText passwordField;
    private CheckBox rememberCheckBox;
    private Button loginButton;
    private boolean biometricEnabled = false;
    private TextView biometricHintText;
    private String pendingUserId = null;
    private CheckBox biometricCheckBox;
    private boolean fingerprintLocked = false;
    private boolean fingerprintPromptShown = false;
    private boolean fingerprintLoginEnabled = false;
    private TextInputLayout usernameLayout;
    private TextInputLayout passwordLayout;
    SharedPreferences preferences;
    private LinearLayout container;
    TextView forgotLoginText;
    TextView messageView;
    TextView helpText;

    @Override
    public void buildUserInterface() {
        try {
            LayoutInflater inflater = (LayoutInflater)
                    getSystemService(IntKeyStringDecoder.decode(137, ""));
            this.pendingUserId = null;
            View layout = inflater.inflate(LayoutRes.layout_login, null);
            setMainContent(layout);
            fingerprintLocked = false;
            fingerprintPromptShown = false;
            fingerprintLoginEnabled = false;
            contentLayout = findViewById(ViewIds.layout_login_root);
            TextView companionDesc = (TextView) findViewById(ViewIds.companionapp_desc_text);
            companionDesc.setVisibility(View.GONE);
            ViewTreeObserver viewTreeObserver = contentLayout.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(() -> {
                adjustForKeyboardVisibility();
            });
            loginButton = (Button) layout.findViewById(ViewIds.button_login_next);
            loginButton.setOnClickListener(this);
            loginButton.setEnabled(false);
            loginButton.setClickable(false);
            usernameField = (EditText) layout.findViewById(ViewIds.text_login_username);
            usernameField.setFocusable(true);
            usernameField.setContentDescription(getString(StringResourceIds2.username));
            OnDotAppUtils.PasscodeTextWatcher usernameWatcher = new OnDotAppUtils.PasscodeTextWatcher(this, usernameField);
            usernameField.addTextChangedListener(usernameWatcher);
            usernameField.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordField = (CustomEditText) layout.findViewById(ViewIds.text_login_password);
            passwordField.setFocusable(true);
            passwordField.setContentDescription(getString(StringResourceIds2.password_description));
            TextView show = layout.findViewById(ViewIds.show_text);
            show.setOnClickListener(v -> togglePasswordVisibility(show, v));
            if (appIsCompanionAppEnabled || getResources().getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)) {
                companionDesc.setVisibility(View.VISIBLE);
                companionDesc.setText(
                        String.format(
                                companionDesc.getText().toString(),
                                getString(StringResourceIds2.app_parentAppName_value)
                        )
                );
            }
            usernameLayout = layout.findViewById(ViewIds.text_input_username);
            usernameLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    try {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setText(getString(StringResourceIds2.username_secure_edittext));
                    } catch (NullPointerException ignored) {
                    }
                }
            });
            passwordLayout = layout.findViewById(ViewIds.text_input_password);
            passwordLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    try {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setText(getText(StringResourceIds2.password_secure_edittext));
                    } catch (NullPointerException ignored) {
                    }
                }
            });
            passwordField.setOnLongClickListener(BaseActivity.disablePassword);
            OnDotAppUtils.PasscodeTextWatcher passwordWatcher = new OnDotAppUtils.PasscodeTextWatcher(this, passwordField);
            passwordWatcher.setSubmitButton(loginButton);
            passwordField.addTextChangedListener(passwordWatcher);
            rememberCheckBox = (CheckBox) layout.findViewById(ViewIds.remember_me);
            biometricHintText = findViewById(ViewIds.use_fingerprint);
            biometricHintText.setText(String.format(getString(StringResourceIds2.app_login_useFingerprint_text), biometricText));
            biometricHintText.setContentDescription(String.format(getString(StringResourceIds2.use_fingerprint_link), biometricText));
            biometricCheckBox = findViewById(ViewIds.is_fingerprint_enable);
            biometricCheckBox.setText(String.format(getString(StringResourceIds2.app_enable_fingerprint_text), biometricText));
            biometricCheckBox.setVisibility(View.GONE);
            if (!appForLowerVersionServer) {
                if (PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 111, ""))
                        && getCardAppBiometricManager().isBiometricAvailable()) {
                    biometricHintText.setVisibility(View.VISIBLE);
                }
            }
            if (getResources().getBoolean(BoolResourceIds.app_isCompanionApp_enabled) && !getResources().getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)) {
                biometricHintText.setVisibility(View.INVISIBLE);
            }
            biometricHintText.setOnClickListener(this);
            TextView forgotPasswordText = (TextView) layout.findViewById(ViewIds.forgot_password);
            forgotPasswordText.setOnClickListener(this);
            SpannableString content;
            if (getResources().getBoolean(BoolResourceIds.app_login_showForgotUserName_enabled)) {
                content = new SpannableString(getString(StringResourceIds2.app_login_needHelp_text));
            } else {
                content = new SpannableString(getString(StringResourceIds2.app_login_forgotPassword_text));
            }
            content.setSpan(new ForegroundColorSpan(loadColorFromAttribRes(AttrRes.color_attr_app_hyperlink)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            forgotPasswordText.setText(content);
            forgotPasswordText.setContentDescription(getString(StringResourceIds2.forgot_password_link));
            if (!getResources().getBoolean(BoolResourceIds.app_login_showForgotPassword_enabled) || getResources().getBoolean(BoolResourceIds.app_isCompanionApp_enabled) || getResources().getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)) {
                forgotPasswordText.setVisibility(View.GONE);
            }

            preferences = this.getSharedPreferences(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 4, ""), 0);
            container = (LinearLayout) layout.findViewById(ViewIds.layoutTncAndPrivacy);
            container.setVisibility(View.VISIBLE);
            forgotLoginText = (TextView) findViewById(ViewIds.policy_label_view);
            messageView = (TextView) findViewById(ViewIds.policy_label_view_tnc);
            helpText = (TextView) findViewById(ViewIds.policy_label_view_pp);
            setPolicyTexts();
            if (preferences.getBoolean(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : -19 - -64, ""), false)) {
                loadSavedUsername();
            } else if (MCSUserModel.getSharedInstance(this).isFingerprintOptionEnabled()) {
                this.rememberCheckBox.setChecked(true);
            }
            this.rememberCheckBox.setOnTouchListener((v, event) -> onEditTouch(v, event));

            this.rememberCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> showFingerprintWarning(buttonView, isChecked));
            this.setTitleBar(true, false, true, getResources().getString(StringResourceIds2.app_global_login_text));
            if (PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(66 - 55, ""))) {
                this.setupIconRight();
            }
            String currentGroupId = getApplicationContext().getString(StringResourceIds2.app_default_group_id);
            if(!(AssetStore.getInstance().getSuffixedValue(this,this.getString(StringResourceIds2.app_login_bankLogoImage_value),currentGroupId).equalsIgnoreCase(""))){
                String logoImageFileName =  AssetStore.getInstance().getSuffixedValue(this,this.getString(StringResourceIds2.app_login_bankLogoImage_value),currentGroupId);
                Bitmap logoBitmap = this.getBrandingImages(logoImageFileName);
                if (logoBitmap != null) {
                    ((ImageView)this.findViewById(ViewIds.logo)).setImageBitmap(logoBitmap);
                }
            }

            isRegistrationProcessCompleted = false;
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(IntKeyStringDecoder.decode(1315 / 194, ""))) {
                clearFingerprintAuth();
                isRegistrationProcessCompleted = true;
                String message = getIntent().getExtras().getString(IntKeyStringDecoder.decode(3, ""));
                if (message != null && message.length() > 0) {
                    if (PrefsListStore.getInstance(this.getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(116 + -70, ""))) {
                        DefaultCallbacks learnMoreCallback = new DefaultCallbacks() {
                            @Override
                            public void onStop() {
                                try {
                                    startActivity(new Intent(getApplicationContext(), UserGuideVideoPlay.class));

                                } catch (NullPointerException ignored) {
                                }
                            }

                        };
                        this.showBlockingMessage(learnMoreCallback, getResources().getString(StringResourceIds2.app_appName_value), message, getString(StringResourceIds2.app_global_continue_text), getString(StringResourceIds2.app_loging_learnMore_text), null);
                    } else {
                        this.showBlockingMessage(null, getResources().getString(StringResourceIds2.app_appName_value), message, getString(StringResourceIds2.app_global_ok_text), null, null);
                    }
                }
            }
            if (getIntent() != null) {
                boolean isDefaultValueNeeded = getIntent().getBooleanExtra(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 1025, ""), false);
                if (isDefaultValueNeeded) {
                    showEnterCredentialsDialog();
                }
                boolean isRememberCheck = getIntent().getBooleanExtra(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 175, ""), false);
                if (isRememberCheck) {
                    rememberCheckBox.setChecked(true);
                    biometricEnabled = true;
                }
            }
            mTitlebarText.requestFocus();
            mIconRight.setAccessibilityTraversalAfter(ViewIds.titlebar_text);
        } catch (Exception ignored) {

        }
    }
}

package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.beltera.cardappbiometric.BiometricAuthCallback;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricAuthCallback {

    private PopupWindow popupWindow;
    private boolean fingerprintPromptShown;
    private boolean fingerprintCancelled;
    private View contentLayout;
    private TextView biometricHintText;
    private boolean biometricEnabled = false;
    private boolean fingerprintLoginEnabled = false;
    private boolean biometricActive = false;

    private void showEnterCredentialsDialog() {
        String errorMessage = this.getString(StringResourceIds2.app_instant_view_enter_username_password_popup_text);

        String dialogTitle = XorStringDecoder.decode("", 70);

        OnDotDialogUtils.showAlert(this, "", errorMessage, dialogTitle);
    }

    private void setupFingerprintLogin() {
        boolean skipBiometricPrompt = getIntent().getBooleanExtra(XorStringDecoder.decode("", -65), false);
        String fingerprintToken = MCSUserModel.getSharedInstance(this).getFingerprintAuthToken();

        if (!TextUtils.isEmpty(fingerprintToken) && getCardAppBiometricManager().canAuthenticate()) {
            biometricHintText.setVisibility(View.VISIBLE);
            biometricEnabled = true;

            if (skipBiometricPrompt) {
                return;
            }

            fingerprintPromptShown = false;
            fingerprintLoginEnabled = true;
            biometricActive = false;
            fingerprintCancelled = true;
            getCardAppBiometricManager().authenticate(this);
        }
    }

    private void openPrivacyPage() {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        String groupId = getApplicationContext().getString(StringResourceIds2.app_default_group_id);

        Map entries = AssetStore.getInstance().getEntries(getApplicationContext(),
                IntKeyStringDecoder.decode(493, ""), groupId);

        if (entries != null && entries.containsKey(IntKeyStringDecoder.decode(26, ""))) {
            intent.putExtra(IntKeyStringDecoder.decode(315, ""),
                    getBaseURL() + entries.get(IntKeyStringDecoder.decode(29, "")).toString());
        } else {
            intent.putExtra(IntKeyStringDecoder.decode(99, ""), getBaseURLBuilt(IntKeyStringDecoder.decode(4, "")));
        }
        intent.putExtra(IntKeyStringDecoder.decode(5, ""), this.getString(StringResourceIds2.privacy_page_title));
        startActivity(intent);
    }

    private void openTermsPage() {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        String groupId = getApplicationContext().getString(StringResourceIds2.app_default_group_id);

        Map entries = AssetStore.getInstance().getEntries(getApplicationContext(),
                IntKeyStringDecoder.decode(2, ""), groupId);

        if (entries != null && entries.containsKey(IntKeyStringDecoder.decode(945, ""))) {
            intent.putExtra(IntKeyStringDecoder.decode(1269, ""),
                    getBaseURL() + entries.get(IntKeyStringDecoder.decode(1275, "")).toString());
        } else {
            intent.putExtra(IntKeyStringDecoder.decode(5, ""), getBaseURLBuilt(IntKeyStringDecoder.decode(3, "")));
        }
        intent.putExtra(IntKeyStringDecoder.decode(5, ""), this.getString(StringResourceIds2.tnc_page_title));
        startActivity(intent);
    }

    private void loadBrandingLogo() {
        try {
            String groupId = getApplicationContext().getString(StringResourceIds2.app_default_group_id);
            String currentBankLogoImage = AssetStore.getInstance().getSuffixedValue(this,
                    getString(StringResourceIds2.app_login_bankLogoImage_value), groupId);

            if (!currentBankLogoImage.equalsIgnoreCase("")) {
                String logoImageValue = AssetStore.getInstance().getSuffixedValue(this,
                        getString(StringResourceIds2.app_login_bankLogoImage_value), groupId);
                Bitmap logoImageBitmap = getBrandingImages(logoImageValue);

                if (logoImageBitmap != null) {
                    ImageView logo = (ImageView) findViewById(ViewIds.logo);
                    logo.setImageBitmap(logoImageBitmap);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    private String getMapValue(Object object, String key) {
        String value = "";
        if (object instanceof HashMap) {
            HashMap hashMap = (HashMap) object;
            value += hashMap.get(key);
        }
        return value;
    }

    private void openForgotPassword(Context context, View anchorView) {

        popupWindow.dismiss();

        Intent goToNextActivity = new Intent(context, ForgotPassword.class);

        getStartActivityForResultWrapper().launch(goToNextActivity, 101, this);
    }

    public String getMapValueText(Object object, String key) {
        String value = "";
        if (object instanceof HashMap) {
            HashMap hashMap = (HashMap) object;
            value += hashMap.get(key);
        }
        return value;
    }

    public void showLoginOptionsPopup(final Context context, View anchorView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(XorStringDecoder.decode("", 6));
        imm.hideSoftInputFromWindow(anchorView.getWindowToken(), 0);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(XorStringDecoder.decode("", 3));
        View popupView = layoutInflater.inflate(LayoutRes.layout_selectors_window, null);

        TextView forgotPassword = (TextView) popupView.findViewById(ViewIds.forgot_password);

        TextView forgotUsername = (TextView) popupView.findViewById(ViewIds.app_login_forgotUsername_text);

        forgotPassword.setContentDescription(getString(StringResourceIds2.forgot_password_link));
        if (!getResources().getBoolean(BoolResourceIds.app_login_showForgotPassword_enabled)) {
            forgotPassword.setVisibility(View.GONE);
        }

        forgotPassword.setOnClickListener(view -> openForgotPassword(context, view));
        forgotUsername.setOnClickListener(view -> openForgotLogin(context, view));

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(popupView);

        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchable(true);

        popupWindow.setFocusable(true);

        popupWindow.update();

        popupWindow.setBackgroundDrawable(
                new BitmapDrawable(
                        getApplicationContext().getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                )
        );

        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // Shift the popup up so that it opens above the anchor view.
        int dropDownVerticalOffset = -popupView.getMeasuredHeight();
        dropDownVerticalOffset -= anchorView.getHeight();

        popupWindow.showAsDropDown(anchorView, 0, dropDownVerticalOffset);
        popupWindow.getContentView().setOnKeyListener((view, keyCode, event) -> {
            return onPopupKey(view, keyCode, event);
        });
        popupWindow.getContentView().setOnClickListener(view -> dismissPopup(view));
    }

    public void setContentVisible(boolean visible) {
        try {
            OnDotAppUtils.setViewGroupVisible(visible, (ViewGroup) contentLayout);
        } catch (NullPointerException e) {
        }
    }

    public Object getDisplayFieldValue(String input) {
        try {
            return getDisplayFields(input, getApplicationContext()
                    .getString(StringResourceIds2.app_default_group_id));
        } catch (NullPointerException e) {
            return null;
        }
    }

}

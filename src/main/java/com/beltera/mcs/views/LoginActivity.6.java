package com.beltera.mcs.views;

import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import com.beltera.cardappbiometric.BiometricAuthCallback;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.CryptoUtils;
import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricAuthCallback {
    private Button loginButton;
    private LinearLayout container;
    private boolean fingerprintError;
    private boolean biometricActive;
    private String pendingUserId = null;
    SharedPreferences preferences;

    HashMap<String, Object> extrasMap = new HashMap<String, Object>();

    private boolean fingerprintLoginMode = false;


    @Override
    public void startFingerprintLogin() {
        resetLoginState();

        showLoadingDialog(LoginActivity.this);

        fingerPrintScannerAuth = true;
        setContentVisible(false);
        fingerprintLoginMode = true;
        HashMap<String, Object> loginData = new HashMap<String, Object>();

        // Replace fingerprint-typed fields with the stored fingerprint auth token
        for (String key : extrasMap.keySet()) {
            Object viewValue = getDisplayFieldValue(key);
            String type = getMapValueText(viewValue, IntKeyStringDecoder.decode(65, ""));

            if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(-11, ""))) {
                extrasMap.put(key, MCSUserModel.getSharedInstance(this).getFingerprintAuthToken());
            }
        }

        loginData.put(IntKeyStringDecoder.decode(451, ""), this.pendingUserId);

        if (extrasMap.containsKey(IntKeyStringDecoder.decode(-34, "")) && extrasMap.containsKey(IntKeyStringDecoder.decode(12, ""))) {
            String secureTypeKeyString = IntKeyStringDecoder.decode(146, "");
            String secureTypeEncodedValue = preferences.getString(IntKeyStringDecoder.decode(44, ""), "").trim();
            String secureTypeDecodedValue = CryptoUtils.lookup(null, secureTypeEncodedValue, LoginActivity.this);

            extrasMap.put(secureTypeKeyString, secureTypeDecodedValue);

            extrasMap.put(IntKeyStringDecoder.decode(125 + 81, ""), "");
        }

        loginData.put(IntKeyStringDecoder.decode(2961, ""), this.extrasMap);

        controller.sendRequest(IntKeyStringDecoder.decode(29, ""), loginData);
    }

    @Override
    public void onBiometricError(int errorCode, CharSequence errString) {
        try {
        if (errorCode == 106) {
            biometricActive = true;
        } else if (errorCode == 108) {
            setupFingerprintLogin();
        }
        else {
            if (errorCode == 105) {
                fingerprintError = true;
            }
            resetLoginState();
            showBiometricErrorDialog(errorCode);
        }
        }catch (NullPointerException e){

        }
    }

    public boolean hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(XorStringDecoder.decode("", 63 + 2));
        imm.hideSoftInputFromWindow(loginButton.getWindowToken(), 0);
        return submitLogin();
    }

}

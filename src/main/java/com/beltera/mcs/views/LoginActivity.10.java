package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.beltera.cardappbiometric.BiometricAuthCallback;
import com.beltera.mcs.controller.LoginController;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricAuthCallback {

    // flag to check whether fingerprint biometric has been prompted for
    private boolean fingerprintPrompted;
    // flag to determine if biometric is active
    private boolean biometricActive;

    BroadcastReceiver finishReceiver;

    private String pendingUserId = null;
    private CustomEditText passwordField;
    private BroadcastReceiver loginReceiver;
    private BroadcastReceiver clearFieldsReceiver;
    private TextView biometricHintText;
    String errorMessage = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginReceiver != null)
            unregisterReceiver(loginReceiver);
        if (clearFieldsReceiver != null)
            unregisterReceiver(clearFieldsReceiver);
        try {
            if (internetConnection != null)
                unregisterReceiver(internetConnection);
        } catch (IllegalArgumentException ignored) {
        }
        try {
            unregisterReceiver(finishReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        if (controller != null) {
            controller.release();
        }
    }

    @Override
    public void onError() {
        try {
            super.onError();
            int check = Integer.parseInt("0");
            EditText field = check != 0 ? null : passwordField;
            String text = check != 0 ? null : "";
            field.setText(text);
            setContentVisible(true);
            dismissLoadingDialog();
        } catch (NullPointerException ignored) {
        }
    }


    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode,
                                        Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        if (passwordField != null)
            passwordField.setText("");
        if (requestCode == 101 && resultCode == 100) {
            if (data != null && data.getExtras() != null
                    && data.getExtras()
                    .containsKey(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 4, ""))) {
                Bundle b = data.getExtras();
                int key = Integer.parseInt("0") != 0 ? 1 : 155;
                showToast(b.getString(IntKeyStringDecoder.decode(key, "")),
                        true);
            }
        } else if (requestCode == 1007) {
            routeAfterLogin();
        } else if (requestCode == 102 && resultCode == 101) {

            if (data != null && data.getExtras() != null
                    && data.getExtras()
                    .containsKey(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 2257, ""))) {
                String msgStr = Integer.parseInt("0") != 0 ? null
                        : getString(StringResourceIds.app_appName_value);
                Bundle b = data.getExtras();
                String message;
                if (Integer.parseInt("0") != 0)
                    message = b.getString(IntKeyStringDecoder.decode(1, null));
                else
                    message = b.getString(IntKeyStringDecoder.decode(21, ""));
                showBlockingMessage(
                        null,
                        msgStr,
                        message,
                        Integer.parseInt("0") != 0 ? null : getString(StringResourceIds.app_global_ok_text),
                        null, null);
            }

        } else if (requestCode == 102 && resultCode == 202) {
            pendingUserId = null;
            requestData();
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            registerReceivers2();
        } catch (NullPointerException ignored) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // show biometric login only when the activity has focus
        if (hasFocus && !fingerprintPrompted && biometricActive)
            setupFingerprintLogin();
    }

    @Override
    public void requestData() {
        if (controller == null)
            controller = new LoginController(this, this);
        errorMessage = null;

        if (!appForLowerVersionServer) {

            HashMap<String, Object> params = new HashMap<String, Object>();
            if (Integer.parseInt("0") != 0)
                params = null;
            else
                params.put(XorStringDecoder.decode("", 191), pendingUserId);
            if (!getResources().getBoolean(BoolResourceIds.app_isStubData_enabled)) {
                if (Integer.parseInt("0") != 0)
                    controller.sendRequest(XorStringDecoder.decode(null, 0), params);
                else
                    controller.sendRequest(XorStringDecoder.decode("", 29 * 7), params);
                showLoadingDialog(this);
            }
        }
    }
}

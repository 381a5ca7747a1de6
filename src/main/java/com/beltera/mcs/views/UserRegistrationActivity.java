package com.beltera.mcs.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.controller.LoginController;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration of a new user (the landing page's "New user") or of a card (card detail, manage
 * portfolio, the wallet screens): the card is verified by its number and the account is created
 * with a login id and a password given twice. The caller's RegistrationState says where the
 * journey starts; a completed registration ends with RESULT_OK.
 */
public class UserRegistrationActivity extends BaseActivity {

    /** Where a registration journey starts, as its callers name it. */
    public enum RegistrationState {
        /** From the carousel's wallet tile. */
        INITIAL,
        /** From a card's detail screen. */
        START,
        /** From the wallet (Google Pay) screen. */
        REGISTER,
        /** From home, when the user must verify again. */
        VERIFY_USER
    }

    private EditText cardNumberField;
    private EditText loginField;
    private EditText passwordField;
    private EditText confirmField;
    private TextView messageView;

    @Override
    public void buildUserInterface() {
        View layout = LayoutInflater.from(this).inflate(LayoutRes.layout_user_registration, null);
        setMainContent(layout);
        setTitleBar(true, true, false, getString(StringResourceIds2.app_registration_registrationTitle_text));
        ((TextView) layout.findViewById(ViewIds.title)).setText(StringResourceIds2.app_registration_cardVerificationTitle_text);
        cardNumberField = layout.findViewById(ViewIds.card_number);
        loginField = layout.findViewById(ViewIds.text_login_username);
        passwordField = layout.findViewById(ViewIds.text_login_password);
        confirmField = layout.findViewById(ViewIds.edittext_passcode);
        messageView = layout.findViewById(ViewIds.text_hint);
        Button register = layout.findViewById(ViewIds.set_button);
        register.setText(StringResourceIds2.app_registration_proceedDone_text);
        register.setOnClickListener(v -> register());
    }

    @Override
    public void requestData() {
        controller = new LoginController(this, this);
    }

    private void register() {
        if (TextUtils.isEmpty(cardNumberField.getText())) {
            messageView.setText(StringResourceIds2.app_registration_enterValidCard_text);
            return;
        }
        if (TextUtils.isEmpty(loginField.getText()) || TextUtils.isEmpty(passwordField.getText())
                || !passwordField.getText().toString().equals(confirmField.getText().toString())) {
            messageView.setText(StringResourceIds2.app_registration_passwordMismatched_text);
            return;
        }
        messageView.setText("");
        Map<String, Object> params = new HashMap<>();
        params.put(IntKeyStringDecoder.decode(130, ""), cardNumberField.getText().toString().trim());
        params.put(IntKeyStringDecoder.decode(4, ""), loginField.getText().toString().trim());
        params.put(IntKeyStringDecoder.decode(1121, ""), passwordField.getText().toString());
        showLoadingDialog(this);
        controller.sendRequest(IntKeyStringDecoder.decode(3, ""), params);
    }

    @Override
    public void onData(Map<String, Object> response) {
        dismissLoadingDialog();
        Map<String, Object> status = getResponseData(response);
        if (status == null) {
            return;
        }
        if (getStatusCode(status) == 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            messageView.setText(getMessageContent(status, null));
        }
    }
}

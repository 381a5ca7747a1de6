/*
 * Collects one text value, sends it through a LoginController under the operation name decoded
 * from key 101, and reads the status block of the answer. A zero status code closes the screen
 * with RESULT_SENT and the message as an extra; any other code shows the message in the page's own
 * text line and keeps the screen open. Subclasses override only the three text ids and keep the
 * same flow. requestData creates the controller, and the base onCreate calls it after
 * buildUserInterface, so the controller exists before the submit button can be pressed.
 */
package com.beltera.mcs.views;

import android.content.Intent;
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
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * "Forgot password", opened by the sign-in for request 101: the user gives the login id and the
 * server sends a password reset. A completed request ends with result 100 and the server's message,
 * which the sign-in shows as a toast.
 */
public class ForgotPassword extends BaseActivity {

    /** The sign-in's result for a completed recovery request. */
    static final int RESULT_SENT = 100;

    /**
     * Read by submit for the value that is sent.
     */
    EditText inputField;
    /**
     * Shows the server's message when the status code is not zero.
     */
    TextView messageView;

    /** Description of the page, hint of its one field. */
    int descriptionText() {
        return StringResourceIds2.app_forgotpassword_pageDescription_text;
    }

    int fieldHint() {
        return StringResourceIds2.username;
    }

    int titleText() {
        return StringResourceIds2.app_forgot_forgotPassword_text;
    }

    @Override
    public void buildUserInterface() {
        View layout = LayoutInflater.from(this).inflate(LayoutRes.layout_forgot_credentials, null);
        setMainContent(layout);
        // The title comes from the overridable titleText, so a subclass retitles the page without
        // touching this method.
        setTitleBar(true, true, false, getString(titleText()));
        ((TextView) layout.findViewById(ViewIds.description)).setText(descriptionText());
        inputField = layout.findViewById(ViewIds.text_login_username);
        inputField.setHint(fieldHint());
        messageView = layout.findViewById(ViewIds.text_hint);
        Button submit = layout.findViewById(ViewIds.set_button);
        submit.setText(StringResourceIds2.app_global_submit_text);
        submit.setOnClickListener(v -> submit());
    }

    @Override
    public void requestData() {
        controller = new LoginController(this, this);
    }

    private void submit() {
        // An empty field stops here with the field error, so no request goes out and no loading
        // dialog is opened.
        if (TextUtils.isEmpty(inputField.getText())) {
            OnDotAppUtils.showEmptyFieldError(this, inputField, true);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Only leading and trailing whitespace is dropped, so "  abc " is sent as "abc".
        params.put(IntKeyStringDecoder.decode(4, ""), inputField.getText().toString().trim());
        // The dialog stays up until onData dismisses it; the base class's onError and
        // onNetworkError also dismiss it.
        showLoadingDialog(this);
        controller.sendRequest(IntKeyStringDecoder.decode(101, ""), params);
    }

    @Override
    public void onData(Map<String, Object> response) {
        // Dismissed before anything else, so a response without a status block still clears the
        // dialog.
        dismissLoadingDialog();
        Map<String, Object> status = getResponseData(response);
        if (status == null) {
            return;
        }
        String message = getMessageContent(status, null);
        // getStatusCode gives -1 when the code is absent, so a missing code takes the failure
        // branch and shows the message inline.
        if (getStatusCode(status) == 0) {
            Intent data = new Intent();
            data.putExtra(IntKeyStringDecoder.decode(155, ""), message);
            setResult(RESULT_SENT, data);
            finish();
        } else {
            messageView.setText(message);
        }
    }
}

/*
 * buildUserInterface wires a login field, a password field, a proceed button that calls migrate
 * and a skip link that calls finishMigration. migrate sends both values through the
 * LoginController that requestData creates. onData shows success and turns the button into a
 * continue button; a failed status or onError shows the failure text. finishMigration stores a
 * true per-subscriber flag in private preferences, then opens home and closes this screen.
 */
package com.beltera.mcs.views.usermigration;

import android.content.Context;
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
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * User migration after sign-in: the user signs in once with the login of the processor's former
 * app, so that the server moves that account's cards to this subscriber, or skips the step. Either
 * way the subscriber's "migration complete" flag is set (the flag LoginActivity, PasscodeActivity
 * and the landing page read) and the user goes on to home.
 */
public class UserMigrationSetup extends BaseActivity {

    private EditText loginField;
    private EditText passwordField;
    private TextView resultText;
    /**
     * At first it sends the migration request; after a successful answer it only finishes the
     * migration.
     */
    private Button proceedButton;

    @Override
    public void buildUserInterface() {
        View layout = LayoutInflater.from(this).inflate(LayoutRes.layout_user_migration, null);
        setMainContent(layout);
        setTitleBar(true, false, false, getString(StringResourceIds2.usermigration_wizard_title_text));
        ((TextView) layout.findViewById(ViewIds.description)).setText(StringResourceIds2.usermigration_page_info_text);
        loginField = layout.findViewById(ViewIds.text_login_username);
        loginField.setHint(StringResourceIds2.text_usermigration_login_hint);
        passwordField = layout.findViewById(ViewIds.text_login_password);
        passwordField.setHint(StringResourceIds2.text_usermigration_password_hint);
        resultText = layout.findViewById(ViewIds.text_hint);
        proceedButton = layout.findViewById(ViewIds.set_button);
        proceedButton.setText(StringResourceIds2.usermigration_proceed_button);
        proceedButton.setOnClickListener(v -> migrate());
        TextView skip = layout.findViewById(ViewIds.text_skip_this_step);
        skip.setText(StringResourceIds2.usermigration_skip_step_text);
        skip.setOnClickListener(v -> finishMigration());
    }

    @Override
    public void requestData() {
        // migrate sends through this controller. A new controller replaces the old one each time
        // requestData runs.
        controller = new LoginController(this, this);
    }

    private void migrate() {
        // A blank login or password shows the failure text and sends no request.
        if (TextUtils.isEmpty(loginField.getText()) || TextUtils.isEmpty(passwordField.getText())) {
            resultText.setText(StringResourceIds2.usermigration_result_page_description_failure);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(IntKeyStringDecoder.decode(4, ""), loginField.getText().toString());
        params.put(IntKeyStringDecoder.decode(1121, ""), passwordField.getText().toString());
        // The loading dialog opens before the request; onData dismisses it first thing.
        showLoadingDialog(this);
        controller.sendRequest(IntKeyStringDecoder.decode(169, ""), params);
    }

    @Override
    public void onData(Map<String, Object> response) {
        dismissLoadingDialog();
        Map<String, Object> status = getResponseData(response);
        // Success needs both response data and status code 0; missing data counts as failure.
        if (status != null && getStatusCode(status) == 0) {
            resultText.setText(StringResourceIds2.usermigration_result_page_description_success_withcards);
            proceedButton.setText(StringResourceIds2.usermigration_popup_contineu_button_text);
            // Replacing the listener means a second tap finishes instead of sending the request
            // again.
            proceedButton.setOnClickListener(v -> finishMigration());
        } else {
            resultText.setText(StringResourceIds2.usermigration_result_page_description_failure);
        }
    }

    @Override
    public void onError() {
        // The base error handling runs first, then the failure text replaces any earlier result.
        super.onError();
        resultText.setText(StringResourceIds2.usermigration_result_page_description_failure);
    }

    private void finishMigration() {
        // The key is the decoded prefix followed by the subscriber's credentials, so each
        // subscriber has its own flag. The prefix is the same decoded value that migrate sends as
        // the request name.
        getSharedPreferences(IntKeyStringDecoder.decode(6, ""), Context.MODE_PRIVATE).edit()
                .putBoolean(IntKeyStringDecoder.decode(169, "")
                        + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(), true)
                .apply();
        Intent intent = OnDotAppUtils.getHomeIntent(this);
        // CLEAR_TOP drops the screens above an existing home screen instead of stacking a new one
        // over them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing keeps Back from returning to this step.
        finish();
    }
}

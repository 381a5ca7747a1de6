/*
 * Shows a prompt whose button launches the authorization dialog through ActivityResultHelper under
 * REQUEST_AUTHORIZATION. The returned result becomes one of three end states. Authorized and
 * too-many-tries both hide the button; any other result keeps it, so the user can try again. The
 * attempt counter is static and is changed only through the three static methods.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.utils.ActivityResultHelper;

/**
 * Instant access to a transaction alert: before the user acts on it, the app passcode is asked in
 * InstantAccessAuthorizationDialogActivity, which counts the attempts here (across its openings)
 * and ends with RESULT_OK when the passcode matched, or 201 after the allowed tries. Like that
 * dialog it stands outside the signed-in screens: instant access needs no session.
 */
public class InstantAccessActivity extends AppCompatActivity implements ActivityResultHelper.OnActivityResultListener {

    static final int REQUEST_AUTHORIZATION = 1;
    static final int RESULT_TOO_MANY_TRIES = 201;

    /**
     * Static, so it outlives this activity's instances for as long as the process runs; nothing in
     * this class resets it by itself.
     */
    private static int authorizationAttempts;

    private TextView titleView;
    private TextView descriptionView;
    private Button authorizeButton;
    private final ActivityResultHelper resultHelper = new ActivityResultHelper();

    public static void recordAuthorizationAttempt() {
        authorizationAttempts++;
    }

    public static int getAuthorizationAttemptCount() {
        return authorizationAttempts;
    }

    public static void resetAuthorizationAttempts() {
        authorizationAttempts = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before any click can call launch.
        resultHelper.register(this);
        setContentView(LayoutRes.layout_instant_access);
        titleView = findViewById(ViewIds.title);
        titleView.setText(StringResourceIds2.app_instant_view_enter_passcode_to_authorize_text);
        descriptionView = findViewById(ViewIds.description);
        authorizeButton = findViewById(ViewIds.set_button);
        authorizeButton.setText(StringResourceIds2.app_instant_view_authorize_button_text);
        authorizeButton.setOnClickListener(v -> resultHelper.launch(
                new Intent(this, InstantAccessAuthorizationDialogActivity.class), REQUEST_AUTHORIZATION, this));
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored.
        if (requestCode != REQUEST_AUTHORIZATION) {
            return;
        }
        if (resultCode == RESULT_OK) {
            titleView.setText(StringResourceIds2.app_instant_view_authorized_title_text);
            // The failure or cancel text from an earlier attempt is cleared.
            descriptionView.setText("");
            authorizeButton.setVisibility(View.GONE);
        } else if (resultCode == RESULT_TOO_MANY_TRIES) {
            titleView.setText(StringResourceIds2.app_instant_view_authorization_failed_title_text);
            descriptionView.setText(StringResourceIds2.app_instant_view_authorization_failed_content_text);
            authorizeButton.setVisibility(View.GONE);
        } else {
            titleView.setText(StringResourceIds2.app_instant_view_canceled_title_text);
            descriptionView.setText(StringResourceIds2.app_instant_view_canceled_content_text);
        }
    }
}

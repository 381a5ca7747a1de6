/*
 * Shows a titleless dialog-style activity pinned to the bottom of the screen that points the user
 * to the parent app. onCreate sets the window up, inflates the layout, registers the result helper
 * and then calls setupViews, which creates the presenter and fills the texts. Its button label
 * depends on whether the parent app package is installed. Clicks and activity results are passed
 * to CompanionAppPresenter, and back presses are ignored, so the screen closes only through a
 * result.
 */
package com.beltera.mcs.views.userjourney;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.utils.ActivityResultHelper;
import com.beltera.mcs.utils.OnDotAppUtils;

public class CompanionAppDialogActivity extends AppCompatActivity implements View.OnClickListener, ActivityResultHelper.OnActivityResultListener {
    /**
     * Created in setupViews, so it is null until onCreate has run.
     */
    CompanionAppPresenter presenter;
    Button goToContainerAppButton;
    TextView descriptionView, navigationStepsView, loginView;
    private ActivityResultHelper helper;


    /**
     * Must run after setContentView, because every findViewById here needs the inflated layout.
     */
    private void setupViews() {
        this.presenter = new CompanionAppPresenter(this);
        this.descriptionView = findViewById(ViewIds.description);
        this.navigationStepsView = findViewById(ViewIds.navigation_steps);
        this.loginView = findViewById(ViewIds.login);
        this.goToContainerAppButton = findViewById(ViewIds.go_to_container_app);
        this.goToContainerAppButton.setOnClickListener(this);
        // The description template is filled with the parent app name first and this app's name
        // second.
        descriptionView.setText(String.format(getString(StringResourceIds2.app_companion_description), getString(StringResourceIds2.app_parentAppName_value), getString(StringResourceIds2.app_appName_value)));
        navigationStepsView.setText(presenter.getNavigationStepsText());
        // Offer to install the parent app when it is missing, otherwise to open it
        if (!OnDotAppUtils.isPackageInstalled(getString(StringResourceIds2.app_parentAppPackageName_value), this)) {
            goToContainerAppButton.setText(String.format(getString(StringResourceIds2.app_companion_get_parent_app), getString(StringResourceIds2.app_parentAppName_value)));
        } else {
            goToContainerAppButton.setText(String.format(getString(StringResourceIds2.app_companion_go_to_parent_app_text), getString(StringResourceIds2.app_parentAppName_value)));
        }
        presenter.setupLoginView(loginView);
    }

    /**
     * Back is swallowed, so the user cannot dismiss the dialog without going through the parent
     * app flow.
     */
    @Override
    public void onBackPressed() {
        return;
    }

    public ActivityResultHelper getHelper() {
        return helper;
    }

    @Override
    public void onClick(View view) {

        // The exception type named in the catch clause is caught and ignored, so a click does
        // nothing further when it is thrown.
        try {
               presenter.onGoToContainerAppClicked();
        } catch(com.beltera.mcs.views.userjourney.CompanionAppDialogActivity$NullPointerException e){

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Bottom gravity anchors the window at the screen's bottom edge, like a sheet.
        windowParams.gravity = Gravity.BOTTOM;
        window.setAttributes(windowParams);
        setContentView(LayoutRes.app_companion_dialog);
        // The helper is registered before setupViews, so it exists before any click can start an
        // activity for a result.
        helper = new ActivityResultHelper();
        helper.register(this);
        this.setupViews();
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 100 is passed on to this activity's caller as 101 and the dialog closes;
        // RESULT_SIGNED_IN goes to the presenter, and any other code is ignored.
        if (resultCode == 100) {
            setResult(101);
            finish();
        } else if (resultCode == CompanionAppPresenter.RESULT_SIGNED_IN) {
            presenter.onContainerAppResult();
        }

    }
}

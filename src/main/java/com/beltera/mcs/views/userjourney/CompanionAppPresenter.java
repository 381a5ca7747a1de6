package com.beltera.mcs.views.userjourney;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.SystemUtils;
import com.beltera.mcs.views.LoginActivity;
import com.beltera.mcs.views.NavigationDrawerActivity;

/**
 * The companion-app journey, where the parent banking app hands its signed-in user to this app: it
 * serves the landing page, the companion intro and the bottom-sheet dialog that points the user at
 * the parent app.
 */
public class CompanionAppPresenter {

    /** LoginActivity's result for a completed sign-in. */
    static final int RESULT_SIGNED_IN = 102;

    private final Activity activity;

    public CompanionAppPresenter(Activity activity) {
        this.activity = activity;
    }

    /** How to reach this app from inside the parent app. */
    public String getNavigationStepsText() {
        return String.format(activity.getString(StringResourceIds2.app_companion_default_hostAppInstruction),
                activity.getString(StringResourceIds2.app_parentAppName_value),
                activity.getString(StringResourceIds2.app_appName_value));
    }

    /** With direct login on, the login line opens this app's own sign-in; otherwise it is hidden. */
    public void setupLoginView(TextView loginView) {
        if (!activity.getResources().getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)) {
            loginView.setVisibility(View.GONE);
            return;
        }
        loginView.setVisibility(View.VISIBLE);
        OnDotAppUtils.setLinkText(loginView, activity.getString(StringResourceIds2.app_companion_sing_in_hyperlink));
        loginView.setOnClickListener(v -> openLogin());
    }

    private void openLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        if (activity instanceof CompanionAppDialogActivity) {
            CompanionAppDialogActivity dialog = (CompanionAppDialogActivity) activity;
            dialog.getHelper().launch(intent, 0, dialog);
        } else if (activity instanceof NavigationDrawerActivity) {
            NavigationDrawerActivity screen = (NavigationDrawerActivity) activity;
            screen.getStartActivityForResultWrapper().launch(intent, 0, screen);
        } else {
            activity.startActivity(intent);
        }
    }

    /** Opens the parent app, or its store page when it is not installed, and leaves this screen. */
    public void onGoToContainerAppClicked() {
        String parentPackage = activity.getString(StringResourceIds2.app_parentAppPackageName_value);
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(parentPackage);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getString(StringResourceIds2.app_googlePlayUrl_value) + parentPackage));
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /** The user signed in with this app's own login instead: the dialog ends with that result. */
    public void onContainerAppResult() {
        activity.setResult(RESULT_SIGNED_IN);
        activity.finish();
    }

    /**
     * The parent app has verified its user, which stands for this app's passcode: the passcode is
     * not asked again for the app's return to the foreground.
     */
    public void onPasscodeVerified() {
        SystemUtils.saveFlag(activity, false);
    }
}

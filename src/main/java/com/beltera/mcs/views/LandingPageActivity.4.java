package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ViewSwitcher;

import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.controller.LandingPageController;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.utils.SubscriberLoginGate;
import com.beltera.mcs.sdk.internal.utils.UserFlagPrefs;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;
import launcher.activity.result.core.delegate.callback.LandingPageCallback;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, LandingPageCallback {

    private Button loginButton;

    int retryCount = 0;
    KeyStore keyStore;
    List<String> keyAliases;
    boolean loginPending = false;
    boolean companionSetupDone;
    boolean firstLoginExtra = false, secondLoginExtra = false;
    boolean loginLaunched = false;
    boolean pendingLoginHandled = false;

    private void routeToNextScreen() {

        // In case of the companion app, a remembered fingerprint attempt that does not match the
        // current subscriber leads to the fingerprint login; otherwise the regular flow continues.

            if (BaseActivity.appIsCompanionAppEnabled) {
                String uniqueSubcriberCredentials = MCSUserModel.getSharedInstance(this)
                        .getUniqueSubscriberCredentials();
                String uniqueSubcriberId = MCSUserModel.getSharedInstance(
                        LandingPageActivity.this).getFingerPrintForSub();
                String fingerPrintAttemptedSubscriber = MCSUserModel.getSharedInstance(this)
                        .getFingerPrintAttemptedSubscriberId();

                boolean continueRegularLogin = false;
                if (PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(
                        XorStringDecoder.decode("", 5))
                        && getCardAppBiometricManager().isEnabled()) {
                    if (fingerPrintAttemptedSubscriber != null || uniqueSubcriberId != null) {
                        if (uniqueSubcriberCredentials
                                .equalsIgnoreCase(fingerPrintAttemptedSubscriber)) {
                            continueRegularLogin = true;
                        } else {
                            MCSUserModel.getSharedInstance(this)
                                    .setFingerPrintAttemptedSubscriberId(null);
                        }
                    }
                } else {
                    continueRegularLogin = true;
                }

                if (continueRegularLogin) {


                    boolean subscriberFlagSet = SubscriberLoginGate.isSubscriberFlagSet(this);
                    boolean userFlagSet = UserFlagPrefs.isUserFlagSet(this);


                    if (isLandingPageStart && !loginLaunched) {
                        if (controller == null) {
                            controller = new LandingPageController(this, this);
                        }
                        controller
                                .trackEvent(
                                        XorStringDecoder.decode("", 5),
                                        null);
                        if (getResources().getBoolean(BoolResourceIds.app_isCompanionApp_enabled)
                                && !getResources()
                                .getBoolean(
                                        BoolResourceIds.app_companionapp_directLogin_enabled)) {
                            launchCompanionIntro(false);
                        } else {
                            startLoginActivity();
                        }
                    } else if (isUserMigrationEnabled() && !userFlagSet) {
                        startActivity(new Intent(this, UserMigrationSetup.class));
                    } else if (SubscriberLoginGate.isLocationLoginRequired(this) && !subscriberFlagSet) {
                        startActivity(new Intent(this, OnboardingSetupScreeen.class));
                    } else {
                        // clear the activities above the home screen
                        Intent intent = OnDotAppUtils.getHomeIntent(this);
                        intent.putExtra(XorStringDecoder.decode("", 103),
                                BaseActivity.appIsCompanionAppEnabled);
                        intent.putExtra(XorStringDecoder.decode("", 1593), true);
                        intent.putExtra(XorStringDecoder.decode("", 3), true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    Intent intent = new Intent(XorStringDecoder.decode("", -14));
                    sendBroadcast(intent, getPackageName() + XorStringDecoder.decode("", 3));
                    finishAffinity();
                    broadCastSend(XorStringDecoder.decode("", 114));
                } else {
                    Intent intent = new Intent(LandingPageActivity.this, LoginFingerprint.class);
                    intent.putExtra(XorStringDecoder.decode("", 3), true);
                    startActivity(intent);
                }
            } else {
                if (isLandingPageStart) {
                    if (controller == null) {
                        controller = new LandingPageController(this, this);
                    }
                    controller
                            .trackEvent(
                                    XorStringDecoder.decode("", -116),
                                    null);

                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.putExtra(
                            XorStringDecoder.decode("", 2501),
                            companionSetupDone);
                    getStartActivityForResultWrapper().startForResult(intent, 0, this);
                } else {
                    setCompanionAppEnabled(false);
                    Intent intent = OnDotAppUtils.getHomeIntent(this);
                    intent.putExtra(XorStringDecoder.decode("", 5), true);
                    intent.putExtra(XorStringDecoder.decode("", 1), true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                broadCastSend(XorStringDecoder.decode("", 145));
                finishAffinity();
                broadCastSend(XorStringDecoder.decode("", 3));
            }

    }

    private void startLoginActivity() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.putExtra(XorStringDecoder.decode("", 3),
                companionSetupDone);

        startActivity(intent);
    }

    private void launchPendingLogin() {
        if (loginPending) {
            loginPending = false;
            pendingLoginHandled = true;

            // companion app without direct login: hand over to the companion flow when the parent app is installed
            if (getResources().getBoolean(BoolResourceIds.app_isCompanionApp_enabled)
                    && !getResources()
                    .getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)) {
                boolean isAppInstalled = isAppInstalled(getString(StringResourceIds2.app_parentAppPackageName_value));
                if (isAppInstalled) {
                    launchCompanionIntro(false);
                }
            } else {
                Intent intent = new Intent(this.getApplicationContext(), LoginActivity.class);
                intent.putExtra(XorStringDecoder.decode("", 91), firstLoginExtra);
                intent.putExtra(XorStringDecoder.decode("", 693),
                        secondLoginExtra);
                getStartActivityForResultWrapper().startForResult(intent, 0, this);
            }
        }
    }

    private void loadKeyStoreAliases()  {
        try {
            keyStore = KeyStore.getInstance(IntKeyStringDecoder.decode(119, ""));
            keyStore.load(null);
        } catch (Exception e) {
        }

        keyAliases = new ArrayList<String>();

        try {
            for (Enumeration<String> aliases =
                 keyStore.aliases(); aliases.hasMoreElements(); ) {
                keyAliases.add((String) aliases.nextElement());
            }
        } catch (Exception e) {
        }

    }

    @SuppressLint("WrongConstant")
    private void clearParentAppCredentials() {

        Context parentAppContext = null;

        try {
            parentAppContext = this.createPackageContext((getString(StringResourceIds2.app_parentAppPackageName_value)),
                    0);
        } catch (PackageManager.NameNotFoundException ex) {
            parentAppContext = null;
        }

        try {
            keyStore.deleteEntry(XorStringDecoder.decode( "", 95));
        } catch (KeyStoreException e) {

        }

        if (parentAppContext == null) {
            return;
        }

        SharedPreferences prefs;
        prefs = parentAppContext.getSharedPreferences(
                XorStringDecoder.decode( "", 166), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(XorStringDecoder.decode( "", 6), "");
        editor.putString(XorStringDecoder.decode( "", 9), "");
        editor.putString(OndotConstants.PrefName.STORED_CREDENTIAL.getName(), "");
        editor.putString(XorStringDecoder.decode( "", 41), "");
        editor.commit();
    }

    private void updateNewUserButton() {
        loginButton.setContentDescription(getString(StringResourceIds2.app_landingpage_newUser_text));
        loginButton.setText(getString(StringResourceIds2.app_landingpage_newUser_text));
    }
}

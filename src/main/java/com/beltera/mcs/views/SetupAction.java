/*
 * Decides what happens when the onboarding setup screen's flow is started. It marks the screen to
 * return home and then finishes onboarding, submits settings, or first shows a blocking prompt
 * about quitting the location setup. The prompt is handed a ContinueAction, which makes the same
 * submission choice when started. onStop finishes onboarding.
 */
package com.beltera.mcs.views;

import android.app.Activity;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.interfaces.DefaultCallbacks;

class SetupAction extends DefaultCallbacks {
    final OnboardingSetupScreeen screen;

    SetupAction(OnboardingSetupScreeen onboardingSetupScreeen) {
        this.screen = onboardingSetupScreeen;
    }

    @Override
    public void onStart() {
        OnboardingSetupScreeen onboardingSetupScreeen = this.screen;
        onboardingSetupScreeen.returnToHome = true;
        // On the first card, onboarding ends at once when steps 2 and 3 are both disabled.
        // Otherwise, a pending location setup on step 0 disables that step's controls before the
        // prompt is shown.
        if (onboardingSetupScreeen.currentCardIndex == 0) {
            if (!this.screen.isStep2Enabled() && !this.screen.isStep3Enabled()) {
                this.screen.finishOnboarding();
            } else if (this.screen.isStep0Enabled() && this.screen.needsLocationSetup()) {
                this.screen.disableStepControls(0);
                showBlockingPrompt();
            } else {
                this.screen.submitCardSettings();
            }
        } else if (this.screen.isStep0Enabled() && this.screen.needsLocationSetup()) {
            showBlockingPrompt();
        } else {
            OnboardingSetupScreeen onboardingSetupScreeen2 = this.screen;
            if (onboardingSetupScreeen2.hasAuthChanged) {
                onboardingSetupScreeen2.submitOnboardingSettings();
            } else {
                onboardingSetupScreeen2.submitCardSettings();
            }
        }
    }

    // Asks the user to confirm quitting the location setup before continuing.
    private void showBlockingPrompt() {
        OnboardingSetupScreeen onboardingSetupScreeen = this.screen;
        String str = "0";
        // parseInt("0") is 0, so the traced path builds a ContinueAction with i at 7. It then
        // loads the app name as the title, leaving i2 at 0 and str4 at "0", reads the quit-setup
        // message with i2 at 14, and, since str is still "0", loads the OK text.
        int parseInt = Integer.parseInt("0");
        String str2 = "25";
        String str3 = null;
        String str4;
        int i;
        ContinueAction continueAction;
        if (parseInt != 0) {
            str4 = "0";
            i = 9;
            continueAction = null;
        } else {
            continueAction = new ContinueAction(this);
            i = 7;
            str4 = "25";
        }
        Activity activity;
        int i2;
        int appNameResId;
        if (i != 0) {
            activity = this.screen;
            appNameResId = StringResourceIds2.app_appName_value;
            i2 = 0;
            str4 = "0";
        } else {
            i2 = i + 13;
            appNameResId = 1;
            activity = null;
        }
        String appName;
        Activity activity2;
        if (Integer.parseInt(str4) != 0) {
            i2 += 14;
            appName = null;
            str2 = str4;
            activity2 = null;
        } else {
            appName = activity.getString(appNameResId);
            activity2 = this.screen;
            i2 += 14;
        }
        String message;
        SetupAction setupAction;
        if (i2 != 0) {
            message = activity2.getString(StringResourceIds2.onboarding_my_location_quit_setup);
            setupAction = this;
        } else {
            str = str2;
            message = null;
            setupAction = null;
        }
        // The prompt receives the ContinueAction, the app name, the quit message and the OK label;
        // its last two arguments are null.
        onboardingSetupScreeen.showBlockingMessage(continueAction, appName, message,
                Integer.parseInt(str) == 0 ? setupAction.screen.getString(StringResourceIds2.app_global_ok_text) : str3,
                null, null);
    }

    @Override
    public void onStop() {
        // Finishing is attempted, and the named exception is ignored.
        try {
            this.screen.finishOnboarding();
        } catch (OnboardingSetupScreeen$Exception e) {
        }
    }
}

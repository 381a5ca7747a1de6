/*
 * When started, submits the onboarding settings if the screen's hasAuthChanged flag is set and the
 * card settings otherwise; it ignores the named exception.
 */
package com.beltera.mcs.views;

import com.beltera.mcs.interfaces.DefaultCallbacks;

class ContinueAction extends DefaultCallbacks {
    final SetupAction setupAction;

    ContinueAction(SetupAction setupAction) {
        this.setupAction = setupAction;
    }

    @Override
    public void onStart() {
        try {
            if (this.setupAction.screen.hasAuthChanged) {
                this.setupAction.screen.submitOnboardingSettings();
            } else {
                this.setupAction.screen.submitCardSettings();
            }
        } catch (OnboardingSetupScreeen$4$ArrayOutOfBoundsException e) {
        }
    }
}

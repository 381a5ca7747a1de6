/*
 * Lifecycle callbacks that copy the activity in front into MCSApplicationInstance on resume and
 * clear it again on pause or destroy. They also track the PayPal provisioning screen: it is marked
 * OPEN when created and CLOSED when destroyed. The other callbacks do nothing.
 */
package com.beltera.mcs;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps MCSApplicationInstance's current activity and the state of the PayPal provisioning screen
 * (which the deep-link return checks) up to date.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static final String PAYPAL_ACTIVITY = "com.beltera.mcs.views.PaypalPushProvisioningActivity";

    /**
     * The match is on the exact runtime class name, so a subclass or a renamed class of that
     * screen is never seen as the PayPal screen.
     */
    private static boolean isPayPalActivity(Activity activity) {
        return PAYPAL_ACTIVITY.equals(activity.getClass().getName());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (isPayPalActivity(activity)) {
            MCSApplicationInstance.setPayPalActivityState(MCSApplicationInstance.PayPalActivityState.OPEN);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only resume sets the current activity, so an activity that is created or started but
        // never resumed is never stored.
        MCSApplicationInstance.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The clear only happens if this activity is still the stored one, so a late pause from an
        // older activity leaves a newer one in place.
        MCSApplicationInstance.clearCurrentActivity(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing again here is harmless, because the identity check skips it when pause already
        // cleared the activity or another one is stored.
        MCSApplicationInstance.clearCurrentActivity(activity);
        if (isPayPalActivity(activity)) {
            MCSApplicationInstance.setPayPalActivityState(MCSApplicationInstance.PayPalActivityState.CLOSED);
        }
    }
}

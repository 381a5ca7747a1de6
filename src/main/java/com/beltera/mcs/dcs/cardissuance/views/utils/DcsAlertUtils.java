/*
 * A static helper that passes an activity, title and message to OnDotDialogUtils.showAlertDialog;
 * the private constructor blocks instances.
 */
package com.beltera.mcs.dcs.cardissuance.views.utils;

import android.app.Activity;

import com.beltera.mcs.utils.OnDotDialogUtils;

/** Alerts of the journey's screens. */
public final class DcsAlertUtils {

    private DcsAlertUtils() {
    }

    public static void showAlertDialog(Activity activity, String title, String message) {
        OnDotDialogUtils.showAlertDialog(activity, title, message);
    }
}

/*
 * Handles the callbacks for one location-alert row, holding that row's index and toggle state. On
 * start, if the activity reports a primary device, it submits the location request for the row at
 * once. Otherwise it shows a confirmation dialog built from two string resources and the saved
 * checkbox state. On refresh it sets the row's toggle back to the captured checked value.
 */
package com.beltera.mcs.views;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.interfaces.DefaultCallbacks;

class PrimaryDeviceAlertTask extends DefaultCallbacks {

    final LocationAlertActivity alertActivity;
    /**
     * The row index, passed unchanged to the dialog, the request and the toggle.
     */
    final int index;
    final boolean checked;

    PrimaryDeviceAlertTask(LocationAlertActivity alertActivity, int index, boolean checked) {
        this.alertActivity = alertActivity;
        this.index = index;
        this.checked = checked;
    }

    @Override
    public void onStart() {
        LocationAlertActivity activity = this.alertActivity;
        // The check takes the activity's own emptyText field as its argument.
        boolean pushed = activity.isPrimaryDevice(activity.emptyText);
        int i = 1;
        if (!pushed) {
            LocationAlertActivity activity1 = this.alertActivity;
            String str = "0";
            int i1;
            String s1;
            PrimaryDeviceAlertTask task;
            // parseInt of "0" is 0, so i takes the row index and i1 = 10, which leads to loading
            // the confirmation text.
            if (Integer.parseInt("0") != 0) {
                i1 = 13;
                s1 = "0";
                task = null;
            } else {
                i = this.index;
                i1 = 10;
                s1 = "18";
                task = this;
            }
            String message;
            int i2;
            if (i1 != 0) {
                message = task.alertActivity.getString(StringResourceIds2.app_location_setDeviceAsPrimary_text);
                i2 = 0;
            } else {
                i2 = i1 + 6;
                str = s1;
                message = null;
            }
            PrimaryDeviceAlertTask primaryDeviceAlertTask;
            // str is still "0" because the branch above took its first arm, so i2 becomes 0 + 4 =
            // 4 and the remember-primary text is passed to the dialog.
            if (Integer.parseInt(str) != 0) {
                i2 += 14;
                primaryDeviceAlertTask = null;
            } else {
                i2 += 4;
                primaryDeviceAlertTask = this;
            }
            activity1.showConfirmDialog(i, message, true, true,
                    i2 != 0 ? primaryDeviceAlertTask.alertActivity.getString(StringResourceIds2.app_location_rememberPrimaryDevice_text) : null, this.checked);
        } else {
            this.alertActivity.submitLocationRequest(this.index, true);
        }
    }

    @Override
    public void onRefresh() {
        try {
            // Resets the row's toggle in the alert-type layout to the state captured at
            // construction.
            this.alertActivity.setToggleChecked(Integer.parseInt("0") != 0 ? null : this.alertActivity.alertTypeLayout, this.index, this.checked);
        } catch (LocationAlertActivity$IOException e) {
        }
    }
}

/*
 * Coordinates camera permission, scan launch and result delivery for a host Activity.
 * requestCameraPermission launches the scan at once when permission is held, or asks for it under
 * code 1022. onRequestPermissionsResult retries after a grant, or shows a settings dialog after a
 * permanent denial. The host forwards onActivityResult; the helper stores the listener and lets
 * the launcher parse the data, and the launcher calls back onResult, which passes the
 * CardScanResult on.
 */
package com.beltera.mcs.views.scancard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResources;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.widgets.CustomDialog;

public class ScanCardHelper implements ScanResultCallback {

    /**
     * Cast to Activity for permission requests, dialogs and settings, so it must be an Activity.
     */
    private Context context;
    private ScanLauncher launcher;
    /**
     * Replaced on every onActivityResult call, before the launcher can call back onResult.
     */
    private ScanResultListener resultListener;
    /**
     * Built once and reused while it exists; dismissDialog clears it so the next denial builds a
     * fresh one.
     */
    private CustomDialog dialog;

    public ScanCardHelper(Context context) {
        this.context = context;
        launcher = new ScanLauncherFactory().create();
    }

    @Override
    public void onResult(CardScanResult result) {
        try {
            resultListener.onResult(result);
        } catch (ScanCardException e) {
        }
    }

    /**
     * 1012 matches the request code ScanActivityLauncher uses to start the scan.
     */
    public boolean isCameraRequest(int requestCode) {
        return requestCode == 1012;
    }

    public void onActivityResult(int requestCode, Intent data, ScanResultListener listener) {
        resultListener = listener;
        // The launcher calls onResult only when the code is 1012 and data is non-null, so the
        // listener may never be called.
        launcher.handleResult(requestCode, data, this);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // After a grant, requestCameraPermission now finds the permission held and starts the
            // scan. Example: code 1022 with grants [DENIED] and no rationale to show means the
            // user blocked further prompts, so the settings dialog appears.
            if (requestCode == 1022 && permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCameraPermission();
            } else {
                for (int index = 0; index < permissions.length; index++) {
                    String permission = permissions[index];

                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        if (!((Activity) context).shouldShowRequestPermissionRationale(permission)) {
                            showPermissionDeniedDialog();
                        }
                    }
                }
            }
        } catch (ScanCardException e) {
        }
    }

    public void requestCameraPermission() {
        // Checks one decoded permission name and, if it is denied, requests a decoded name under
        // code 1022.
        if (ContextCompat.checkSelfPermission(context, IntKeyStringDecoder.decode(24,
                "")) == PackageManager.PERMISSION_DENIED) {
            ((Activity) context).requestPermissions(new String[]{IntKeyStringDecoder.decode(43, "")},
                    1022);
        } else {
            launcher.start(context);
        }
    }

    private void showPermissionDeniedDialog() {
        if (dialog == null) {
            dialog = new CustomDialog(context);
            // Not cancelable, so the user must choose Settings or Later to close it.
            dialog.setCancelable(false);
            dialog.setTitle(context.getString(StringResources.camera_permission_denied_always_title));
            dialog.setMessage(context.getResources().getString(StringResources.camera_permission_denied_always));
            String setting = context.getResources().getString(StringResources.camera_permission_setting);
            dialog.setPositiveButton(setting.intern(), this::onSettingsClicked);
            dialog.setNegativeButton(context.getResources().getString(StringResources.app_global_later_text).intern(), this::onLaterClicked);
        }
        // The dialog is not shown on a finishing Activity, and isShowing prevents a second show.
        if (!((Activity) context).isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    private void onSettingsClicked(View view) {
        try {
            // The dialog is dismissed before the settings screen opens; if no settings activity
            // exists, the rethrown ActivityNotFoundException is swallowed.
            dismissDialog();
            openAppSettings((Activity) context);
        } catch (ActivityNotFoundException e) {
        }
    }

    private void onLaterClicked(View view) {
        dismissDialog();
    }

    private void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (ScanCardException e) {

        }
    }

    /**
     * Opens this package's settings page using a decoded action, category and URI prefix plus the
     * package name. The three flags open it in a new task, keep it out of history and exclude it
     * from recents.
     */
    private static void openAppSettings(final Activity context) {
        if (context == null)
            return;
        final Intent i = new Intent();
        i.setAction(XorStringDecoder.decode("", 70));
        i.addCategory(XorStringDecoder.decode("", 3));
        i.setData(Uri.parse(XorStringDecoder.decode("", 5) + context.getPackageName()));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        try {
            context.startActivity(i);
        } catch (final ActivityNotFoundException e) {
            throw new ActivityNotFoundException(e.toString());
        }
    }
}

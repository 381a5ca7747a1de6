/*
 * Base screen that runs the shared resume checks for menu-driven activities. On each resume it
 * either starts the logout path or closes the drawer and decides whether to show the passcode
 * screen. That decision reads a stored background flag, one value from a passcode query cursor,
 * the session token and a feature switch, and clears the flag first so the check runs once per
 * return from background. It also handles the hardware menu key, permission checks and hiding the
 * keyboard.
 */
package com.beltera.mcs.views;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.sdk.internal.CardAppSessionManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.utils.SystemUtils;

/**
 * Base class for activities that open the drawer on the menu key and check the passcode on resume.
 */
public class BaseMenuActivity extends NavigationDrawerActivity implements AppUpdateListener {

  protected BroadcastReceiver notificationBroadcastReciever;
  /**
   * Optional controller; it is resumed on every resume only when it has been set.
   */
  protected RequestController mLocationAlertController;

  /**
   * Request code passed with the permission request, so the result callback can tell this request
   * apart.
   */
  protected static final int REQUEST_LOCATION_PERMISSION = 101;

  /**
   * Returns true at once below API 23 or when the permission is already granted; otherwise it
   * starts the system request and returns false, and the outcome arrives later through the
   * permission result callback.
   */
  protected boolean checkAppPermission(Activity activity, String permissionName) {
    try {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
          || ContextCompat.checkSelfPermission(activity, permissionName)
          == PackageManager.PERMISSION_GRANTED) {
        return true;
      }
      ActivityCompat.requestPermissions(activity, new String[]{XorStringDecoder.decode("", -18)},
          REQUEST_LOCATION_PERMISSION);

      return false;
    } catch (BaseMapActivity$ParseException e) {
      return false;
    }
  }

  /**
   * Same check as checkAppPermission but never asks the user, so a missing permission just yields
   * false.
   */
  protected boolean checkAppPermissionSilent(Activity activity, String permissionName) {
    try {
      return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
          || ContextCompat.checkSelfPermission(activity, permissionName)
          == PackageManager.PERMISSION_GRANTED;
    } catch (BaseMapActivity$ParseException e) {
      return false;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Cleared here so the rest of the class sees the screen as running again.
    isStopped = false;
    if (mLocationAlertController != null) {
      mLocationAlertController.resume();
    }

    // Logout takes priority: when it is needed, no passcode check or drawer closing happens on
    // this resume.
    if (OnDotAppUtils.isLogoutRequired(getApplicationContext())) {

      if (!OnDotAppUtils.isSdkMode()) {
        handleLogout(false, false, null, null);
      } else {
        // In SDK mode the host is notified and told to leave the card app instead of running the
        // in-app logout.
        CardAppSessionManager.getInstance().notifyOnStart();
        sendExitCardAppCallback();
      }
    } else {
      // close slider menu if it's already open
      closeDrawer();
      handlePasscode();
    }
    // Runs on both branches, so the main layout hides its cursor on every resume.
    setCursorVisibility(mLayoutMain, false);
  }

  private void handlePasscode() {
    // The stored flag marks that the app went to background; it is reset straight away so a second
    // resume does not prompt again.
    boolean isBackground = SystemUtils.getStoredFlag(BaseMenuActivity.this);
    if (isBackground) {
      SystemUtils.saveFlag(BaseMenuActivity.this, false);
    }
    boolean isDialogNeedToInvoked = isBackground;
    if (isDialogNeedToInvoked) {
      boolean passcodeAllowed = false;
      Cursor passcodeQueryCursor = getPasscodeQueryCursor();

      String passcodeData = null;
      if (passcodeQueryCursor != null) {
        // Walks every row and keeps only the last row's value, so with several rows the final one
        // wins, and with none the value stays null.
        while (passcodeQueryCursor.moveToNext()) {
          passcodeData = passcodeQueryCursor.getString(
              passcodeQueryCursor.getColumnIndex(XorStringDecoder.decode("", 4 + -1)));
        }
      }

      // Closed before the checks below, whether or not any row was read.
      if (passcodeQueryCursor != null) {
        passcodeQueryCursor.close();
      }

      // The prompt needs all of these: a non-empty stored value that matches the decoded value
      // ignoring case, a non-empty session token, the feature switch, and canShowPasscodePage.
      if (!TextUtils.isEmpty(passcodeData) && ((
          Integer.parseInt("0") == 0) ? XorStringDecoder.decode("", -61) : "").equalsIgnoreCase(
          passcodeData)
          && !com.beltera.mcs.http.HttpHelper.getSessionToken(this)
          .equalsIgnoreCase("")) {
        if (PrefsListStore.getInstance(getApplicationContext())
            .isFeatureSupported(XorStringDecoder.decode("", -60 + 24))) {
          passcodeAllowed = canShowPasscodePage();
        }
      }
      if (passcodeAllowed) {
        launchPassCodeScreen();
      }
    }

    if (isBackground) {
      // Runs after any background return, whether or not the passcode screen was launched.
      callRequiredApisOnAppResumeFromBackground(true);
    }
  }

  private void launchPassCodeScreen() {
    Intent intent = new Intent(getApplicationContext(), PasscodeActivity.class);
    // Brings an existing passcode screen forward rather than stacking a second one.
    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

    intent.putExtra(XorStringDecoder.decode("", -47),
        0);

    // Result code 1007 comes back through the wrapper with this activity as the receiver;
    // overridePendingTransition(0, 0) then turns off the switch animation.
    getStartActivityForResultWrapper().launch(intent, 1007, this);
    overridePendingTransition(0, 0);
  }

  @Override
  /**
   * captures the key events and call the menu
   */
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    // The menu key is always consumed, even when menuSupported is false and nothing opens.
    if (keyCode == KeyEvent.KEYCODE_MENU) {

      if (menuSupported) {
        openDrawer();
      }

      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void buildUserInterface() {
  }

  @Override
  public void requestData() {
  }

  /*
      Function to hide the soft keyboard for the given field
   */
  protected void hideKeyBoardView(EditText _main) {

    InputMethodManager inputManager = (InputMethodManager) getSystemService(
        IntKeyStringDecoder.decode(176, ""));
    // Flags 0 hides the keyboard whether it was shown implicitly or explicitly.
    inputManager.hideSoftInputFromWindow(_main.getWindowToken(), 0);
  }

  @Override
  public void onError() {
    /*
      Required overridden method as the class is implementing AppUpdateListener
     */

  }
}

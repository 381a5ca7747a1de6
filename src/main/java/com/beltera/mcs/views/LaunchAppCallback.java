/*
 * Builds and starts an intent that opens the parent app's store page, then finishes the current
 * activity. The intent is stored in the activity's shared openApp field. It carries the user's
 * page reference, launch info and the logout-while-navigating flag as extras, and it is logged
 * before the activity closes. Stop and refresh callbacks also just finish the activity.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.net.Uri;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.utils.OnDotAppUtils;

/**
 * <h1>LaunchAppCallback.java</h1>
 * <p>
 * Callback that opens the parent app's store URL with the current page reference
 * and finishes the activity.
 */
class LaunchAppCallback extends DefaultCallbacks {
  /**
   * Activity that receives the intent in its openApp field and is finished by every callback.
   */
  final NavigationDrawerActivity navActivity;

  LaunchAppCallback(NavigationDrawerActivity navigationDrawerActivity) {
    navActivity = navigationDrawerActivity;
  }

  @Override
  public void onStart() {
    String packageInfo = "";
    String userPageReference = "";
    String platform = IntKeyStringDecoder.decode(45, "");
    Uri navigationAppUrl;
    String dataAppUrl;
    // use the store URL as is, or append the parent app package name to it
    if (navActivity.getString(
        StringResourceIds2.app_googlePlayUrl_value).contains(
        platform)) {
      dataAppUrl = navActivity.getString(
          StringResourceIds2.app_googlePlayUrl_value);
    } else {
      dataAppUrl =
          navActivity.getString(
              StringResourceIds2.app_googlePlayUrl_value) + navActivity.
              getString(
                  StringResourceIds2.app_parentAppPackageName_value);
    }
    navigationAppUrl = Uri.parse(dataAppUrl);
    navActivity.openApp = new Intent(IntKeyStringDecoder.decode(59, ""), navigationAppUrl);
    packageInfo = IntKeyStringDecoder.decode(35 + 1, "");

    // Page reference from the shared user model, so the opened app can continue on the same page.
    userPageReference = MCSUserModel.getSharedInstance(navActivity).getPageRef();

    navActivity.openApp.putExtra(packageInfo, userPageReference);
    navActivity.openApp.putExtra(IntKeyStringDecoder.decode(31 * 15, ""),
        OnDotAppUtils.getLaunchInfo(navActivity));
    navActivity.openApp.putExtra(IntKeyStringDecoder.decode(11 - 5, ""),
         PushNavHander.getSharedInstance(navActivity.getApplicationContext()).isLogoutWhileNavigating());
    // Started before finish so the new screen comes up while this one closes.
    navActivity.
        startActivity(navActivity.openApp);
    navActivity.
        pringLogForParam(navActivity.openApp);
    navActivity.finish();
  }

  @Override
  public void onStop() {
    // A BaseActivity$Exception thrown while finishing is ignored, so stopping never fails here.
    try {
      navActivity.finish();
    } catch (BaseActivity$Exception e) {
    }
  }

  @Override
  public void onRefresh() {
    try {
      navActivity.finish();
    } catch (BaseActivity$Exception e) {
    }
  }
}

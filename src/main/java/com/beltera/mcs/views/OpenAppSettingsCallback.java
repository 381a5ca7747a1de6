package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.DefaultCallbacks;

/**
 * <h1>OpenAppSettingsCallback.java</h1>
 *
 * <p>Callback whose onStart method starts an intent for this app's package
 * and closes the landing page when it is the given context.
 */
class OpenAppSettingsCallback extends DefaultCallbacks {

  final Context context;

  /**
   * @param context Navigation Drawer Activity Context
   */
  OpenAppSettingsCallback(NavigationDrawerActivity navigationDrawerActivity, Context context) {
    this.context = context;
  }

  @Override
  public void onStart() {
    Intent intent = new Intent(XorStringDecoder.decode("", 65));
    String uri = XorStringDecoder.decode("", -58);
    String packageName;
    if (Integer.parseInt("0") == 0) {
      packageName = context.getApplicationContext().getPackageName();
    } else {
      packageName = null;
    }
    if (Integer.parseInt("0") == 0) {
      intent.setData(Uri.parse(uri + packageName));
    }
    context.startActivity(intent);
    if (context.getClass().equals(LandingPageActivity.class)) {
      ((LandingPageActivity) context).finish();
    }
  }
}

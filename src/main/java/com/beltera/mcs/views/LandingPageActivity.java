package com.beltera.mcs.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.LandingPageController;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.model.BottomBarItem;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.userjourney.CompanionAppIntroActivity;
import com.beltera.mcs.views.userjourney.CompanionAppPresenter;
import sdk.core.app.ui.flow.callbacks.LandingPageCallback;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity to display animation views
 */
public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, LandingPageCallback {
  ImageSwitcher imageSwitcher;
  int pageIndex = 0;
  ArrayList<Drawable> images = new ArrayList<>();
  private LinearLayout contentLayout;
  private Button getStartedButton;
  private Button loginButton;
  private LinearLayout bottomBarLayout;
  boolean bottomBarVisible;
  private static String decodedKey;
  KeyStore keyStore;
  List<String> keyAliases;
  SharedPreferences preferences;
  boolean companionSetupDone;
  private TextView connectingText;
  boolean flagB = false;
  boolean extraFlagC = false;
  boolean extraFlagD = false;
  boolean loginLaunched = false;
  boolean flagF = false;
  private String pendingData = null;
  private CompanionAppPresenter userJourneyController;

  boolean autoSwitch = true;
  int retryCount = 0;

  private static boolean loading;

  static {
    try {
      decodedKey = IntKeyStringDecoder.decode(627, "");
      loading = false;
    } catch (ArrayOutOfBoundsException e) {
    }
  }

  private void launchCompanionIntro(boolean determineBiometricsRequest) {
    // biometric auth is offered when a fingerprint token is stored and the biometric manager allows it
    boolean biometricsAuthAvailable = !TextUtils.isEmpty(MCSUserModel.getSharedInstance(LandingPageActivity.this).getFingerprintAuthToken()) && getCardAppBiometricManager().isBiometricAvailable();
    Intent companionAppIntroIntent = new Intent(LandingPageActivity.this, CompanionAppIntroActivity.class);
    companionAppIntroIntent.putExtra(XorStringDecoder.decode("", 185), biometricsAuthAvailable);
    companionAppIntroIntent.putExtra(XorStringDecoder.decode("", -1), determineBiometricsRequest);
    startActivity(companionAppIntroIntent);

    LandingPageActivity.this.finish();
  }

  private BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
    private void finishActivity() {
      try {
        LandingPageActivity.this.finish();
      } catch (ArrayOutOfBoundsException e) {
      }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      try {
        Runnable r = () -> finishActivity();
        new Handler().postDelayed(r, 500);
      } catch (ArrayOutOfBoundsException e) {
      }
    }
  };
  private BroadcastReceiver landingReceiver = new ControllerStateReceiver(this);

  private static void setCompanionAppEnabled(boolean companionAppEnabled) {
    appIsCompanionAppEnabled = companionAppEnabled;
  }

  private static void setLoading(boolean isLoading) {
    loading = isLoading;
  }

  private void setupBottomBar(View parentView) {
    bottomBarVisible = false;
    bottomBarLayout.setVisibility(View.GONE);
    HashMap<Integer, BottomBarItem> items = getBottomBarItems();
    setBottomBar(false, items, ResourceIds.menu_text_gray);

    setBottomBarColor(ContextCompat.getColor(this, ColorRes.app_landingpage_bottomBar_color));

    // update view static content
    requestData();
  }

  private void fadeInView(final View nextImageView) {
    if (nextImageView.getVisibility() == View.VISIBLE) {
      // already shown, nothing to animate
      return;
    }
    ObjectAnimator animator = ObjectAnimator.ofFloat(nextImageView, IntKeyStringDecoder.decode(17, ""), 0f, 1f);
    animator.addListener(new Animator.AnimatorListener() {

      @Override
      public void onAnimationCancel(Animator animator) {
      }

      @Override
      public void onAnimationEnd(Animator animator) {
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
      }

      @Override
      public void onAnimationStart(Animator animator) {
        if (nextImageView.getVisibility() != View.VISIBLE) {
          nextImageView.setVisibility(View.VISIBLE);
        }
      }
    });
    animator.setStartDelay(400l);
    animator.setDuration(800l);
    animator.start();
  }

  private void onPasscodeResult(boolean enteredPasscodeCorrectly) {
    if (enteredPasscodeCorrectly) {

      loginLaunched = true;
      getUserJourneyController().onPasscodeVerified();
    }
  }

  @SuppressLint("WrongConstant")
  private String getParentAppPreference(String key) {
    Context parentAppContext = null;
    try {
      parentAppContext = createPackageContext(this.getString(StringResourceIds2.app_parentAppPackageName_value), 0);
    } catch (PackageManager.NameNotFoundException e) {
    }
    if (null == parentAppContext) return "";
    SharedPreferences prefs = parentAppContext.getSharedPreferences(XorStringDecoder.decode("", 533), 0);
    return prefs.getString(key, "");
  }

  private void parsePushNavData(String payloadString) {

    if (payloadString.contains("")) {
      String[] payload = payloadString.split("");
      if (payload != null && payload.length > 0 && payload[0] != null) {
        PushNavHander.getSharedInstance(this).setKey(payload[0]);
      }
      if (payload != null && payload.length > 1 && payload[1] != null) {
        PushNavHander.getSharedInstance(this).setId(payload[1]);
      }
      if (payload != null && payload.length > 2 && payload[2] != null) {
        PushNavHander.getSharedInstance(this).setSubscriberId(payload[2]);
      }
      if (payload != null && payload.length > 3 && payload[3] != null) {
        if (Long.parseLong(payload[3]) != Long.MIN_VALUE)
          PushNavHander.getSharedInstance(this).setTransactionTime(
              Long.parseLong(payload[3]));
      }
    }

  }

  private void routeToNextScreen() {
    if (blockingMsgDialog != null)
      blockingMsgDialog.dismiss();

    String passcode = null;
    Cursor cursor = getPasscodeQueryCursor();

    if (cursor != null) {
      while (cursor.moveToNext()) {
        int columnIndex = cursor.getColumnIndex(XorStringDecoder.decode("", 68));
        passcode = cursor.getString(columnIndex);
      }
    }

    if (cursor != null) {
      cursor.close();
    }

    boolean passcodeActivated = !TextUtils.isEmpty(passcode);

    // If a passcode is stored and matches the expected value, open the passcode activity
    if (passcodeActivated && XorStringDecoder.decode("", 1221).equalsIgnoreCase(passcode)
        && !HttpHelper.getUserToken(this).equalsIgnoreCase("")) {
      if (PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(
          XorStringDecoder.decode("", 12 + 27)) && canShowPasscodePage()) {

        if (appIsCompanionAppEnabled) {
          if (controller == null) {
            controller = new LandingPageController(this, this);
          }
          Map<String, Object> companionFeatureBundle = new HashMap<>();
          companionFeatureBundle.put(XorStringDecoder.decode("", 989), Boolean.TRUE);
          controller.sendEvent(XorStringDecoder.decode("", 45 * 47), companionFeatureBundle);
        }

        if (!loginLaunched) {
          Intent intent = new Intent(getApplicationContext(), PasscodeActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
          intent.putExtra(XorStringDecoder.decode("", 495), 0);
          getStartActivityForResultWrapper().launch(intent, 1007, this);
          return;
        }
        try {
          openNextScreen();
          return;
        } catch (Exception e) {
          return;
        }
      }
    }

    // No passcode stored yet: open the passcode activity to create one
    if (passcode == null && !HttpHelper.getUserToken(this).equalsIgnoreCase("")) {
      if (PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(
          XorStringDecoder.decode("", -57 - 52)) && canShowPasscodePage()) {

        if (appIsCompanionAppEnabled) {
          if (controller == null) {
            controller = new LandingPageController(this, this);
          }
          Map<String, Object> companionFeatureBundle = new HashMap<>();
          companionFeatureBundle.put(XorStringDecoder.decode("", 15), Boolean.TRUE);
          controller.sendEvent(XorStringDecoder.decode("", 25 * 3),
              companionFeatureBundle);
        }

        Intent intent = new Intent(getApplicationContext(), PasscodeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(XorStringDecoder.decode("", 1125), 1);
        intent.putExtra(XorStringDecoder.decode("", 5), true);
        getStartActivityForResultWrapper().launch(intent, 1007, this);
        return;
      }
    }

    try {
      openNextScreen();
    } catch (Exception e) {

    }
  }

}

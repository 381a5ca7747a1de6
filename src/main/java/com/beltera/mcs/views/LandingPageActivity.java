/*
 * Runs the sign-in landing screen and decides which screen the user goes to next. onCreate
 * registers two permission-guarded receivers, copies the companion-app switch from a boolean
 * resource into the shared BaseActivity flag, reads push and notification extras, checks Google
 * Play services and may open a pending login. buildUserInterface inflates the page with its
 * content and bottom panel hidden behind a "connecting" label; in companion mode it also reads
 * launch extras, deep-link queries or the parent app's preferences to fill MCSUserModel and start
 * token requests. Controller answers come back through onData, which chains further requests,
 * reveals the page through updateLayout, or routes to passcode, fingerprint, login, migration or
 * home; results of launched screens return to onReceiveActivityResult.
 */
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
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.model.BottomBarItem;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.userjourney.CompanionAppIntroActivity;
import com.beltera.mcs.views.userjourney.CompanionAppPresenter;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.app.NotificationManager;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.views.userjourney.CompanionAppDialogActivity;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.InstallationId;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.sdk.internal.utils.SubscriberLoginGate;
import com.beltera.mcs.sdk.internal.utils.UserFlagPrefs;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;
import java.security.KeyStoreException;
import java.util.Enumeration;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.utils.OnDotDialogUtils;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityEvent;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.database.FiAssetIdProvider;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.push.view.NotificationStatusLogger;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.sdk.internal.SdkContext;
import java.util.Arrays;
import java.util.Collection;
import com.beltera.mcs.ColorIds;
import com.beltera.mcs.StringIds;
import com.beltera.mcs.http.HttpAuthModeEnum;
import com.beltera.mcs.http.VolleyHttpHandler;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import java.io.File;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.animation.AlphaAnimation;
import com.beltera.mcs.ArrayResourceIds;
import com.beltera.mcs.controller.RequestController;
import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import androidx.core.widget.TextViewCompat;
import com.beltera.mcs.database.AppDatabaseHelper;
import com.beltera.mcs.database.OndotTables;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import net.sqlcipher.database.SQLiteDatabase;
/**
 * Activity to display animation views
 */
public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, AppUpdateListener, ProviderInstaller.ProviderInstallListener {
  /**
   * Assigned by setupImageSlideshow from ViewIds.imageSwitcher1 and given the fade animations
   * there; it stays null until that method runs.
   */
  ImageSwitcher imageSwitcher;
  /**
   * Position of the slideshow; animatePager sets it and showNextPage increments it.
   */
  int pageIndex = 0;
  ArrayList<Drawable> images = new ArrayList<>();
  private LinearLayout contentLayout;
  private Button getStartedButton;
  private Button loginButton;
  private LinearLayout bottomBarLayout;
  /**
   * Tracks whether the bottom panel counts as shown. onUpdateComplete runs updateLayout(true) only
   * while this is false, so the logged-out layout is built once until setupBottomBar or the 1011
   * result clears it again.
   */
  boolean bottomBarVisible;
  /**
   * Static key under which launch extras and deep-link queries carry push-navigation data. The
   * static initializer sets it, and handleLaunchIntent replaces it in companion mode when the
   * auto-redirect resource is enabled.
   */
  private static String decodedKey;
  /**
   * Android-style key store loaded lazily by loadKeyStoreAliases; clearParentAppCredentials
   * deletes an entry from it, so it must be loaded before that call.
   */
  KeyStore keyStore;
  List<String> keyAliases;
  /**
   * App-private preferences opened in buildUserInterface; they are null before that, and
   * handleLaunchIntent, checkEulaAcceptance and onData write through them.
   */
  SharedPreferences preferences;
  /**
   * Set when the intent carries the int extra 404. requestData reads it once, clears it and sends
   * a single request in place of its usual pair; it is also passed to LoginActivity.
   */
  boolean companionSetupDone;
  private TextView connectingText;
  boolean flagB = false;
  boolean extraFlagC = false;
  boolean extraFlagD = false;
  /**
   * Set by onPasscodeResult(true). While true, routeToNextScreen skips the passcode check,
   * updateLayout starts the login at once in companion mode, and onData loads data in place of
   * routing.
   */
  boolean loginLaunched = false;
  boolean flagF = false;
  private String pendingData = null;
  private CompanionAppPresenter userJourneyController;

  /**
   * True unless the 404 marker extra is present; onData shows the blocking error message and sends
   * its feature-dependent follow-up request only while this is true.
   */
  boolean autoSwitch = true;
  /**
   * Counts automatic retries in onData; with the check retryCount < 1 at most one retry happens
   * before the error message is shown.
   */
  int retryCount = 0;

	/**
	 * Static guard: requestData sends nothing while this is true. setLoading is its setter.
	 */
	private static boolean loading = false;

  static {
    // Fills decodedKey once when the class is loaded, so every instance starts with the same
    // push-data key.
    try {
      decodedKey = IntKeyStringDecoder.decode(627, "");
      loading = false;
    } catch (ArrayOutOfBoundsException e) {
    }
  }

  /**
   * Opens CompanionAppIntroActivity with two boolean extras: whether biometric sign-in can be
   * offered and the caller's flag. It then finishes this activity, so Back does not return to the
   * landing page.
   */
  private void launchCompanionIntro(boolean determineBiometricsRequest) {
    // biometric auth is offered when a fingerprint token is stored and the biometric manager allows it
    boolean biometricsAuthAvailable = !TextUtils.isEmpty(MCSUserModel.getSharedInstance(LandingPageActivity.this).getFingerprintAuthToken()) && getCardAppBiometricManager().isBiometricAvailable();
    Intent companionAppIntroIntent = new Intent(LandingPageActivity.this, CompanionAppIntroActivity.class);
    companionAppIntroIntent.putExtra(XorStringDecoder.decode("", 185), biometricsAuthAvailable);
    companionAppIntroIntent.putExtra(XorStringDecoder.decode("", -1), determineBiometricsRequest);
    startActivity(companionAppIntroIntent);

    LandingPageActivity.this.finish();
  }

  /**
   * Closes the landing page half a second after any broadcast matching its filter arrives. It is
   * registered with a package-scoped permission, so only senders that hold that permission reach
   * it.
   */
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
        // Registered with a null scheduler, onReceive runs on the main thread, so this Handler
        // posts the delayed finish to the main looper; the 500 ms delay lets the broadcast finish
        // before the activity closes.
        new Handler().postDelayed(r, 500);
      } catch (ArrayOutOfBoundsException e) {
      }
    }
  };
  /**
   * Receives the controller state broadcast; registered in onCreate with a package-scoped
   * permission and unregistered in onDestroy together with screenOffReceiver.
   */
  private BroadcastReceiver landingReceiver = new ControllerStateReceiver(this);

  /**
   * Writes the static BaseActivity field, so the change is seen by every activity that reads
   * appIsCompanionAppEnabled, not just this one.
   */
  private static void setCompanionAppEnabled(boolean companionAppEnabled) {
    appIsCompanionAppEnabled = companionAppEnabled;
  }

  private static void setLoading(boolean isLoading) {
    loading = isLoading;
  }

  /**
   * Click handler of the Retry button: hides the bottom panel, rebuilds its buttons hidden,
   * restores the panel colour and starts the data requests again.
   */
  private void setupBottomBar(View parentView) {
    bottomBarVisible = false;
    bottomBarLayout.setVisibility(View.GONE);
    HashMap<Integer, BottomBarItem> items = getBottomBarItems();
    setBottomBar(false, items, ResourceIds.menu_text_gray);

    setBottomBarColor(ContextCompat.getColor(this, ColorRes.app_landingpage_bottomBar_color));

    // update view static content
    requestData();
  }

  /**
   * Animates a float property of the view, named by the IntKeyStringDecoder result, from 0 to 1
   * over 800 ms after a 400 ms start delay. The view is switched to VISIBLE from the start
   * listener, so it appears only when the animation begins.
   */
  private void fadeInView(final View nextImageView) {
    // A view that is already visible is left alone, so repeated calls do not restart the animation
    // or make the view flicker.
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
        // Visibility is set here and not before start(), so during the 400 ms delay the view stays
        // hidden.
        if (nextImageView.getVisibility() != View.VISIBLE) {
          nextImageView.setVisibility(View.VISIBLE);
        }
      }
    });
    animator.setStartDelay(400l);
    animator.setDuration(800l);
    animator.start();
  }

  /**
   * Only a successful result does anything: it marks that the login was handed over and tells the
   * companion presenter. Each branch of handleLaunchIntent calls it with true.
   */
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
    SharedPreferences prefs = parentAppContext.getSharedPreferences(XorStringDecoder.decode("", 533), Context.MODE_PRIVATE);
    return prefs.getString(key, "");
  }

  /**
   * Splits a push payload on its separator and fills PushNavHander by position: key, id,
   * subscriber id, transaction time. Fields beyond the payload's length keep the values they had
   * before; a fourth field that is not a decimal long makes parseLong throw NumberFormatException,
   * which this method does not catch.
   */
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
        // Long.MIN_VALUE is kept as "no time", so that value is not stored as a transaction time.
        if (Long.parseLong(payload[3]) != Long.MIN_VALUE)
          PushNavHander.getSharedInstance(this).setTransactionTime(
              Long.parseLong(payload[3]));
      }
    }

  }

  /**
   * Chooses the next step from the stored passcode: verify an existing passcode, create one, or go
   * on through openNextScreen. Any blocking dialog is dismissed first so it does not stay over the
   * next screen.
   */
  private void routeToNextScreen() {
    if (blockingMsgDialog != null)
      blockingMsgDialog.dismiss();

    String passcode = null;
    Cursor cursor = getPasscodeQueryCursor();

    if (cursor != null) {
      // Each row overwrites passcode, so the last row's value is the one used.
      while (cursor.moveToNext()) {
        int columnIndex = cursor.getColumnIndex(XorStringDecoder.decode("", 68));
        passcode = cursor.getString(columnIndex);
      }
    }

    // The cursor is closed before branching, because every branch below starts another activity or
    // returns.
    if (cursor != null) {
      cursor.close();
    }

    // True only for a non-null, non-empty value; an empty stored value counts as neither an active
    // passcode nor a missing one and falls through to openNextScreen.
    boolean passcodeActivated = !TextUtils.isEmpty(passcode);

    // If a passcode is stored and matches the expected value, open the passcode activity
    if (passcodeActivated && XorStringDecoder.decode("", 1221).equalsIgnoreCase(passcode)
        && !HttpHelper.getUserToken(this).equalsIgnoreCase("")) {
      if (PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(
          XorStringDecoder.decode("", 12 + 27)) && canShowPasscodePage()) {

        // In companion mode the controller gets an event with a one-flag map before the passcode
        // screen opens; the controller is created here if no earlier step has made it.
        if (appIsCompanionAppEnabled) {
          if (controller == null) {
            controller = new LandingPageController(this, this);
          }
          Map<String, Object> companionFeatureBundle = new HashMap<>();
          companionFeatureBundle.put(XorStringDecoder.decode("", 989), Boolean.TRUE);
          controller.sendEvent(XorStringDecoder.decode("", 45 * 47), companionFeatureBundle);
        }

        // If a hand-off already marked the login as launched, verification is skipped and the next
        // screen opens directly.
        if (!loginLaunched) {
          Intent intent = new Intent(getApplicationContext(), PasscodeActivity.class);
          intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
          // The int extra is 0 here and 1 in the creation branch below, telling PasscodeActivity
          // which of the two uses it is in.
          intent.putExtra(XorStringDecoder.decode("", 495), 0);
          // Request code 1007; onReceiveActivityResult opens home or migration for it and
          // finishes, but only when none of the result codes it checks first (100, 101, 1011,
          // 1012) matched.
          getStartActivityForResultWrapper().launch(intent, 1007, this);
          return;
        }
        // Any exception from openNextScreen is swallowed, so the landing page simply stays open.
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

    // Reached when no passcode screen was opened: the feature is off, there is no user token, or
    // canShowPasscodePage refused.
    try {
      openNextScreen();
    } catch (Exception e) {

    }
  }

    /**
     * Value of the int extra that marks a launch from a push notification in handleIncomingIntent.
     */
    private static final int PUSH_INDEX = 500;

    /**
     * Request code for the companion dialog. onReceiveActivityResult has no branch for request
     * code 0, so its result goes to the final else unless its result code matches one of the
     * earlier checks.
     */
    private static final int ALARM_IMPORTANT_DIALOG_REQUEST_CODE = 0;

    /**
     * The three push flags are filled from boolean extras of a push launch; firstPushFlag is
     * cleared at the start of every handleIncomingIntent call.
     */
    boolean firstPushFlag = false;
    boolean secondPushFlag = false;
    boolean thirdPushFlag = false;

    /**
     * Makes four independent checks on the current intent: a push launch that fills PushNavHander,
     * a notification tap matched against a stored id, an action notification matched the same way,
     * and a request to cancel a notification by id. onCreate and onNewIntent both call it.
     */
    private void handleIncomingIntent() {
        // Cleared on each call so a value read from an earlier intent does not carry over after
        // onNewIntent.
        firstPushFlag = false;

        if (getIntent().hasExtra(IntKeyStringDecoder.decode(5, ""))) {

            // The push fields are read only when the int extra equals PUSH_INDEX (500); any other
            // value leaves PushNavHander untouched here.
            if (getIntent().getExtras().getInt(IntKeyStringDecoder.decode(74, "")) == PUSH_INDEX) {

                if (getIntent().hasExtra(IntKeyStringDecoder.decode(4, "")) &&
                    getIntent().getStringExtra(IntKeyStringDecoder.decode(4, "")).length() > 0) {
                    //Call navigation handler
                    PushNavHander pushNavHander = PushNavHander.getSharedInstance(this);
                    // Values from any earlier push are cleared before this one is written, so
                    // fields from two pushes never mix.
                    pushNavHander.resetValues();
                    PushNavHander.getSharedInstance(this).logoutWhileNavigating(true);
                    PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);

                    PushNavHander.getSharedInstance(this).setKey(getIntent().getStringExtra
                        (IntKeyStringDecoder.decode(51, "")));
                    if (getIntent().hasExtra(IntKeyStringDecoder.decode(58, "")) &&
                        getIntent().getStringExtra(IntKeyStringDecoder.decode(188, ""))
                            .length() > 0) {
                        PushNavHander.getSharedInstance(this).setId(getIntent().getStringExtra
                            (IntKeyStringDecoder.decode(210, "")));
                    }
                    if (getIntent().hasExtra(IntKeyStringDecoder.decode(315, "")) && getIntent()
                        .getStringExtra(IntKeyStringDecoder.decode(161, "")) != null) {
                        PushNavHander.getSharedInstance(this).setSubscriberId(getIntent()
                            .getStringExtra(IntKeyStringDecoder.decode(5, "")));
                    }
                    if (getIntent().hasExtra(IntKeyStringDecoder.decode(725, ""))) {
                        PushNavHander.getSharedInstance(this).setTransactionTime(getIntent()
                            .getLongExtra(IntKeyStringDecoder.decode(-100, ""), Long
                                .MIN_VALUE));
                    }
                }

                // These flags are read whenever the int extra is 500, even when the navigation key
                // extra is missing or empty.
                firstPushFlag = getIntent()
                    .getBooleanExtra(IntKeyStringDecoder.decode(627, ""), false);
                secondPushFlag = getIntent()
                    .getBooleanExtra(IntKeyStringDecoder.decode(5, ""), false);
                thirdPushFlag = getIntent()
                    .getBooleanExtra(IntKeyStringDecoder.decode(943, ""), false);
            }
        }

        if (getIntent().hasExtra(IntKeyStringDecoder.decode(-44,
            "")) && getIntent().getBooleanExtra(IntKeyStringDecoder.decode(5, ""), false)) {
            // The id of the notification last posted is kept in app-private preferences, with -1
            // meaning none.
            SharedPreferences sharedPreferences = getSharedPreferences(IntKeyStringDecoder.decode(
                6, ""), MODE_PRIVATE);

            int notificationId = sharedPreferences.getInt(IntKeyStringDecoder.decode(
                161, ""),
                -1);
            int receivedId = getIntent().getIntExtra(IntKeyStringDecoder.decode(
                3, ""),
                -1);

            // Only act on the notification whose id matches the stored one, then clear it
            if (notificationId != -1 &&
                notificationId == receivedId) {
                logger.logChunked("",
                    IntKeyStringDecoder.decode(2183, ""));

                if (!TextUtils.isEmpty(getIntent().getAction()) &&
                    IntKeyStringDecoder.decode(75, "").equalsIgnoreCase(getIntent().getAction())) {
                    PushActionHandler.getSharedInstance().setNavigatingViaPush(true);
                }

                // commit writes synchronously, so the cleared id is stored before any later code
                // reads it.
                sharedPreferences.edit().putInt
                    (IntKeyStringDecoder.decode(36, ""), -1)
                    .commit();
            }
        }

        if (getIntent().hasExtra(IntKeyStringDecoder.decode(91, "")) && getIntent()
            .getBooleanExtra(IntKeyStringDecoder.decode(-30, ""), false)) {
            SharedPreferences sharedPref = getSharedPreferences
                (IntKeyStringDecoder.decode(407, ""),
                    MODE_PRIVATE);

            int loadedNotificationId = sharedPref.getInt(IntKeyStringDecoder.decode(28, ""),
                -1);
            int incomingNotificationId = getIntent().getIntExtra(IntKeyStringDecoder.decode
                (5, ""), -1);

            // Only act on the notification whose id matches the stored one, then clear it
            if (loadedNotificationId != -1 &&
                loadedNotificationId == incomingNotificationId) {
                logger.logChunked("",
                    IntKeyStringDecoder.decode(-32, ""));

                // For a matching action notification, PushActionHandler is marked and given the
                // raw push data string from the intent for later handling.
                PushActionHandler.getSharedInstance().setActionNotification(true);

                PushActionHandler.getSharedInstance().setPushDataString(getIntent()
                    .getStringExtra(IntKeyStringDecoder.decode
                        (20, "")));

                sharedPref.edit().putInt(IntKeyStringDecoder.decode(1121, ""),
                    -1)
                    .commit();
            }
        }

        if (getIntent().hasExtra(IntKeyStringDecoder.decode(2067, ""))) {
            // Cancels the notification whose id the intent carries; the default passed to
            // getIntExtra is -1.
            NotificationManager notificationManager = (NotificationManager) getSystemService
                (IntKeyStringDecoder.decode(20, ""));
            notificationManager
                .cancel(getIntent().getIntExtra(IntKeyStringDecoder.decode
                    (175, ""),
                    -1));

        }
    }

    /**
     * Opens CompanionAppDialogActivity for a result, reordering an existing instance to the front
     * instead of stacking a new one.
     */
    private void launchCompanionAppDialog() {
        Intent i = new Intent(getApplicationContext(), CompanionAppDialogActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        getStartActivityForResultWrapper().launch(i, ALARM_IMPORTANT_DIALOG_REQUEST_CODE, this);
    }

    /**
     * Creates the companion presenter on first use and returns the same instance afterwards.
     */
    private CompanionAppPresenter getUserJourneyController() {
        if (userJourneyController == null) {
            userJourneyController = new CompanionAppPresenter(this);
        }
        return userJourneyController;
    }

    /**
     * Device token taken from SSO extras, an SSO query or the parent app's preferences; onData
     * puts it into the field map for fields of the matching type.
     */
    private String deviceToken = null;

    /**
     * handle intent that launched this activity
     */
    private void handleLaunchIntent()
    {
        // Cleared on each call so a token from an earlier intent is not reused by onData.
        deviceToken = null;

        if(appIsCompanionAppEnabled) {
            MCSUserModel.getSharedInstance(this).setParentPackageName(getString(StringResourceIds2.app_parentAppPackageName_value));
            MCSUserModel.getSharedInstance(this).settCustomerBankingName(getString(StringResourceIds2.app_parentAppName_value));
            if (getResources().getBoolean(BoolResourceIds.app_auto_redirect_companion_enabled)) {
                decodedKey = IntKeyStringDecoder.decode(-87, "");
            }

        }


        // Only the 404 marker keeps the pending push navigation; any other value, including a
        // missing extra (read as 0), resets it.
        if (this.getIntent().getIntExtra(IntKeyStringDecoder.decode(3, ""), 0) != 404) {
            PushNavHander.getSharedInstance(this).resetValues();
        }

        // First branch: the path, FI token, subscriber credentials, page reference and
        // installation id all come from extras of the launching intent.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(IntKeyStringDecoder.decode(1566 / 253, ""))) {
            // Each hand-off branch clears the launch flag first.
            OnDotAppUtils.updateLaunchFlag(getApplicationContext(),false);
            String path = getIntent().getExtras().getString(IntKeyStringDecoder.decode(-4 + 52, ""));
            HttpHelper.processDeepLink(path, this);
            MCSUserModel.getSharedInstance(this).setFiToken(getIntent().getExtras().getString(OndotConstants.PrefName.FI_TOKEN.getName()));
            MCSUserModel.getSharedInstance(this).setUniqueSubscriberCredentials(getIntent().getExtras().getString(IntKeyStringDecoder.decode(820 / 139, "")));
            MCSUserModel.getSharedInstance(this).setPageRef(getIntent().getExtras().getString(IntKeyStringDecoder.decode(-1 + 64, "")));
            new InstallationId(this).setUuid(getIntent().getExtras().getString(IntKeyStringDecoder.decode(6, "")));

            // The encrypted extra is decrypted, and the trimmed result is stored only when it is
            // non-empty, so a failed decryption leaves the stored value unchanged.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString(IntKeyStringDecoder.decode(-55 + 64, "")))) {
                String cad = CryptoUtils.decrypt(getIntent().getExtras().getString(IntKeyStringDecoder.decode(101 + 94, "")).trim(), this);

                if (cad != null && !cad.isEmpty()) {
                    preferences.edit().putString(IntKeyStringDecoder.decode(59 + 27, ""), cad.trim()).commit();
                }

            }

            onPasscodeResult(true);

            // Push-navigation data carried in the same extras switches PushNavHander into push
            // mode before the payload is parsed.
            if (getIntent().getExtras().getString(decodedKey) != null) {
                PushNavHander.getSharedInstance(this).resetValues();
                PushNavHander.getSharedInstance(this).logoutWhileNavigating(true);
                PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                parsePushNavData(getIntent().getExtras().getString(decodedKey));
            }
        }
        else if (getIntent() != null && this.getIntent().getData() != null && getIntent().getData().getQueryParameter(IntKeyStringDecoder.decode(21 * 27, "")) != null) {
            OnDotAppUtils.updateLaunchFlag(getApplicationContext(),false);
            String dataE = getIntent().getData().getEncodedQuery();
            if (dataE != null && dataE.contains("")) {
                // split the query into its parameters
                String result[] = dataE.split("");
                String path = null;
                String fiToken = null;
                String userCode = null;
                String pageRef = null;
                String push = null;
                // Each part is tested against the markers in a fixed order and continue stops at
                // the first match, so a part is used for one field only; replace removes the
                // marker and leaves the value.
                for (int k = 0; k < result.length; k++) {
                    if (result[k] != null && result[k].contains(IntKeyStringDecoder.decode(165, ""))) {
                        path = result[k].replace(IntKeyStringDecoder.decode(186, ""), "");
                        continue;
                    }

                    if (result[k] != null && result[k].contains(OndotConstants.PrefName.FI_TOKEN.getName())) {
                        fiToken = result[k].replace(OndotConstants.PrefName.FI_TOKEN.getName() + "", "");
                        continue;
                    }

                    if (result[k] != null && result[k].contains(IntKeyStringDecoder.decode(3, ""))) {
                        userCode = result[k].replace(IntKeyStringDecoder.decode(4, ""), "");
                        continue;
                    }

                    if (result[k] != null && result[k].contains(IntKeyStringDecoder.decode(20, ""))) {
                        pageRef = result[k].replace(IntKeyStringDecoder.decode(441, ""), "");
                        continue;
                    }

                    // The push marker is checked last, after all the other markers.
                    if (result[k] != null && result[k].contains(decodedKey)) {
                        push = (result[k].replace(decodedKey + "", ""));

                    }
                }

                // Push navigation is only set up when a non-empty push part was found.
                if (!TextUtils.isEmpty(push)) {
                    PushNavHander.getSharedInstance(this).resetValues();
                    PushNavHander.getSharedInstance(this).logoutWhileNavigating(true);
                    PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                    parsePushNavData(push);
                }

                // processDeepLink receives path even when no part matched and it is still null.
                HttpHelper.processDeepLink(path, this);
                MCSUserModel.getSharedInstance(this).setFiToken(fiToken);
                MCSUserModel.getSharedInstance(this).setUniqueSubscriberCredentials(userCode);
                MCSUserModel.getSharedInstance(this).setPageRef(pageRef);

                new InstallationId(this).setUuid(getIntent().getData().getQueryParameter(IntKeyStringDecoder.decode(609, "")));
                if (userCode != null) {
                    // The encrypted user code is stored decrypted and trimmed in this app's
                    // preferences.
                    preferences.edit().putString(IntKeyStringDecoder.decode(61 - 49, ""), CryptoUtils.decrypt(userCode, this).trim()).commit();
                }
                onPasscodeResult(true);
            }

        }
        else if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(IntKeyStringDecoder.decode(-48 - 55, ""))) {

            // SSO extras branch: the flag stops requestData until onData sees the SSO answer, and
            // the two requests below start that exchange with deviceToken ready for the field map.
            isSSODataLoading = true;
            OnDotAppUtils.updateLaunchFlag(getApplicationContext(),false);

            MCSUserModel.getSharedInstance(this).setPageRef(getIntent().getExtras().getString(IntKeyStringDecoder.decode(368 / 88, "")));

            StringBuilder textChunk = new StringBuilder();
            logger.logChunked(IntKeyStringDecoder.decode(80 + 24, ""),textChunk.append(IntKeyStringDecoder.decode(5, "")).append(getIntent().getExtras().getString(IntKeyStringDecoder.decode(107+-80, ""))).toString());
            // The CC page reference is cleared so only the page reference set just above applies.
            MCSUserModel.getSharedInstance(this).setCCPageRef(null);
            if (getIntent().getExtras().getString(decodedKey) != null) {
                PushNavHander.getSharedInstance(this).resetValues();
                PushNavHander.getSharedInstance(this).logoutWhileNavigating(true);
                PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                String pushNavData =getIntent().getExtras().getString(decodedKey);
                parsePushNavData(pushNavData);
                textChunk = new StringBuilder();
                logger.logChunked(IntKeyStringDecoder.decode(15 - 37, ""), textChunk.append(IntKeyStringDecoder.decode(4, "")).append(pushNavData).toString());
            }

            deviceToken = getIntent().getExtras().getString(IntKeyStringDecoder.decode(527 / 85, ""));
            if (controller == null) {
                controller = new LandingPageController(this, this);
            }

            controller.executeRequest(IntKeyStringDecoder.decode(2379, ""), null);
            controller.executeRequest(IntKeyStringDecoder.decode(18 + 36, ""), null);
            onPasscodeResult(true);
        }
        else if (getIntent() != null && getIntent().getData() != null && getIntent().getData().getQueryParameter(IntKeyStringDecoder.decode(62 - 55, "")) != null) {
            OnDotAppUtils.updateLaunchFlag(getApplicationContext(),false);

            String dataE = getIntent().getData().getEncodedQuery();
            logger.logChunked(IntKeyStringDecoder.decode(3, ""), dataE);

            String path = null;
            String userCode = null;
            String push = null;
            if (dataE != null && dataE.contains("")) {
                // split the query into its parameters
                String result[] = dataE.split("");

                for (int k = 0; k < result.length; k++) {
                    if (result[k] != null && result[k].contains(IntKeyStringDecoder.decode(5, ""))) {
                        userCode = result[k].replace(IntKeyStringDecoder.decode(4, ""), "");
                        continue;
                    }

                    if (result[k] != null && result[k].contains(IntKeyStringDecoder.decode(459, ""))) {
                        path = result[k].replace(IntKeyStringDecoder.decode(3, ""), "");
                        continue;
                    }

                    if (result[k] != null && result[k].contains(decodedKey)) {
                        push = (result[k].replace(decodedKey + "", ""));
                    }
                }
            }

            // The path part becomes the page reference; it is null when no part matched.
            MCSUserModel.getSharedInstance(this).setPageRef(path);
            MCSUserModel.getSharedInstance(this).setCCPageRef(null);
            if (push != null) {
                PushNavHander.getSharedInstance(this).resetValues();
                PushNavHander.getSharedInstance(this).logoutWhileNavigating(true);
                PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                parsePushNavData(push);
            }


            deviceToken = userCode;
            if (controller == null) {
                controller = new LandingPageController(this, this);
            }

            controller.executeRequest(IntKeyStringDecoder.decode(13, ""), null);
            controller.executeRequest(IntKeyStringDecoder.decode(45 * 53, ""), null);
            onPasscodeResult(true);
        }

        // These conditions check to see if a Parent app call is being made and set appropriate flags

        else if(!getParentAppPreference(IntKeyStringDecoder.decode(22, "")).isEmpty()) {
            onPasscodeResult(true);

            // The key store is loaded at most once per activity instance; a later branch reuses
            // it.
            if(keyStore == null)
            {
                loadKeyStoreAliases();
            }

            // CryptoUtils.lookup is given a key alias and a value from the parent preferences and
            // returns the recovered string.
            String keyAlias = IntKeyStringDecoder.decode(89, "");
            //Grabbing the link
            String RecoveredLink = CryptoUtils.lookup(keyAlias, getParentAppPreference(IntKeyStringDecoder.decode(58 + 105, "")), this);
            HttpHelper.processDeepLink(RecoveredLink, this);

            //Grabbing the FiToken
            MCSUserModel.getSharedInstance(this).setFiToken(CryptoUtils.lookup(IntKeyStringDecoder.decode(143, ""), getParentAppPreference(OndotConstants.PrefName.FI_TOKEN.getName()), this));
            //Grabbing the Usercode
            MCSUserModel.getSharedInstance(this).setUniqueSubscriberCredentials(CryptoUtils.lookup(IntKeyStringDecoder.decode(155, ""), getParentAppPreference(IntKeyStringDecoder.decode(34 - 48, "")), this));


            //Functions to clear the stored shared preference and key
            clearParentAppCredentials();

        }else if (!getParentAppPreference(IntKeyStringDecoder.decode(4, "")).isEmpty())
        {
            // Second parent-app branch: only a device token is handed over; it is recovered and
            // two requests start the same exchange as the SSO branches.
            onPasscodeResult(true);

            if(keyStore == null)
            {
                loadKeyStoreAliases();
            }

            //Get the device token from shared preference and decrypt it
            String keyAlias = IntKeyStringDecoder.decode(117, "");

            deviceToken = CryptoUtils.lookup(keyAlias,getParentAppPreference(IntKeyStringDecoder.decode(6, "")), this);

            if (controller == null) {
                controller = new LandingPageController(this, this);
            }

            controller.executeRequest(IntKeyStringDecoder.decode(1025, ""), null);
            controller.executeRequest(IntKeyStringDecoder.decode(869 / 170, ""), null);

            onPasscodeResult(true);
        }
    }
    /**
     * launchPendingLogin acts only while loginPending is true and clears it first, so the pending
     * login opens once; the two extras flags go to LoginActivity.
     */
    boolean loginPending = false;
    boolean firstLoginExtra = false, secondLoginExtra = false;
    boolean pendingLoginHandled = false;

    /**
     * Chooses where to go once passcode handling is over. Companion mode can divert to the
     * fingerprint login when the remembered fingerprint attempt is for another subscriber;
     * otherwise it opens the intro or login on first start, then migration, location onboarding or
     * home, and closes the task's screens.
     */
    private void openNextScreen() {

        // In case of the companion app, a remembered fingerprint attempt that does not match the
        // current subscriber leads to the fingerprint login; otherwise the regular flow continues.

            if (BaseActivity.appIsCompanionAppEnabled) {
                String uniqueSubcriberCredentials = MCSUserModel.getSharedInstance(this)
                        .getUniqueSubscriberCredentials();
                String uniqueSubcriberId = MCSUserModel.getSharedInstance(
                        LandingPageActivity.this).getFingerPrintForSub();
                String fingerPrintAttemptedSubscriber = MCSUserModel.getSharedInstance(this)
                        .getFingerPrintAttemptedSubscriberId();

                boolean continueRegularLogin = false;
                // When the feature is unsupported or biometrics are disabled, the regular login
                // continues directly.
                if (PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(
                        XorStringDecoder.decode("", 5))
                        && getCardAppBiometricManager().isEnabled()) {
                    // With both remembered ids null, continueRegularLogin stays false and the
                    // fingerprint login opens. If credentials equal the attempted id ignoring
                    // case, the regular flow continues; otherwise the stale attempted id is
                    // cleared before the fingerprint login opens.
                    if (fingerPrintAttemptedSubscriber != null || uniqueSubcriberId != null) {
                        if (uniqueSubcriberCredentials
                                .equalsIgnoreCase(fingerPrintAttemptedSubscriber)) {
                            continueRegularLogin = true;
                        } else {
                            MCSUserModel.getSharedInstance(this)
                                    .setFingerPrintAttemptedSubscriberId(null);
                        }
                    }
                } else {
                    continueRegularLogin = true;
                }

                if (continueRegularLogin) {


                    boolean subscriberFlagSet = SubscriberLoginGate.isSubscriberFlagSet(this);
                    boolean userFlagSet = UserFlagPrefs.isUserFlagSet(this);


                    // First start with no login handed over: the controller is sent an event, then
                    // the companion intro opens when companion mode is on and direct login off,
                    // and the plain login opens in every other case.
                    if (isLandingPageStart && !loginLaunched) {
                        if (controller == null) {
                            controller = new LandingPageController(this, this);
                        }
                        controller
                                .sendEvent(
                                        XorStringDecoder.decode("", 5),
                                        null);
                        if (getResources().getBoolean(BoolResourceIds.app_isCompanionApp_enabled)
                                && !getResources()
                                .getBoolean(
                                        BoolResourceIds.app_companionapp_directLogin_enabled)) {
                            launchCompanionIntro(false);
                        } else {
                            startLoginActivity();
                        }
                    } else if (isUserMigrationEnabled() && !userFlagSet) {
                        startActivity(new Intent(this, UserMigrationSetup.class));
                    } else if (SubscriberLoginGate.isLocationLoginRequired(this) && !subscriberFlagSet) {
                        startActivity(new Intent(this, OnboardingSetupScreeen.class));
                    } else {
                        // clear the activities above the home screen
                        Intent intent = OnDotAppUtils.getHomeIntent(this);
                        intent.putExtra(XorStringDecoder.decode("", 103),
                                BaseActivity.appIsCompanionAppEnabled);
                        intent.putExtra(XorStringDecoder.decode("", 1593), true);
                        intent.putExtra(XorStringDecoder.decode("", 3), true);
                        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing home
                        // instance instead of stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                    // The next screen was already started above, so finishAffinity then closes
                    // this activity and those below it in the task; both broadcasts carry the
                    // package-scoped permission or helper.
                    Intent intent = new Intent(XorStringDecoder.decode("", -14));
                    sendBroadcast(intent, getPackageName() + XorStringDecoder.decode("", 3));
                    finishAffinity();
                    broadCastSend(XorStringDecoder.decode("", 114));
                } else {
                    Intent intent = new Intent(LandingPageActivity.this, LoginFingerprint.class);
                    intent.putExtra(XorStringDecoder.decode("", 3), true);
                    startActivity(intent);
                }
            } else {
                // Outside companion mode, the first start opens the login for a result; later
                // starts go home with the companion flag cleared.
                if (isLandingPageStart) {
                    if (controller == null) {
                        controller = new LandingPageController(this, this);
                    }
                    controller
                            .sendEvent(
                                    XorStringDecoder.decode("", -116),
                                    null);

                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.putExtra(
                            XorStringDecoder.decode("", 2501),
                            companionSetupDone);
                    getStartActivityForResultWrapper().launch(intent, 0, this);
                } else {
                    setCompanionAppEnabled(false);
                    Intent intent = OnDotAppUtils.getHomeIntent(this);
                    intent.putExtra(XorStringDecoder.decode("", 5), true);
                    intent.putExtra(XorStringDecoder.decode("", 1), true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                broadCastSend(XorStringDecoder.decode("", 145));
                finishAffinity();
                broadCastSend(XorStringDecoder.decode("", 3));
            }

    }

    /**
     * Starts LoginActivity without a result, passing companionSetupDone as an extra.
     */
    private void startLoginActivity() {
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        intent.putExtra(XorStringDecoder.decode("", 3),
                companionSetupDone);

        startActivity(intent);
    }

    /**
     * Opens the login once for a pending request. In companion mode without direct login it opens
     * the intro, and only when the parent app is installed; otherwise LoginActivity opens for a
     * result with the two stored flags.
     */
    private void launchPendingLogin() {
        if (loginPending) {
            loginPending = false;
            pendingLoginHandled = true;

            // companion app without direct login: hand over to the companion flow when the parent app is installed
            if (getResources().getBoolean(BoolResourceIds.app_isCompanionApp_enabled)
                    && !getResources()
                    .getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)) {
                boolean isAppInstalled = OnDotAppUtils.isAppInstalled(getString(StringResourceIds2.app_parentAppPackageName_value), this);
                if (isAppInstalled) {
                    launchCompanionIntro(false);
                }
            } else {
                Intent intent = new Intent(this.getApplicationContext(), LoginActivity.class);
                intent.putExtra(XorStringDecoder.decode("", 91), firstLoginExtra);
                intent.putExtra(XorStringDecoder.decode("", 693),
                        secondLoginExtra);
                getStartActivityForResultWrapper().launch(intent, 0, this);
            }
        }
    }

    /**
     * Loads the platform key store of the type named by IntKeyStringDecoder with no input stream
     * and lists its aliases into keyAliases. Any failure is swallowed, leaving keyAliases empty
     * and keyStore possibly null.
     */
    private void loadKeyStoreAliases()  {
        try {
            keyStore = KeyStore.getInstance(IntKeyStringDecoder.decode(119, ""));
            keyStore.load(null);
        } catch (Exception e) {
        }

        keyAliases = new ArrayList<String>();

        try {
            for (Enumeration<String> aliases =
                 keyStore.aliases(); aliases.hasMoreElements(); ) {
                keyAliases.add((String) aliases.nextElement());
            }
        } catch (Exception e) {
        }

    }

    @SuppressLint("WrongConstant")
    private void clearParentAppCredentials() {

        Context parentAppContext = null;

        try {
            // Flags 0 give a plain package context; a missing parent package leaves the context
            // null and stops the method after the key-store step.
            parentAppContext = this.createPackageContext((getString(StringResourceIds2.app_parentAppPackageName_value)),
                    0);
        } catch (PackageManager.NameNotFoundException ex) {
            parentAppContext = null;
        }

        try {
            keyStore.deleteEntry(XorStringDecoder.decode( "", 95));
        } catch (KeyStoreException e) {

        }

        if (parentAppContext == null) {
            return;
        }

        SharedPreferences prefs;
        prefs = parentAppContext.getSharedPreferences(
                XorStringDecoder.decode( "", 166), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(XorStringDecoder.decode( "", 6), "");
        editor.putString(XorStringDecoder.decode( "", 9), "");
        editor.putString(OndotConstants.PrefName.STORED_CREDENTIAL.getName(), "");
        editor.putString(XorStringDecoder.decode( "", 41), "");
        // commit writes synchronously, so the blanked values are stored before the hand-off
        // continues.
        editor.commit();
    }

    /**
     * Sets the new-user text both as the label and as the content description for screen readers.
     */
    private void updateNewUserButton() {
        loginButton.setContentDescription(getString(StringResourceIds2.app_landingpage_newUser_text));
        loginButton.setText(getString(StringResourceIds2.app_landingpage_newUser_text));
    }
	/**
	 * While true, updateLayout starts no login by itself.
	 */
	boolean autoLoginSuppressed = false;

	/**
	 * Opens the EULA screen when the current version has not been accepted. A version resource of
	 * 0 or less turns the check off. Without a subscriber a first-run flag decides; with one,
	 * acceptance is stored per version and subscriber. Result code 6677 comes back to
	 * onReceiveActivityResult: OK continues with requestData, anything else finishes.
	 */
	private void checkEulaAcceptance() {
		int EulaVersion = getResources()
				.getInteger(DimenResourceIds.app_eulaVersion_value);
		if (EulaVersion <= 0) {
			return;
		}

		MCSUserModel userModel = MCSUserModel.getSharedInstance(this);
		String subcriberId = userModel.getUniqueSubscriberEncrypted();
		// No subscriber yet: the stored flag defaults to true, so the EULA is shown when the flag
		// was never written.
		if (subcriberId == null || subcriberId.length() <= 0) {
			if (preferences.getBoolean(IntKeyStringDecoder.decode(49 * 23, ""), true)) {
				// The static passcode flag is raised while the EULA screen is in front; the 6677
				// result clears it.
				setPasscodeFlag(true);
				Intent eulaIntent = new Intent(getApplicationContext(),
						EulaActviity.class);
				getStartActivityForResultWrapper().launch(eulaIntent, 6677,
						this);
				preferences
						.edit()
						.putBoolean(IntKeyStringDecoder.decode(-49, ""), true)
						.commit();
			}

		} else {
			// acceptance is stored per EULA version and subscriber
			if (preferences.contains(IntKeyStringDecoder.decode(32, "")) && preferences.getBoolean(IntKeyStringDecoder.decode(-54, ""), false)) {
				// When a stored boolean is present and true, it is turned into the per-version,
				// per-subscriber acceptance flag and that boolean is removed, so no EULA opens.
				preferences
						.edit()
						.putBoolean(
								IntKeyStringDecoder.decode(64, "")
										+ EulaVersion + subcriberId, true)
						.commit();
				preferences
						.edit()
						.remove(IntKeyStringDecoder.decode(-95, ""))
						.commit();

			} else {
				// The acceptance key joins a prefix, the version and the subscriber: version 3 and
				// subscriber "ab" give prefix + "3ab", so a new version needs a new acceptance.
				String flag = IntKeyStringDecoder.decode(1377, "")
						+ EulaVersion + subcriberId;
				if (!preferences.getBoolean(flag, false)) {
					preferences
							.edit()
							.remove(IntKeyStringDecoder.decode(90 + 51, ""))
							.commit();
					setPasscodeFlag(true);
					preferences
							.edit()
							.putBoolean(IntKeyStringDecoder.decode(6, ""),
									true).commit();
					Intent eulaIntent = new Intent(getApplicationContext(),
							EulaActviity.class);
					eulaIntent.putExtra(IntKeyStringDecoder.decode(5, ""),
							subcriberId);
					getStartActivityForResultWrapper().launch(eulaIntent, 6677,
							this);
				}
			}

		}

	}

	/**
	 * Sends the data request with the given parameters, creating the controller when needed;
	 * nothing is sent while the stub-data resource is enabled.
	 */
	private void loadData(HashMap<String, Object> initialParams) {
		if (null == controller) {
			controller = new LandingPageController(this, this);
		}
		if (!getResources().getBoolean(BoolResourceIds.app_isStubData_enabled)) {
			controller.sendRequest(IntKeyStringDecoder.decode(108, ""), initialParams);
		}
	}

	/**
	 * With no messages, the normal layout is revealed; otherwise one alert is shown per message,
	 * each given a RemoveItemTask holding the list and its index.
	 */
	public void showErrorMessages(List<String> errorMsgs) {
		if (errorMsgs.isEmpty()) {
			updateLayout(false);
		} else {
			for (int index = 0; index < errorMsgs.size(); index++) {
				RemoveItemTask removeItemTask = new RemoveItemTask(
						this, errorMsgs, index);
				String dialogTitle = getString(StringResourceIds2.app_appName_value);
				String msg = errorMsgs.get(index);
				OnDotDialogUtils.showAlert(this, dialogTitle, msg, removeItemTask);
			}

		}
	}

	/**
	 * Builds the visible state. Logged out: content hidden and the bottom panel faded in.
	 * Otherwise: panel hidden, an automatic login started depending on companion mode and
	 * fingerprint state, and content faded in. The connecting label is then hidden, and the bottom
	 * bar is rebuilt visible while the content is not yet visible.
	 */
	public void updateLayout(boolean isLoggedOut) {
		// The layout may not be built yet when the first answer arrives, so it is built here
		// first.
		if (bottomBarLayout == null || contentLayout == null) {
			initDataAndUI(false);
			buildUserInterface();
		}

		HashMap<Integer, BottomBarItem> bottomBarItems = null;
		if (isLoggedOut) {
			contentLayout.setVisibility(View.GONE);
			fadeInView(bottomBarLayout);
		} else {
			bottomBarLayout.setVisibility(View.GONE);
			boolean statusNotFound = false;
			// The 404 marker extra becomes statusNotFound and is passed to the login screen.
			if (getIntent().getIntExtra(XorStringDecoder.decode("", 70), 0) == 404) {
				statusNotFound = true;
			}

			boolean forwardedLoginFlag;
			// The forwarded flag is read only when the gating extra is true; otherwise it is
			// false.
			if (getIntent().getBooleanExtra(XorStringDecoder.decode("", 33), false)) {
				forwardedLoginFlag = getIntent().getBooleanExtra(XorStringDecoder.decode("", 10), false);
			} else {
				forwardedLoginFlag = false;
			}

			if (NavigationDrawerActivity.appIsCompanionAppEnabled) {
				// In companion mode the new-user button is never shown.
				loginButton.setVisibility(View.GONE);
				// Companion mode without direct login and without suppression: a login handed over
				// starts at once; landing enabled with no fingerprint token shows Get started;
				// every other case starts the login.
				if (!getResources().getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)
						&& !autoLoginSuppressed) {
					if (loginLaunched) {
						startLogin(forwardedLoginFlag);
					} else if (isLandingEnabled() && getStartedButton != null
							&& TextUtils.isEmpty(MCSUserModel.getSharedInstance(this)
									.getFingerprintAuthToken())) {
						getStartedButton.setVisibility(View.VISIBLE);
						getStartedButton
								.setText(getString(StringResourceIds2.app_companion_get_started));
					} else {
						startLogin(forwardedLoginFlag);
					}
				} else if (!TextUtils.isEmpty(MCSUserModel.getSharedInstance(this)
						.getFingerprintAuthToken()) && !autoLoginSuppressed
						&& getCardAppBiometricManager().isBiometricEnabled()) {
					Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
					loginIntent.putExtra(XorStringDecoder.decode("", 133), statusNotFound);
					loginIntent.putExtra(XorStringDecoder.decode("", 199), forwardedLoginFlag);
					getStartActivityForResultWrapper().launch(loginIntent, 0, this);
				}
			} else {
				// Outside companion mode the new-user button follows a feature flag, and the
				// fingerprint rule below decides the automatic login.
				if (PrefsListStore.getInstance(getApplicationContext())
						.isFeatureSupported(XorStringDecoder.decode("", 21))) {
					loginButton.setVisibility(View.VISIBLE);
				} else {
					loginButton.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(MCSUserModel.getSharedInstance(this)
						.getFingerprintAuthToken()) && !autoLoginSuppressed
						&& getCardAppBiometricManager().isBiometricEnabled()) {
					Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
					loginIntent.putExtra(XorStringDecoder.decode("", 31), statusNotFound);
					loginIntent.putExtra(XorStringDecoder.decode("", 759), forwardedLoginFlag);
					getStartActivityForResultWrapper().launch(loginIntent, 0, this);
				}
			}
			// The content fades in after any login screen has been requested, so it appears behind
			// it.
			if (contentLayout.getVisibility() != View.VISIBLE) {
				fadeInView(contentLayout);
			}
		}

		if (connectingText != null) {
			connectingText.setVisibility(View.GONE);
		}
		if (contentLayout.getVisibility() != View.VISIBLE) {
			bottomBarItems = getBottomBarItems();
			setBottomBar(true, bottomBarItems, ResourceIds.menu_text_gray);
			setBottomBarColor(ContextCompat.getColor(this,
					ColorRes.app_landingpage_bottomBar_color));
		}
		// Outside companion mode a pending login opens once the layout is ready.
		if (!NavigationDrawerActivity.appIsCompanionAppEnabled) {
			launchPendingLogin();
		}
	}

	/**
	 * Returns the display fields of fieldName in the default group named by a string resource, or
	 * null when that lookup throws the caught exception; onData reads the field attributes from
	 * the result.
	 */
	public Object getDefaultGroupFields(String fieldName) {
		try {
			String defaultGroupId = getApplicationContext().getString(StringResourceIds2.app_default_group_id);
			return getDisplayFields(fieldName, defaultGroupId);
		} catch (ArrayOutOfBoundsException e) {
		}
		return null;
	}

	/**
	 * Before the security provider is installed, Play services availability is checked. On SUCCESS
	 * the provider installs asynchronously and reports to onProviderInstalled or
	 * onProviderInstallFailed; any other code shows the Play services error dialog.
	 */
	protected void checkGooglePlayServices() {
		int errorCode = GoogleApiAvailability.getInstance()
				.isGooglePlayServicesAvailable(getApplicationContext());

		if (errorCode == ConnectionResult.SUCCESS) {
			ProviderInstaller.installIfNeededAsync(this, this);
		} else {
			showGooglePlayServiceErrorDialog(errorCode, false, false);
		}
	}


    @Override
    public void buildUserInterface() {
        // the receiver only accepts broadcasts sent with the package-scoped permission
        registerReceiver(screenOffReceiver, new IntentFilter(
                        IntKeyStringDecoder.decode(32, "fhljwmjffmcek}ohu")),
                getPackageName() + IntKeyStringDecoder.decode(273, "?bvfx\u007fdkpuu2_LPAEABWQ"), null);

        int layoutId = LayoutRes.layout_landing_page;
        String inflater = IntKeyStringDecoder.decode(713, "%+2#8:\u00109?4?5!3%");
        // The inflater is fetched as a system service and the page is inflated without a parent,
        // then handed to setMainContent.
        LayoutInflater li = (LayoutInflater) getSystemService(inflater);

        View v = li.inflate(layoutId, null);
        setMainContent(v);

        // clear passcode flag
        setPasscodeFlag(false);

        // The FI asset provider is queried and the cursor closed again without reading any rows.
        Cursor cur = getContentResolver().query(FiAssetIdProvider.CONTENT_URI, null, null, null, null);
        if (cur != null && !cur.isClosed())
            cur.close();

        // These preferences are visible only to this app.
        preferences = getSharedPreferences(IntKeyStringDecoder.decode(-39, ">64><2/2$$\u001c/ #7\u0017&$'#*!:$"), Context.MODE_PRIVATE);
        if (appIsCompanionAppEnabled) {
            handleLaunchIntent();
        }

        // Reset to true on each build; the 404 branch below sets it to false again.
        autoSwitch = true;

        // create callbacks for the buttons on the screen
        getStartedButton = (Button) v.findViewById(ViewIds.button_landing_login);
        getStartedButton.setContentDescription(getString(StringResourceIds2.app_landing_login_button));
        getStartedButton.setOnClickListener(this);

        loginButton = (Button) v.findViewById(ViewIds.app_landingpage_newUser_text);
        loginButton.setContentDescription(getString(StringResourceIds2.app_landing_signup_button));
        loginButton.setOnClickListener(this);

        bottomBarLayout = (LinearLayout) findViewById(ViewIds.undefiend_server_panel);
        contentLayout = (LinearLayout) findViewById(ViewIds.layout_login);

        // Both panels stay hidden until a controller answer reaches updateLayout.
        bottomBarLayout.setVisibility(LinearLayout.GONE);
        contentLayout.setVisibility(LinearLayout.GONE);

        bottomBarVisible = false;

        connectingText = (TextView) findViewById(ViewIds.connecting_to_server);
        connectingText.setVisibility(View.VISIBLE);

        Button retryButton = (Button) findViewById(ViewIds.Retry);
        retryButton.setContentDescription(getString(StringResourceIds2.app_landing_retry_button));
        // Retry rebuilds the hidden bottom bar and restarts the requests through setupBottomBar.
        retryButton.setOnClickListener(v1 -> setupBottomBar(v1));

        Intent intent = getIntent();

        // Return path, marked by the int extra 404: the bottom panel is hidden, companionSetupDone
        // makes the next requestData send one request, and autoSwitch = false suppresses the error
        // message and follow-up request in onData.
        if (intent.getIntExtra(IntKeyStringDecoder.decode(143, "c\u007fv}f`"), 0) == 404) {
            showBottomBar(false);
            setBottomBarColor(ContextCompat.getColor(this, ColorRes.app_landingpage_bottomBar_color));

            companionSetupDone = true;

            autoSwitch = false;
            if (getIntent().getExtras() != null) {
                // In companion mode with the boolean extra set, a non-empty string extra ends
                // setup here, skipping the messages, EULA check, slideshow and button focus below.
                if (getIntent().getExtras().getBoolean(IntKeyStringDecoder.decode(5, "ii`g|~M~bc\\es"))
                        && appIsCompanionAppEnabled) {
                    if (getIntent().getExtras() != null) {
                        if (getIntent().getExtras().containsKey(IntKeyStringDecoder.decode(3087, "|ubaz{{_s"))) {
                            // a non-empty value here stops the rest of the setup
                            if (!getIntent().getExtras().getString(IntKeyStringDecoder.decode(132, "w`utafdBh"))
                                    .equalsIgnoreCase("")) {
                                return;
                            }
                        }
                    }
                    // A flag stored in preferences is copied into isLogoutByCancel and then stored
                    // as false, so it is used once.
                    boolean isLoginByCancel = preferences
                            .getBoolean(IntKeyStringDecoder.decode(969, "9+8?.!+5\u001d=4; \""), false);
                    LandingPageActivity.this.isLogoutByCancel = isLoginByCancel;


                    preferences.edit().putBoolean(IntKeyStringDecoder.decode(893, "-?,sbmgaIi`g|~"), false).commit();
                }
            }


            // An error text in the intent is shown in a blocking dialog with the app name as title
            // and an OK button.
            String errorMessage = getIntent().getStringExtra(IntKeyStringDecoder.decode(3, "navufol"));
            if (null != errorMessage && errorMessage.length() > 0) {
                showBlockingMessage(null, getResources().getString(StringResourceIds2.app_appName_value), errorMessage,
                        getString(StringResourceIds2.app_global_ok_text), null, null);
            }

            // A toast text in the intent is shown as a toast.
            String toastMessage = getIntent().getStringExtra(IntKeyStringDecoder.decode(-90, "rhiz~Fi~}nwt"));
            if (null != toastMessage && toastMessage.length() > 0) {
                showToast(toastMessage, false, true);
            }
        } else if (appIsCompanionAppEnabled) {
            checkEulaAcceptance();
        }

        if (this.getResources().getBoolean(BoolResourceIds.app_landingpage_animation_enabled)) {
            setupImageSlideshow();
        }
        // Focus and an accessibility-focus event move screen readers to the main button when the
        // page opens.
        getStartedButton.requestFocus();
        getStartedButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    @Override
    public void onProviderInstallFailed(int resultCode, Intent data) {
        try {
            showGooglePlayServiceErrorDialog(resultCode, true, false);
        } catch (ArrayOutOfBoundsException e) {
        }
    }
	
	/**
	 * Builds the bottom-bar items with keys 0, 1, 2 in order, adding only features that are
	 * enabled. For example, find-us off and contact and configuration on gives contact at key 0
	 * and info at key 1. The keys stay contiguous from 0, which setBottomBar needs because it
	 * walks keys 0 to size-1.
	 */
	HashMap<Integer, BottomBarItem> getBottomBarItems() {
		HashMap<Integer, BottomBarItem> bottomBarItems = new HashMap<>();

		int item = 0;

		// The find-us item is added when either of two features is supported.
		if (PrefsListStore.getInstance(getApplicationContext())
				.isFeatureSupported(
						XorStringDecoder.decode(
								"Aagn^\u007f@wND\\W}uwzr|",
								1575)) || PrefsListStore.getInstance(getApplicationContext())
						.isFeatureSupported(
								XorStringDecoder.decode(
										"EmkbR{HfgMYCJ~pp\u007fqq",
										3))) {
			bottomBarItems
					.put(item++,
							new BottomBarItem(
									ViewIds.button_landing_find_us_button,
									getString(StringResourceIds2.app_findus_findUsTitle_text),
									ContextCompat.getDrawable(this, DrawableResources.findus_icon),
									getString(StringResourceIds2.app_findus_findUsTitle_text),
									null,
									getString(StringResourceIds2.app_landing_findus_link)));
		}

		if (PrefsListStore.getInstance(getApplicationContext())
				.isFeatureSupported(
						XorStringDecoder.decode(
								"NaadpqgAfSyy{v~x",
								45))) {
			bottomBarItems
					.put(item++,
							new BottomBarItem(
									ViewIds.button_landing_contact_us_button,
									getString(StringResourceIds2.app_global_contactUs_text),
									ContextCompat.getDrawable(this, DrawableResources.contactus_icon),
									getString(StringResourceIds2.app_global_contactUs_text),
									null,
									getString(StringResourceIds2.app_landing_contactus_link)));
		}

		if (getResources().getBoolean(
				BoolResourceIds.app_allowConfigurationPage_enabled)) {
			// The info item is the last one added, so item is used without incrementing.
			bottomBarItems
					.put(item,
							new BottomBarItem(
									ViewIds.button_landing_info,
									getString(StringResourceIds2.app_landing_info_text),
									ContextCompat.getDrawable(this, DrawableResources.info_icon),
									getString(StringResourceIds2.app_landing_info_text),
									null,
									getString(StringResourceIds2.app_landing_info_link)));
		}

		return bottomBarItems;
	}

	/**
	 * Reads a flag from a named preference file; it defaults to true when never stored.
	 */
	public boolean isLandingEnabled() {
		SharedPreferences prefs = getSharedPreferences(
				IntKeyStringDecoder.decode(69, "6.&:,.\u001b>((<"), Context.MODE_PRIVATE);
		
		return prefs.getBoolean(IntKeyStringDecoder.decode(2, "kpBltt|Ek~bnf"), true);
	}

	@Override
	public View makeView() {
		ImageView imageView = new ImageView(this);
		
		if(Integer.parseInt("0") != 0) {
			
		}else {
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		}
		
		imageView.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		return imageView;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == ViewIds.button_landing_login) {
			findViewById(ViewIds.undefiend_server_panel).setVisibility(View.GONE);
			findViewById(ViewIds.layout_login).setVisibility(View.GONE);

			if (((Button) view).getText().toString()
					.equalsIgnoreCase(getString(StringResourceIds2.app_global_login_text))) {
				Intent intent = new Intent(getApplicationContext(),
						LoginActivity.class);
				getStartActivityForResultWrapper().launch(intent, 0,
						this);
				return;
			}
			
			view.setVisibility(View.INVISIBLE);

			if (OnDotAppUtils.isAppInstalled(getString(
					StringResourceIds2.app_parentAppPackageName_value), this)) {
				if (getResources().getBoolean(
						BoolResourceIds.app_auto_redirect_companion_enabled))
					launchCompanionIntro(false);
				else
					launchCompanionAppDialog();
			} else
				launchCompanionIntro(false);
		} else if (view.getId() == ViewIds.app_landingpage_newUser_text) {
			Intent intent = new Intent(getApplicationContext(),
					UserRegistrationActivity.class);
			getStartActivityForResultWrapper().launch(intent, 0,
					this);
		}
	}

	/**
	 * The rooted-device and app-verification checks return before any receiver is registered;
	 * onDestroy repeats the same checks so it does not unregister receivers that were never
	 * registered.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// prevent execution if device is rooted
		if (isRootedDevice)
			return;
		
		// continue only if app verification is enabled
		if (!isAppVerifyEnabled)
			return;
		
		registerReceiver(screenOffReceiver, new IntentFilter(
			IntKeyStringDecoder.decode(6, "`nf`yc`l`ky\u007fucurs")), new StringBuilder()
			.append(getPackageName())
			.append(IntKeyStringDecoder.decode(6, "(wm{gb\u007f~g`~?PA[TRTYJN"))
			.toString(),
			null);
		registerReceiver(landingReceiver, new IntentFilter(
			IntKeyStringDecoder.decode(2597, "BEJW[OLE^ZJBPFZ[[IE]Z_RJXZ")), new StringBuilder()
			.append(getPackageName())
			.append(IntKeyStringDecoder.decode(114, "|#1';>+*342s\u001c\rO@F@EVR"))
			.toString(),
			null);

		// The companion flag is stored before handleIncomingIntent and later buildUserInterface
		// read it.
		boolean isCompanionApp = getResources().getBoolean(
				BoolResourceIds.app_isCompanionApp_enabled);
		setCompanionAppEnabled(isCompanionApp);
		
		Intent intent0 = getIntent();
		int pushExtra = intent0.getIntExtra(IntKeyStringDecoder.decode(
			97, "--$+02"), 0);
		
		// Outside companion mode pending push navigation is reset here unless the 404 marker is
		// present; companion mode leaves that to handleLaunchIntent.
		if (pushExtra != 404 && !(appIsCompanionAppEnabled)) {
			PushNavHander.getSharedInstance(this).resetValues();
		}

		handleIncomingIntent();
		checkGooglePlayServices();
		
		launchPendingLogin();

		new NotificationStatusLogger().logNotificationStatus(this);

		// Asks for the notification permission on Android 13 and later when it is not granted.
		requestPostNotificationPermission();
	}

	@Override
	public void onData(Map<String, Object> data) {
		if (data != null && data.size() != 0) {
			String action = "";
			if (data.containsKey(XorStringDecoder.decode("", -2))
					&& data.get(XorStringDecoder.decode("", 627)) != null) {
				action = data.get(XorStringDecoder.decode("", 6)).toString();
			}
			if (action.equals(XorStringDecoder.decode("", 549))) {
				if (data.containsKey(XorStringDecoder.decode("", 2891))) {
					Map<?, ?> results = (Map<?, ?>) data
							.get(XorStringDecoder.decode("", 31));
					// The result code is parsed from its string form; a non-numeric value throws
					// NumberFormatException out of onData.
					int resultsCode = Integer.parseInt(results.get(
							XorStringDecoder.decode("", 507)).toString());

					if (resultsCode == 0) {
						HashMap<String, Object> item = null;
						Object resultList = data.get(XorStringDecoder.decode(
								"", 181));
						if (resultList != null) {
							List<?> list = null;
							Object _item = data.get(XorStringDecoder.decode("",
									52));
							if (_item != null && _item.getClass().isArray()) {
								list = Arrays.asList((Object[]) _item);
							} else if (_item instanceof Collection<?>) {
								list = new ArrayList<Object>(
										(Collection<?>) _item);
							}
							// only the last entry of the list is kept
							if (list != null) {
								for (Object resultItem : list) {
									item = (HashMap<String, Object>) resultItem;
								}
							}
						}
						if (item != null
								&& item.containsKey(XorStringDecoder.decode(
										"", 27))
								&& item.get(XorStringDecoder.decode("", 539)) != null) {
							Object entityObj = item.get(XorStringDecoder
									.decode("", 3));
							// When the entity of the kept item matches the checked value, the next
							// screen opens and nothing else from this answer is processed.
							if (entityObj
									.toString()
									.equalsIgnoreCase(
											XorStringDecoder.decode("", -125))) {
								try {
									openNextScreen();
								} catch (Exception ex) {
								}
								return;
							}
						}

						HashMap<String, Object> setMap = new HashMap<String, Object>();
						HashMap<String, Object> fieldData = new HashMap<String, Object>();
						String entity = null;
						boolean isSSOEnable = false;

						if (item != null) {
							if (item.get(XorStringDecoder.decode("", 1295)) != null) {
								entity = item.get(XorStringDecoder.decode("",
										161)).toString();
							}
							if (item.get(XorStringDecoder.decode("", 4)) != null) {
								fieldData = (HashMap<String, Object>) item
										.get(XorStringDecoder.decode("", 6));
							}
						}
						// For each field, its attributes in the default group pick the value,
						// first match first: subscriber credentials, stored value, deviceToken,
						// app identifier, or the field's own value. Two attribute matches also
						// mark the request as SSO. getStringFromMap gives an empty result for a
						// non-map lookup.
						for (String key : fieldData.keySet()) {
							Object obj = getDefaultGroupFields(key);
							String value = getStringFromMap(obj,
									XorStringDecoder.decode("", 4));
							if (value
									.equalsIgnoreCase(XorStringDecoder.decode(
											"", 37))) {
								setMap.put(
										key,
										MCSUserModel.getSharedInstance(this)
												.getUniqueSubscriberCredentials());
							} else {
								value = getStringFromMap(obj, XorStringDecoder
										.decode("", -79));
								if (value.equalsIgnoreCase(XorStringDecoder
										.decode("", 1485))) {
									setMap.put(key,
											HttpHelper.getStoredValue(this));
								} else {
									value = getStringFromMap(obj,
											XorStringDecoder.decode("", 1045));
									if (value.equalsIgnoreCase(XorStringDecoder
											.decode("", 6))) {
										setMap.put(key, deviceToken);
									} else {
										value = getStringFromMap(obj,
												XorStringDecoder.decode("", -78));
										if (value.equalsIgnoreCase(XorStringDecoder.decode("", 15))) {
											setMap.put(key, OnDotAppUtils.getAppIdentifier(this
													.getApplicationContext()));
										} else {
											value = getStringFromMap(obj,
													XorStringDecoder.decode("",
															20));
											if (value.equalsIgnoreCase(XorStringDecoder.decode("", 30))) {
												isSSOEnable = true;
												setMap.put(key,
														fieldData.get(key));
											} else {
												value = getStringFromMap(
														obj,
														XorStringDecoder
																.decode("", 195));
												if (value.equalsIgnoreCase(XorStringDecoder.decode
																("", 4))) {
													isSSOEnable = true;
												}
												setMap.put(key,
														fieldData
																.get(key));
											}
										}
									}
								}
							}
						}

						// SSO login: bypass when the feature is on and biometrics are available.
						// Otherwise hasPasscode is true only when no passcode row exists, a stored
						// value is present, the feature is supported and the passcode page may be
						// shown. LoginFingerprint opens with request code 102.
						if (isSSOEnable) {
							boolean canByPass = false;
							boolean hasPasscode = false;
							PrefsListStore store = PrefsListStore.getInstance(
									getApplicationContext());
							if (store.isFeatureSupported(XorStringDecoder.decode
									("", 13)) &&
									getCardAppBiometricManager()
											.isBiometricAvailable()) {
								canByPass = true;
							}else {
								Cursor cursor = getPasscodeQueryCursor();
								String passcode = null;
								while (cursor != null
										&& cursor.moveToNext()) {
									passcode = cursor
											.getString(cursor
													.getColumnIndex(XorStringDecoder
															.decode("", 32)));
								}
								if (cursor != null)
									cursor.close();

								if (passcode == null && !HttpHelper.getStoredValue(this).equalsIgnoreCase("")) {
									store = PrefsListStore.getInstance(getApplicationContext());
									if (store.isFeatureSupported(XorStringDecoder.decode
											("", 93)) && canShowPasscodePage()) {
										hasPasscode = true;
									}
								}
							}

							Intent intent = new Intent(this,
									LoginFingerprint.class);
							intent.putExtra(XorStringDecoder.decode("", 4),
									entity);
							intent.putExtra(
									XorStringDecoder.decode("", -57),
									setMap);
							intent.putExtra(
									XorStringDecoder.decode("", 2703),
									canByPass);
							// The passcode extra is added only when bypass is off.
							if (!canByPass)
								intent.putExtra(XorStringDecoder.decode("", 999),
										hasPasscode);
							getStartActivityForResultWrapper()
									.launch(intent,
											102, this);
						} else {
							// Without SSO the entity and field map go into the data request.
							HashMap<String, Object> map = new HashMap<String, Object>();
							map.put(XorStringDecoder.decode("", 3), entity);
							map.put(XorStringDecoder.decode("", 1845),
									setMap);
							loadData(map);
						}
					}
				}
			} else if (action.equals(XorStringDecoder.decode("", 147))) {
				if (data.containsKey(XorStringDecoder.decode("", 703))) {
					Object _response = data.get(XorStringDecoder.decode("", 5));
					Map<?, ?> response = (Map<?, ?>) _response;
					int responseType = Integer.parseInt(response.get(
							XorStringDecoder.decode("", 3)).toString());
					String errorCode = "";
					if (response != null && response.containsKey(
							XorStringDecoder.decode("", 513))
							&& response.get(XorStringDecoder.decode("", 65)) != null) {
						errorCode = response.get(XorStringDecoder.decode("",
								-26)).toString();
					}
					// Response types -1, 1 and 2: a follow-up request is sent, then the user model
					// and non-persistent preferences are cleared and processing stops.
					if (responseType == -1
							|| responseType == 1
							|| responseType == 2) {
						if (controller == null) {
							controller = new LandingPageController(this, this);
						}
						controller.sendRequest(XorStringDecoder.decode("", 118),
								null);

						MCSUserModel.getSharedInstance(this).resetValues();
						clearOndotNonPerisitentPref();
						return;
					} else if (responseType == 0) {
						// Response type 0 routes on unless the error code matches the checked
						// value or a login was already handed over, in which case data is loaded
						// instead.
						if (!errorCode.equalsIgnoreCase(XorStringDecoder.decode("", 1333))
								&& !loginLaunched) {
							routeToNextScreen();
						} else {
							HashMap<String, Object> map = new HashMap<String, Object>();
							map.put(XorStringDecoder.decode("", 77), null);
							loadData(map);
						}
					}
				}
			} else if (action.equals(XorStringDecoder.decode("", 551))) {
				// Names from the preference store become the messages shown; an empty list reveals
				// the layout.
				PrefsListStore store = PrefsListStore.getInstance(this
						.getApplicationContext());
				List<String> list = store.getNames();
				showErrorMessages(list);

			} else if (action.equals(XorStringDecoder.decode("", 25))
					|| action.equals(XorStringDecoder.decode("", -58))) {
				if (data.containsKey(XorStringDecoder.decode("", -92))) {
					Object _response = data
							.get(XorStringDecoder.decode("", -44));
					Map<?, ?> response = (Map<?, ?>) _response;
					int responseType = Integer.parseInt(response.get(
							XorStringDecoder.decode("", 195)).toString());
					// Failure types: one action clears a preference file; the other, for two error
					// codes, refreshes the FI token from the SDK session and retries once. With
					// retryCount 0, it becomes 1 and requestData runs; the next such failure shows
					// the message while autoSwitch is true. The logged-out layout is then shown
					// unless a retry returned early.
					if (responseType == -1
							|| responseType == 1
							|| responseType == 2) {
						if (action.equals(XorStringDecoder.decode("", -43))) {
							getSharedPreferences(XorStringDecoder.decode("", 109), Context.MODE_PRIVATE)
									.edit().clear().apply();
						} else if (action.equals(XorStringDecoder.decode("", 5))) {
							if (response != null && response.containsKey(
									XorStringDecoder.decode("", 153))
									&& response.get(XorStringDecoder.decode("", -50)) != null) {
								String errorCode = response.get(XorStringDecoder.decode
										("", 3339)).toString();
								if (errorCode != null
										&& (errorCode.equalsIgnoreCase(XorStringDecoder.decode("", 1599))
										|| errorCode.equalsIgnoreCase(XorStringDecoder.decode("", 6))))
								{
									MCSUserModel.getSharedInstance(this)
											.setFiToken(
													SdkContext.getInstance().
															getSession().getToken());
									// retry the request once before showing the error
									boolean showError = retryCount < 1;
									if (showError) {
										retryCount += 1;
										requestData();
										return;
									}
									if (autoSwitch) {
										String message = AssetStore.getInstance().getText(this
												.getApplicationContext(), errorCode, null);
										// A message that contains the template marker is filled
										// with the response's metadata before it is shown.
										if (response.containsKey(XorStringDecoder.decode("", 6))
												&& message.contains(XorStringDecoder.decode("", 6))) {
											Object metaData = response.get(
													XorStringDecoder.decode("", 2703));
											message = AssetStore.formatTemplate(
													message, metaData);
										}
										showBlockingMessage(null, this.getResources()
												.getString(StringResourceIds2.
														app_appName_value), message, this
												.getString(StringResourceIds2.app_global_ok_text),
												null, null);
									}
								}
							}
						}
						updateLayout(true);
					} else if (responseType == 0) {
						// Response type 0 while an SSO answer is awaited: the flag is cleared and
						// data is loaded instead of the normal chain.
						if (isSSODataLoading) {
							isSSODataLoading = false;
							HashMap<String, Object> map = new HashMap<String, Object>();
							map.put(XorStringDecoder.decode("", 1295), null);
							loadData(map);
							return;
						}
						// With a stored value the next request is sent; without one, autoSwitch
						// and a feature flag decide between another request and showing the
						// layout. The new-user button text is refreshed afterwards.
						if (!TextUtils.isEmpty(HttpHelper.getStoredValue(this))) {
							if (controller == null) {
								controller = new LandingPageController(this,
										this);
							}
							controller.sendRequest(XorStringDecoder.decode("", 5), null);
						} else if (autoSwitch) {
							PrefsListStore store = PrefsListStore.getInstance(this.
									getApplicationContext());
							if (store.isFeatureSupported(XorStringDecoder.decode
									("", 127))) {
								if (controller == null) {
									controller = new LandingPageController(this,
											this);
								}
								controller.sendRequest(XorStringDecoder.decode("", 25), null);
							} else {
								updateLayout(false);
							}
						} else {
							updateLayout(false);
						}
						updateNewUserButton();
					} else if (action.equals(XorStringDecoder.decode("", 261))) {
						updateLayout(true);
					}
				}
			} else if (action.equals(XorStringDecoder.decode("", 142))) {
				// SSO answer: the flag is cleared first so the requestData call below is not
				// blocked; stored value, FI token and subscriber credentials are saved from the
				// answer.
				isSSODataLoading = false;
				if (data.containsKey(XorStringDecoder.decode("", 3))) {
					Map<?, ?> results = (Map<?, ?>) data
							.get(XorStringDecoder.decode("", 4));
					int resultsCode = Integer.parseInt(results.get(
							XorStringDecoder.decode("", 72)).toString());
					if (resultsCode == 0) {
						if (data.get(XorStringDecoder.decode("", 6)) != null) {
							HttpHelper.setStoredValue(data.get(XorStringDecoder.decode("", 103))
									.toString(), this);
						}
						if (data.get(OndotConstants.PrefName.FI_TOKEN.getName()) != null) {
							MCSUserModel.getSharedInstance(this)
									.setFiToken(data.get(OndotConstants.PrefName.FI_TOKEN.getName()).toString());
						}
						if (data.get(XorStringDecoder.decode("", 527)) != null) {
							MCSUserModel userModel = MCSUserModel.getSharedInstance(this);
							userModel.setUniqueSubscriberCredentials(data.get(
									XorStringDecoder.decode("", 161)).toString());
							// The decrypted value is stored trimmed, and only when it is
							// non-empty.
							String value = CryptoUtils.decrypt(data.get(
									XorStringDecoder.decode("", 5)).toString(), this);
							if (!TextUtils.isEmpty(value)) {
								preferences.edit().putString(XorStringDecoder.decode("", 76),
										value.trim()).commit();
							}
						}
						requestData();
					} else {
						// A non-zero result shows the normal layout; an answer without results
						// shows the logged-out one.
						updateLayout(false);
					}
				} else {
					updateLayout(true);
				}
			}
		}
	}
    boolean stateFlag = false;

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (BaseActivity.isRootedDevice) return;
        if (!BaseActivity.isAppVerifyEnabled) return;
        try
        {
            unregisterReceiver(screenOffReceiver);
            unregisterReceiver(landingReceiver);
        } catch (Exception ex)
        {

        }
    }

    @Override
    public void onNetworkError(String msg)
    {
        // Certificate problem in this auth mode: ask the user to update the app
        if (HttpAuthModeEnum.CERTIFICATE.getValue() == CardAppServerConfigManager.getInstance().getAuthMode().getValue()
                && msg.contains(XorStringDecoder.decode("", 10)))
        {
            String value = getString(StringIds.app_appName_value);
            String btnText = getString(StringIds.cert_expiry_button_text);
            showBlockingMessage(getPlayStoreAlert(this), value,
                    String.format(getString(StringIds.cert_expiry_msg), value), btnText, null, null);

        } else
        {
            onError();
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onNewIntent(Intent intent)
    {
        setIntent(intent);
        try
        {
            if (blockingMsgDialog != null && blockingMsgDialog.isShowing())
            {
                blockingMsgDialog.dismiss();
            }
        } catch (Exception e)
        {
        } finally
        {
            blockingMsgDialog = null;
        }
        handleLaunchIntent();
        handleIncomingIntent();
        launchPendingLogin();
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        if (requestCode == 102)
        {
            // The else binds to the inner if: outside companion mode a 102 result does nothing. In
            // companion mode a restart result resets the host and fingerprint state and opens the
            // intro; otherwise a flag in the data opens passcode creation with request code 1007.
            if (appIsCompanionAppEnabled)
                if (resultCode == LoginFingerprint.RESULT_RESTART_LOGIN)
                {
                    HttpHelper.resetHost("", LandingPageActivity.this);
                    MCSUserModel.getSharedInstance(getApplicationContext()).
                            setFingerPrintAttemptedSubscriberId(null);
                    MCSUserModel.getSharedInstance(getApplicationContext())
                            .shouldFingerprintOptionEnabled(false);
                    MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintAuthToken(null);
                    MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(null);
                    launchCompanionIntro(false);
                } else if (data != null)
                {
                    if (data.getBooleanExtra(IntKeyStringDecoder.decode(945, ""), false))
                    {
                        Intent intent = new Intent(getApplicationContext(), PasscodeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra(IntKeyStringDecoder.decode(89, ""), 1);
                        intent.putExtra(IntKeyStringDecoder.decode(12, ""), true);
                        getStartActivityForResultWrapper().launch(intent, 1007, this);
                    }
                }

        } else if (resultCode == 100)
        {
            // Result 100 shows the content; 101 also hides the new-user button and shows Get
            // started with the companion text.
            if (contentLayout != null)
            {
                contentLayout.setVisibility(View.VISIBLE);
            }
        } else if (resultCode == 101)
        {
            if (contentLayout != null)
            {
                contentLayout.setVisibility(View.VISIBLE);
                loginButton.setVisibility(View.GONE);
                getStartedButton.setVisibility(View.VISIBLE);
                getStartedButton.setText(getString(StringIds.app_companion_get_started));
            }
        } else if (resultCode == 1011)
        {
            if (toastView != null)
            {
                toastView.clearAnimation();
                toastView.setVisibility(View.GONE);
            }

            // Reset the session: cancel requests and clear user data, caches and preferences
            VolleyHttpHandler.getInstance().cancelRequests(IntKeyStringDecoder.decode(11, ""));
            VolleyHttpHandler.getInstance().cancelRequests(IntKeyStringDecoder.decode(5, ""));
            MCSUserModel.getSharedInstance(LandingPageActivity.this).setFingerPrintAuthToken(null);
            MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(null);
            MCSUserModel.getSharedInstance(getApplicationContext()).
                    setFingerPrintAttemptedSubscriberId(null);
            MCSUserModel.getSharedInstance(LandingPageActivity.this)
                    .setFiToken(SdkContext.getInstance().getAppConfig().getFiToken());
            MCSUserModel.getSharedInstance(LandingPageActivity.this).resetValues();
            clearOndotNonPerisitentPref();
            File AppBaseDir = new File(getFilesDir(), getResources().getString(StringIds.app_appName_value));
            clearCacheFolder(AppBaseDir, -1);
            SharedPreferences sharedPreferences = getSharedPreferences(IntKeyStringDecoder.decode(244, ""),
                    Context.MODE_PRIVATE);
            sharedPreferences.edit().clear().commit();
            LandingPageActivity.this.clearDatabase();
            bottomBarVisible = false;
            bottomBarLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            setBottomBar(false, getBottomBarItems(), ResourceIds.menu_text_gray);
            setBottomBarColor(ContextCompat.getColor(LandingPageActivity.this,
                    ColorIds.app_landingpage_bottomBar_color));
            // Companion launch data is read again only while the 404 setup path has not run.
            if (appIsCompanionAppEnabled && !companionSetupDone)
            {
                handleLaunchIntent();
            }
            requestData();
        } else if (resultCode == 1012)
        {
            if (data.getExtras() != null)
            {
                // Result 1012 opens the login with a flag and the account code returned by the
                // previous screen.
                String accCode = data.getStringExtra(IntKeyStringDecoder.decode(6, ""));
                Intent loginActivityIntent = new Intent(getApplicationContext(), LoginActivity.class);
                loginActivityIntent.putExtra(IntKeyStringDecoder.decode(2565, ""), true);
                loginActivityIntent.putExtra(IntKeyStringDecoder.decode(70, ""), accCode);
                getStartActivityForResultWrapper().launch(loginActivityIntent, 0, this);
            }
        } else if (requestCode == 1007)
        {
            // After the passcode screen, push navigation is re-broadcast, then migration opens if
            // it is enabled and not completed for this subscriber; otherwise the launch intent
            // opens, and this screen finishes.
            if (PushActionHandler.getSharedInstance().isNavigatingViaPush())
                PushActionHandler.getSharedInstance().sendBroadCast(this);
            if (controller == null)
            {
                controller = new LandingPageController(LandingPageActivity.this, LandingPageActivity.this);
            }
            boolean isMigrationCompleted =
                    getSharedPreferences(IntKeyStringDecoder.decode(6, ""), Context
                            .MODE_PRIVATE).getBoolean(IntKeyStringDecoder.decode(32, "")
                            + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(), false);
            if (isUserMigrationEnabled() && !isMigrationCompleted)
            {
                Intent intent = new Intent(this, UserMigrationSetup.class);
                startActivity(intent);
            } else
            {
                Intent fiSignUpIntent = OnDotAppUtils.getLaunchIntent(this);
                fiSignUpIntent.putExtra(IntKeyStringDecoder.decode(71, ""), appIsCompanionAppEnabled);
                fiSignUpIntent.putExtra(IntKeyStringDecoder.decode(5, ""), true);
                fiSignUpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(fiSignUpIntent);
            }
            finish();
            broadCastSend(IntKeyStringDecoder.decode(217, ""));
        } else if (requestCode == 6677)
        {
            // The EULA is no longer in front, so the passcode flag is lowered whatever the result.
            LandingPageActivity.setPasscodeFlag(false);
            if (resultCode == RESULT_OK)
            {
                requestData();
            } else
            {
                finish();
            }
        } else
        {
            // Any other result sends one request, but only when a session token exists.
            if (controller == null)
            {
                controller = new LandingPageController(LandingPageActivity.this, LandingPageActivity.this);
            }
            if (!HttpHelper.getSessionToken(this).equalsIgnoreCase(""))
            {
                controller.sendRequest(IntKeyStringDecoder.decode(59, ""), null);
            }
        }
    }

    /**
     * Shows the logged-out layout on the first completed update only; bottomBarVisible blocks
     * repeats.
     */
    public void onUpdateComplete(String msg)
    {
        if (!bottomBarVisible)
        {
            updateLayout(true);
            bottomBarVisible = true;
        }
    }
	/**
	 * Drawables shown by the slideshow; setupImageSlideshow clears and refills it on each call.
	 */
	ArrayList<Drawable> animationImages = new ArrayList<Drawable>();
	/**
	 * Copy of the boolean skip extra, refreshed by each requestData call.
	 */
	boolean skipDataRequest = false;

	@Override
	public void requestData() {
		String keyText = "";
		int opaque = Integer.parseInt("0");
		int step = 3;
		int offset = 0;
		int keyFlag;
		int keyBase;
		int keyAdd;
		Intent intent;
		if (opaque != 0) {
			keyFlag = 15;
			keyBase = 0;
			keyAdd = 0;
			intent = null;
		} else {
			intent = getIntent();
			keyAdd = 99;
			keyBase = 28;
			keyFlag = 3;
		}
		boolean skipRequest = skipDataRequest = intent.getBooleanExtra(keyFlag != 0 ? IntKeyStringDecoder.decode(keyBase + keyAdd, "") : null, false);

		if (!loading && !isSSODataLoading && !skipRequest) {
			if (this.controller == null) this.controller = new LandingPageController(this, this);
			boolean setupDone = companionSetupDone;
			int fallbackKey = 1;
			int key = 13;
			// Clearing companionSetupDone here means only the first requestData after the 404 path
			// takes this single-request branch.
			if (setupDone) {
				RequestController requestController;
				if (Integer.parseInt("0") != 0) {
					requestController = null;
					key = 14;
				} else {
					companionSetupDone = false;
					requestController = this.controller;
				}
				requestController.sendRequest(IntKeyStringDecoder.decode((key != 0 ? 219 : fallbackKey), ""), null);
			} else {
				RequestController controller = this.controller;
				int opaqueCheck = Integer.parseInt("0");
				String pendingText = "";
				String checkText;
				int firstBase;
				int firstAdd;
				if (opaqueCheck != 0) {
					checkText = "";
					firstBase = 0;
					step = 14;
					firstAdd = 0;
				} else {
					firstAdd = 73;
					checkText = "";
					firstBase = 10;
				}
				String firstKey;
				if (step != 0) {
					firstKey = IntKeyStringDecoder.decode(firstBase + firstAdd, "");
					checkText = "";
					step = 0;
				} else {
					step += 9;
					firstKey = null;
				}
				int next;
				if (Integer.parseInt(checkText) != 0) {
					next = step + 10;
					pendingText = checkText;
				} else {
					controller.sendRequest(firstKey, null);
					next = step + 13;
				}
				RequestController secondController;
				if (next != 0) {
					secondController = this.controller;
					offset = 16;
				} else {
					secondController = null;
					keyText = pendingText;
				}
				secondController.sendRequest(IntKeyStringDecoder.decode((Integer.parseInt(keyText) == 0 ? offset + 12 : fallbackKey), ""), null);
			}
		}
	}

	/**
	 * Nothing is needed when the security provider installs successfully.
	 */
	@Override
	public void onProviderInstalled() {
	}

	/**
	 * Loads the slideshow images from a typed-array resource, skipping entries without a resource
	 * id (-1), and recycles the array. Existing switcher children are removed before setFactory,
	 * which adds two views from makeView; an empty list hides the switcher. Fades of 1500 ms are
	 * set only for more than one image, and ImageSlideshowTask is posted at once.
	 */
	public void setupImageSlideshow() {
		ArrayList<Drawable> images = this.animationImages;
		int opaque = Integer.parseInt("0");
		ImageSlideshowTask noTask = null;
		Resources resources;
		if (opaque != 0) {
			resources = null;
		} else {
			images.clear();
			resources = getResources();
		}
		TypedArray icons = resources.obtainTypedArray(ArrayResourceIds.app_landingpage_animationImages_values);
		for (int m = 0; m < icons.length(); m++) {
			if (icons.getResourceId(m, -1) != -1) {
				this.animationImages.add(ContextCompat.getDrawable(this, icons.getResourceId(m, -1)));
			}
		}
		icons.recycle();
		ImageSwitcher switcher;
		if (Integer.parseInt("0") != 0) {
			switcher = null;
		} else {
			switcher = (ImageSwitcher) findViewById(ViewIds.imageSwitcher1);
		}
		this.imageSwitcher = switcher;
		if (Integer.parseInt("0") == 0) {
			// ViewSwitcher accepts at most two children, so the old ones must go before setFactory
			// adds a new pair on a repeated call.
			switcher.removeAllViews();
			switcher = this.imageSwitcher;
		}
		switcher.setFactory(this);

		ArrayList<Drawable> loadedImages = this.animationImages;
		// fadeOutFlag stays 8, so fadeOut is created below.
		int fadeOutFlag = 8;
		if (loadedImages != null && loadedImages.isEmpty()) {
			imageSwitcher.setVisibility(View.GONE);
			return;
		}

		AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
		if (Integer.parseInt("0") != 0) {
			fadeOutFlag = 5;
			fadeIn = null;
		} else {
			fadeIn.setDuration(1500L);
		}
		AlphaAnimation fadeOut;
		if (fadeOutFlag != 0) {
			fadeOut = new AlphaAnimation(1.0f, 0.0f);
		} else {
			fadeOut = null;
		}
		fadeOut.setDuration(1500L);

		ArrayList<Drawable> shownImages = this.animationImages;
		// With one image nothing alternates, so no in or out animation is set.
		if (shownImages != null && shownImages.size() > 1) {
			imageSwitcher.setInAnimation(fadeIn);
			imageSwitcher.setOutAnimation(fadeOut);
		}

		imageSwitcher.postDelayed((Integer.parseInt("0") == 0 ? new ImageSlideshowTask(this) : noTask), 0L);
	}

	/**
	 * Returns the value under key as text when object is a HashMap, and an empty string for
	 * anything else, including null. StringBuilder.append turns a missing key's null into the text
	 * "null".
	 */
	public String getStringFromMap(Object object, String key) {
		boolean isMap = object instanceof HashMap;
		String result = "";
		if (isMap) {
			HashMap<?, ?> map = (HashMap<?, ?>) object;
			int opaque = Integer.parseInt("0");
			HashMap<?, ?> toConvert = null;
			int step;
			StringBuilder builder;
			if (opaque != 0) {
				step = 9;
				builder = null;
			} else {
				builder = new StringBuilder();
				toConvert = map;
				step = 10;
			}
			if (step != 0) {
				builder.append("");
			}
			result = builder.append(toConvert.get(key)).toString();
		}
		return result;
	}

	// ---- members used by this screen's helpers ----

	/** True while the answer to an SSO hand-off (companion mode) is awaited. */
	boolean isSSODataLoading;
	/** The landing page is the app's start screen: the next screen after it is the login. */
	boolean isLandingPageStart = true;
	/**
	 * Copied from preferences in buildUserInterface.
	 */
	boolean isLogoutByCancel;
	/** Set while a screen the landing page opened before sign-in (the EULA) is in front. */
	private static boolean passcodeFlag;

	/**
	 * Request code used when asking for the notification permission.
	 */
	private static final int NOTIFICATION_PERMISSION_REQUEST_CODE = 1;

	/**
	 * Static, so the flag set around the EULA screen is shared by every instance of this activity.
	 */
	static void setPasscodeFlag(boolean flag) {
		passcodeFlag = flag;
	}

	/** The frame is built in onCreate before any answer can arrive: nothing to set up again. */
	private void initDataAndUI(boolean reload) {
	}

	/** Shows or hides the panel under the page (Retry and the bottom bar items). */
	private void showBottomBar(boolean visible) {
		// Keeps bottomBarVisible in step with the panel's visibility.
		bottomBarVisible = visible;
		bottomBarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private void setBottomBarColor(int color) {
		bottomBarLayout.setBackgroundColor(color);
	}

	/**
	 * Puts one button per item into the bottom panel, in key order; a button without its own
	 * listener opens the item's page on the server.
	 */
	private void setBottomBar(boolean show, HashMap<Integer, BottomBarItem> items, int textStyle) {
		// Walks keys 0 to size-1, matching getBottomBarItems. A button with the same id is removed
		// first, so a rebuild does not add duplicates. Without its own listener, a button opens
		// the item's link through getBaseURLBuilt.
		for (int key = 0; key < items.size(); key++) {
			final BottomBarItem item = items.get(key);
			View old = bottomBarLayout.findViewById(item.getId());
			if (old != null) {
				bottomBarLayout.removeView(old);
			}
			Button button = new Button(this);
			button.setId(item.getId());
			button.setText(item.getTitle());
			TextViewCompat.setTextAppearance(button, textStyle);
			button.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
			button.setContentDescription(item.getContentDescription());
			button.setOnClickListener(item.getClickListener() != null ? item.getClickListener()
					: v -> OnDotAppUtils.startActivitySafely(this,
					new Intent(Intent.ACTION_VIEW, Uri.parse(getBaseURLBuilt(item.getLink())))));
			button.setVisibility(show ? View.VISIBLE : View.GONE);
			bottomBarLayout.addView(button);
		}
	}

	/**
	 * Opens LoginActivity for a result, passing the forwarded flag.
	 */
	private void startLogin(boolean forwardedLoginFlag) {
		Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
		loginIntent.putExtra(XorStringDecoder.decode("", 199), forwardedLoginFlag);
		getStartActivityForResultWrapper().launch(loginIntent, 0, this);
	}

	/** Android 13 and later show notifications only with the user's permission. */
	private void requestPostNotificationPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this,
				Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
			requestPermissionAccess(NOTIFICATION_PERMISSION_REQUEST_CODE,
					new String[]{Manifest.permission.POST_NOTIFICATIONS});
		}
	}

	/** OK opens the app's page in the store (to update the app) and closes the screen. */
	private DefaultCallbacks getPlayStoreAlert(final Activity activity) {
		return new DefaultCallbacks() {
			@Override
			public void onStart() {
				OnDotAppUtils.startActivitySafely(activity, new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + activity.getPackageName())));
				activity.finish();
			}
		};
	}

	/** Empties every table of the app's database. */
	void clearDatabase() {
		// The SQLCipher database is opened writable with the helper's passphrase; deleting with a
		// null where clause removes every row of each table listed in OndotTables.
		AppDatabaseHelper helper = new AppDatabaseHelper(this);
		SQLiteDatabase db = helper.getWritableDatabase(helper.getPassphrase());
		for (OndotTables table : OndotTables.values()) {
			db.delete(table.getName(), null, null);
		}
	}

	/** The slideshow starts again at the given image. */
	void animatePager(int page) {
		// Sets the position the slideshow continues from.
		pageIndex = page;
	}

	/**
	 * Moves the slideshow on by one position.
	 */
	void showNextPage() {
		pageIndex++;
	}
}

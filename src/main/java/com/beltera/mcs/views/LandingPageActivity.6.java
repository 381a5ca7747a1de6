package com.beltera.mcs.views;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.database.FiAssetIdProvider;
import playservices.callback.LandingPageCallback;

/**
 * Landing screen that inflates its layout, wires the buttons, and either shows the bottom bar at
 * once or starts companion checks, depending on the launch intent.
 */
public class LandingPageActivity extends BaseActivity
        implements ViewSwitcher.ViewFactory, View.OnClickListener, LandingPageCallback {

    private TextView connectingText;
    private LinearLayout contentLayout;
    ImageSwitcher imageSwitcher;

    boolean companionSetupDone;
    boolean autoSwitch = true;
    boolean bottomBarVisible;

    SharedPreferences preferences;
    int retryCount = 0;

    private Button getStartedButton;
    private Button loginButton;
    private LinearLayout bottomBarLayout;


    @Override
    public void buildUserInterface() {
        // the receiver only accepts broadcasts sent with the package-scoped permission
        registerReceiver(screenOffReceiver, new IntentFilter(
                        IntKeyStringDecoder.decode(32, "fhljwmjffmcek}ohu")),
                getPackageName() + IntKeyStringDecoder.decode(273, "?bvfx\u007fdkpuu2_LPAEABWQ"), null);

        int layoutId = LayoutRes.layout_landing_page;
        String inflater = IntKeyStringDecoder.decode(713, "%+2#8:\u00109?4?5!3%");
        LayoutInflater li = (LayoutInflater) getSystemService(inflater);

        // With a null root, the layout's own root layout params are not applied until
        // setMainContent attaches it.
        View v = li.inflate(layoutId, null);
        setMainContent(v);

        // clear passcode flag
        setPasscodeFlag(false);

        Cursor cur = getContentResolver().query(FiAssetIdProvider.CONTENT_URI, null, null, null, null);
        if (cur != null && !cur.isClosed())
            cur.close();

        // Mode 0 is MODE_PRIVATE, so these preferences are visible only to this app.
        preferences = getSharedPreferences(IntKeyStringDecoder.decode(-39, ">64><2/2$$\u001c/ #7\u0017&$'#*!:$"), 0);
        if (appIsCompanionAppEnabled) {
            handleLaunchIntent();
        }

        // Reset on every build; only the 404 path below turns auto switching off.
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

        // Both panels start hidden and bottomBarVisible mirrors that, so later code must keep the
        // flag in step with the visibility.
        bottomBarLayout.setVisibility(LinearLayout.GONE);
        contentLayout.setVisibility(LinearLayout.GONE);

        bottomBarVisible = false;

        connectingText = (TextView) findViewById(ViewIds.connecting_to_server);
        connectingText.setVisibility(View.VISIBLE);

        Button retryButton = (Button) findViewById(ViewIds.Retry);
        retryButton.setContentDescription(getString(StringResourceIds2.app_landing_retry_button));
        retryButton.setOnClickListener(v1 -> setupBottomBar(v1));

        Intent intent = getIntent();

        // A missing extra reads as 0, so only an explicit 404 takes this path; any other value
        // falls through to the EULA check when companion mode is on.
        if (intent.getIntExtra(IntKeyStringDecoder.decode(143, "c\u007fv}f`"), 0) == 404) {
            showBottomBar(false);
            setBottomBarColor(ContextCompat.getColor(this, ColorRes.app_landingpage_bottomBar_color));

            companionSetupDone = true;

            autoSwitch = false;
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().getBoolean(IntKeyStringDecoder.decode(5, "ii`g|~M~bc\\es"))
                        && appIsCompanionAppEnabled) {
                    if (getIntent().getExtras() != null) {
                        if (getIntent().getExtras().containsKey(IntKeyStringDecoder.decode(3087, "|ubaz{{_s"))) {
                            // a non-empty value here stops the rest of the setup
                            if (!getIntent().getExtras().getString(IntKeyStringDecoder.decode(132, "w`utafdBh"))
                                    .equalsIgnoreCase("")) {
                                // Returning here also skips the slideshow and the focus and
                                // accessibility event at the end of this method.
                                return;
                            }
                        }
                    }
                    boolean isLoginByCancel = preferences
                            .getBoolean(IntKeyStringDecoder.decode(969, "9+8?.!+5\u001d=4; \""), false);
                    // Copy the stored flag before it is cleared below.
                    LandingPageActivity.this.isLogoutByCancel = isLoginByCancel;


                    // commit() writes synchronously, so the flag is cleared before setup continues
                    // and is honoured only on this launch.
                    preferences.edit().putBoolean(IntKeyStringDecoder.decode(893, "-?,sbmgaIi`g|~"), false).commit();
                }
            }


            String errorMessage = getIntent().getStringExtra(IntKeyStringDecoder.decode(3, "navufol"));
            // Null and empty messages are both ignored.
            if (null != errorMessage && errorMessage.length() > 0) {
                showBlockingMessage(null, getResources().getString(StringResourceIds2.app_appName_value), errorMessage,
                        getString(StringResourceIds2.app_global_ok_text), null, null);
            }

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
        // Requested last, after every view is set up, so focus and the accessibility announcement
        // land on this button.
        getStartedButton.requestFocus();
        getStartedButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    @Override
    public void onPlayServicesError(int resultCode, Intent data) {
        try {
            showGooglePlayServiceErrorDialog(resultCode, true, false);
        } catch (ArrayOutOfBoundsException e) {
        }
    }
}

package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.model.BottomBarItem;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.push.view.NotificationStatusLogger;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.PrefsListStore;
import java.util.HashMap;

public class LandingPageActivity extends BaseActivity implements
		ViewSwitcher.ViewFactory, View.OnClickListener, vendor.sdk.core.common.ui.listener.LandingPageCallback {
	
	private BroadcastReceiver landingReceiver = new ControllerStateReceiver(
			this);

	/**
	 * Keys run 0, 1, 2 in insertion order with no gaps, so if only contact-us and info are enabled
	 * they get keys 0 and 1. The map is empty when nothing is enabled.
	 */
	HashMap<Integer, BottomBarItem> getBottomBarItems() {
		HashMap<Integer, BottomBarItem> bottomBarItems = new HashMap<>();

		int item = 0;

		// Either of the two feature flags is enough to add the find-us entry.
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
									getString(StringResourceIds.app_findus_findUsTitle_text),
									ContextCompat.getDrawable(this, DrawableResources.findus_icon),
									getString(StringResourceIds.app_findus_findUsTitle_text),
									null,
									getString(StringResourceIds.app_landing_findus_link)));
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
									getString(StringResourceIds.app_global_contactUs_text),
									ContextCompat.getDrawable(this, DrawableResources.contactus_icon),
									getString(StringResourceIds.app_global_contactUs_text),
									null,
									getString(StringResourceIds.app_landing_contactus_link)));
		}

		if (getResources().getBoolean(
				BoolResourceIds.app_allowConfigurationPage_enabled)) {
			// The last entry uses item without incrementing, since no entry follows it.
			bottomBarItems
					.put(item,
							new BottomBarItem(
									ViewIds.button_landing_info,
									getString(StringResourceIds.app_landing_info_text),
									ContextCompat.getDrawable(this, DrawableResources.info_icon),
									getString(StringResourceIds.app_landing_info_text),
									null,
									getString(StringResourceIds.app_landing_info_link)));
		}

		return bottomBarItems;
	}

	public boolean isLandingEnabled() {
		SharedPreferences prefs = getSharedPreferences(
				IntKeyStringDecoder.decode(69, "6.&:,.\u001b>((<"), 0);
		
		// A missing key reads as true, so the landing page counts as enabled until something
		// stores false.
		return prefs.getBoolean(IntKeyStringDecoder.decode(2, "kpBltt|Ek~bnf"), true);
	}

	@Override
	public View makeView() {
		// This is the view factory for the ViewSwitcher, so each image it makes fills its parent
		// and is stretched to fit.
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
		// The button's text decides the action: the login text (in any case) opens LoginActivity,
		// and any other text goes to the companion flow.
		if (view.getId() == ViewIds.button_landing_login) {
			findViewById(ViewIds.undefiend_server_panel).setVisibility(View.GONE);
			findViewById(ViewIds.layout_login).setVisibility(View.GONE);

			if (((Button) view).getText().toString()
					.equalsIgnoreCase(getString(StringResourceIds.app_global_login_text))) {
				Intent intent = new Intent(getApplicationContext(),
						LoginActivity.class);
				getStartActivityForResultWrapper().launch(intent, 0,
						this);
				return;
			}
			
			// INVISIBLE keeps the button's layout space, unlike GONE.
			view.setVisibility(View.INVISIBLE);

			if (isAppInstalled(getString(
					StringResourceIds.app_parentAppPackageName_value))) {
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

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// prevent execution if device is rooted
		if (isRootedDevice)
			return;
		
		// continue only if app verification is enabled
		if (!isAppVerifyEnabled)
			return;
		
		// Only broadcasters holding the permission built from the package name can reach this
		// receiver. A null handler delivers on the main thread.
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

		boolean isCompanionApp = getResources().getBoolean(
				BoolResourceIds.app_isCompanionApp_enabled);
		setCompanionAppEnabled(isCompanionApp);
		
		Intent intent0 = getIntent();
		// When the extra is missing it reads as 0, so the push navigation values are reset unless
		// companion mode is on.
		int pushExtra = intent0.getIntExtra(IntKeyStringDecoder.decode(
			97, "--$+02"), 0);
		
		if (pushExtra != 404 && !(appIsCompanionAppEnabled)) {
			PushNavHander.getSharedInstance(this).resetValues();
		}

		handleIncomingIntent();
		checkGooglePlayServices();
		
		launchPendingLogin();

		new NotificationStatusLogger().logNotificationStatus(this);

		requestPostNotificationPermission();
	}
	
}

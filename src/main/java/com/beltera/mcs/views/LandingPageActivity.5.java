package com.beltera.mcs.views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.beltera.mcs.controller.LandingPageController;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.model.BottomBarItem;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.PrefsListStore;
import java.util.HashMap;
import java.util.List;
import services.play.setup.common.init.ServicesInitializer;

public class LandingPageActivity extends NavigationDrawerActivity
		implements
			ViewSwitcher.ViewFactory,
			View.OnClickListener,
			ServicesInitializer.Callback {

	private LinearLayout bottomBarLayout;
	private LinearLayout contentLayout;
	boolean companionSetupDone;
	SharedPreferences preferences;

	private Button getStartedButton;
	private Button loginButton;
	private TextView connectingText;
	int pageIndex = 0;
	int retryCount = 0;
	boolean loginLaunched = false;
	boolean autoLoginSuppressed = false;

	private void checkEulaAcceptance() {
		int EulaVersion = getResources()
				.getInteger(DimenResourceIds.app_eulaVersion_value);
		if (EulaVersion <= 0) {
			return;
		}

		MCSUserModel userModel = MCSUserModel.getSharedInstance(this);
		String subcriberId = userModel.getUniqueSubscriberEncrypted();
		if (subcriberId == null || subcriberId.length() <= 0) {
			if (preferences.getBoolean(IntKeyStringDecoder.decode(49 * 23, ""), true)) {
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

	private void loadData(HashMap<String, Object> initialParams) {
		if (null == controller) {
			controller = new LandingPageController(this, this);
		}
		if (!getResources().getBoolean(BoolResourceIds.app_isStubData_enabled)) {
			controller.sendRequest(IntKeyStringDecoder.decode(108, ""), initialParams);
		}
	}

	@Override
	public void showErrorMessages(List<String> errorMsgs) {
		if (errorMsgs.isEmpty()) {
			updateLayout(false);
		} else {
			for (int index = 0; index < errorMsgs.size(); index++) {
				RemoveItemTask removeItemTask = new RemoveItemTask(
						this, errorMsgs, index);
				String dialogTitle = getString(StringResourceIds.app_appName_value);
				String msg = errorMsgs.get(index);
				OnDotDialogUtils.showAlert(this, dialogTitle, msg, removeItemTask);
			}

		}
	}

	public void updateLayout(boolean isLoggedOut) {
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
			if (getIntent().getIntExtra(XorStringDecoder.decode("", 70), 0) == 404) {
				statusNotFound = true;
			}

			boolean forwardedLoginFlag;
			if (getIntent().getBooleanExtra(XorStringDecoder.decode("", 33), false)) {
				forwardedLoginFlag = getIntent().getBooleanExtra(XorStringDecoder.decode("", 10), false);
			} else {
				forwardedLoginFlag = false;
			}

			if (NavigationDrawerActivity.appIsCompanionAppEnabled) {
				loginButton.setVisibility(View.GONE);
				if (!getResources().getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)
						&& !autoLoginSuppressed) {
					if (loginLaunched) {
						startLogin(forwardedLoginFlag);
					} else if (isLandingEnabled() && getStartedButton != null
							&& TextUtils.isEmpty(MCSUserModel.getSharedInstance(this)
									.getFingerprintAuthToken())) {
						getStartedButton.setVisibility(View.VISIBLE);
						getStartedButton
								.setText(getString(StringResourceIds.app_companion_get_started));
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
				if (PrefsListStore.getInstance(getApplicationContext())
						.getBoolean(XorStringDecoder.decode("", 21))) {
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
		if (!NavigationDrawerActivity.appIsCompanionAppEnabled) {
			launchPendingLogin();
		}
	}

	public Object getDefaultGroupFields(String fieldName) {
		try {
			String defaultGroupId = getApplicationContext().getString(StringResourceIds.app_default_group_id);
			return getDisplayFields(fieldName, defaultGroupId);
		} catch (ArrayOutOfBoundsException e) {
		}
		return null;
	}

	protected void checkGooglePlayServices() {
		int errorCode = GoogleApiAvailability.getInstance()
				.isGooglePlayServicesAvailable(getApplicationContext());

		if (errorCode == ConnectionResult.SUCCESS) {
			ServicesInitializer.initialize(this, this);
		} else {
			showGooglePlayServiceErrorDialog(errorCode, false, false);
		}
	}
}

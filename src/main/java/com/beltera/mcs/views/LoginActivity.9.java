package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.beltera.mcs.controller.LoginController;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.widgets.CustomEditText;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.cardappbiometric.BiometricAuthCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricAuthCallback {
	private EditText usernameField;
	private CustomEditText passwordField;
	private TextView biometricHintText;
	private CheckBox rememberCheckBox, biometricCheckBox;
	private Button loginButton;
	private LinearLayout container;
	private boolean emailValid;
	SharedPreferences preferences;
	private boolean biometricEnabled = false;
	private String pendingUserId = null;
	HashMap<String, Object> extrasMap = new HashMap<>();
	TextView messageView;
	private boolean fingerprintLocked = false;
	private boolean fingerprintLoginMode = false;
	String errorMessage = null;
	private String cachedPassword = null;
	BroadcastReceiver broadcastReceiver;

	// -------------------------------------------------------------------------
	// Data response handler
	// -------------------------------------------------------------------------
	@Override
	public void onData(Map<String, Object> results) {
		dismissLoadingDialog();
		Map<String, Object> responseMap = null;
		int status;
		String opId = getOpId(results);
		errorMessage = null;

		if (results != null && results.containsKey(IntKeyStringDecoder.decode(225, ""))) {
			responseMap = (Map<String, Object>) results.get(IntKeyStringDecoder.decode(36, ""));
			status = Integer.parseInt(responseMap.get(IntKeyStringDecoder.decode(3, "")).toString());

			if (status == 0 || opId.equalsIgnoreCase(IntKeyStringDecoder.decode(5, ""))) {
				if (status == 0 || status == 4) {
					setContentVisible(true);

					if (opId.equalsIgnoreCase(IntKeyStringDecoder.decode(46, "")) && !HttpHelper.getSavedValue(this).equalsIgnoreCase("")) {
						String desc = null;
						Cursor cursor = getPasscodeQueryCursor();
						if (cursor != null) {
							while (cursor.moveToNext()) {
								desc = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(3, "")));
							}
						}
						if (cursor != null) cursor.close();

						if (TextUtils.isEmpty(desc) && PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(3, "")) && canShowPasscodePage()) {
							Intent passcodeIntent = new Intent(getApplicationContext(), PasscodeActivity.class);
							passcodeIntent.setFlags(536870912);
							passcodeIntent.putExtra(IntKeyStringDecoder.decode(18, ""), 1);
							passcodeIntent.putExtra(IntKeyStringDecoder.decode(1271, ""), true);
							getStartActivityForResultWrapper().launch(passcodeIntent, 1007, this);
						} else {
							routeAfterLogin();
						}
					} else if (opId.equalsIgnoreCase(IntKeyStringDecoder.decode(2115, "")) && status == 0) {
						MCSUserModel.getSharedInstance(this).setFingerPrintAuthToken(null);
						MCSUserModel.getSharedInstance(this).setFingerPrintForSub(null);
					} else if (opId.equalsIgnoreCase(IntKeyStringDecoder.decode(44, "")) && status == 0) {

						if (!biometricEnabled) {
							checkBiometricPrompt();
						}

						HashMap<String, Object> tempList = null;
						extrasMap.clear();
						Iterator<HashMap<String, Object>> it2 = ((ArrayList<HashMap<String, Object>>) results.get(IntKeyStringDecoder.decode(645, ""))).iterator();
						HashMap<String, Object> sessionMap;
						while (it2.hasNext()) {
							sessionMap = (HashMap<String, Object>) it2.next();
							tempList = sessionMap;
						}
						if (tempList != null && tempList.containsKey(IntKeyStringDecoder.decode(765, "")) && tempList.get(IntKeyStringDecoder.decode(85, "")) != null && tempList.get(IntKeyStringDecoder.decode(4, "")).toString().equalsIgnoreCase(IntKeyStringDecoder.decode(1175, ""))) {
							setResult(102);

							if (getResources().getBoolean(BoolResourceIds.app_isStubData_enabled)) {
								HttpHelper.saveValue(IntKeyStringDecoder.decode(107, ""), this);
							}

							if (!fingerprintLoginMode) {
								MCSUserModel.getSharedInstance(getApplicationContext()).shouldFingerprintOptionEnabled(biometricEnabled);
								preferences.edit().putBoolean(IntKeyStringDecoder.decode(95, ""), rememberCheckBox.isChecked()).commit();
								String passwordToSave = cachedPassword != null ? cachedPassword : resolveTrimmedText(usernameField.getText().toString().trim());
								preferences.edit().putString(IntKeyStringDecoder.decode(-66, ""), passwordToSave).commit();
							}

							String subscriberCredentials = MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials();
							String currentFpSubId = MCSUserModel.getSharedInstance(this).getFingerPrintAttemptedSubscriberId();
							boolean isBiometricFlowNeeded = biometricHintText.getVisibility() == View.VISIBLE && currentFpSubId != null && !currentFpSubId.equals(subscriberCredentials) && getCardAppBiometricManager().canAuthenticate();

							if (isBiometricFlowNeeded) {
								MCSUserModel.getSharedInstance(this).setFingerPrintAttemptedSubscriberId(null);
								preferences.edit().putBoolean(IntKeyStringDecoder.decode(-8, ""), rememberCheckBox.isChecked()).commit();
								launchFingerprintDelayed(usernameField.getText().toString().trim(), pendingUserId, null, 0);
							} else if (!biometricEnabled) {
								clearFingerprintAuth();
								controller.sendRequest(IntKeyStringDecoder.decode(-59, ""), null);
							} else if (fingerprintLoginMode) {
								controller.sendRequest(IntKeyStringDecoder.decode(-34, ""), null);
							} else if (!fingerprintLocked && (currentFpSubId == null || !subscriberCredentials.equalsIgnoreCase(currentFpSubId))) {
								MCSUserModel.getSharedInstance(this).setFingerPrintAttemptedSubscriberId(null);
								launchFingerprintDelayed(usernameField.getText().toString().trim(), pendingUserId, null, 0);
							} else if (MCSUserModel.getSharedInstance(this).isFingerprintOptionEnabled()) {
								controller.sendRequest(IntKeyStringDecoder.decode(1995, ""), null);
							} else {
								controller.sendRequest(IntKeyStringDecoder.decode(168, ""), null);
							}
							return;
						}
						if (tempList != null && tempList.get(IntKeyStringDecoder.decode(-112, "")) != null) {
							pendingUserId = tempList.get(IntKeyStringDecoder.decode(30, "")).toString();
						}
						HashMap<String, Object> collectionMap = new HashMap<>();
						String key = null;
						Object valueMap = null;
						if (tempList != null && tempList.get(IntKeyStringDecoder.decode(2255, "")) != null) {
							collectionMap = (HashMap<String, Object>) tempList.get(IntKeyStringDecoder.decode(3, ""));
						}
						Iterator<String> keyIterator = collectionMap.keySet().iterator();
						boolean needsMfaDelay = false;
						while (keyIterator.hasNext()) {
							key = (String) keyIterator.next();
							valueMap = getDisplayFieldValue(key);

							if (getMapValueText(valueMap, IntKeyStringDecoder.decode(5, "")).equalsIgnoreCase(IntKeyStringDecoder.decode(60, ""))) {
								usernameField.setTag(key);
							} else if (getMapValueText(valueMap, IntKeyStringDecoder.decode(146, "")).equalsIgnoreCase(IntKeyStringDecoder.decode(177, ""))) {
								passwordField.setTag(key);
							} else if (getMapValueText(valueMap, IntKeyStringDecoder.decode(4, "")).equalsIgnoreCase(IntKeyStringDecoder.decode(3, ""))) {
								biometricCheckBox.setTag(key);
							} else if (getMapValueText(valueMap, IntKeyStringDecoder.decode(5, "")).equalsIgnoreCase(IntKeyStringDecoder.decode(5, ""))) {
								extrasMap.put(key, emailValid);
							} else if (getMapValueText(valueMap, IntKeyStringDecoder.decode(2835, "")).equalsIgnoreCase(IntKeyStringDecoder.decode(189, ""))) {
								errorMessage = key;
								extrasMap.put(key, MCSUserModel.getSharedInstance(this).getFingerprintAuthToken());
							} else if (getMapValueText(valueMap, IntKeyStringDecoder.decode(5, "")).equalsIgnoreCase(IntKeyStringDecoder.decode(-57, "")) || getMapValueText(valueMap, IntKeyStringDecoder.decode(549, "")).equalsIgnoreCase(IntKeyStringDecoder.decode(156, ""))) {
								needsMfaDelay = true;
							} else if (getMapValue(valueMap, IntKeyStringDecoder.decode(3, "")).equalsIgnoreCase(IntKeyStringDecoder.decode(8, ""))) {
								extrasMap.put(key, collectionMap.get(key));
							}
						}

						if (needsMfaDelay) {
							launchFingerprintDelayed(usernameField.getText().toString().trim(), pendingUserId, collectionMap, 0);
						}
					} else if (opId.equalsIgnoreCase(IntKeyStringDecoder.decode(6, ""))) {
						preferences.edit().putBoolean(IntKeyStringDecoder.decode(189, ""), rememberCheckBox.isChecked()).commit();
						String passwordToSave = cachedPassword != null ? cachedPassword : resolveTrimmedText(usernameField.getText().toString().trim());
						preferences.edit().putString(IntKeyStringDecoder.decode(4, ""), passwordToSave).commit();
						if (isKeyValueExist(responseMap, IntKeyStringDecoder.decode(36, ""))) {
							String message = AssetStore.getInstance().getText(getApplicationContext(), responseMap.get(IntKeyStringDecoder.decode(111, "")).toString(), null);
							if (responseMap.containsKey(IntKeyStringDecoder.decode(137, "")) && message.contains(IntKeyStringDecoder.decode(52, ""))) {
								message = AssetStore.formatTemplate(message, responseMap.get(IntKeyStringDecoder.decode(4, "")));
							}
							if (responseMap.get(IntKeyStringDecoder.decode(182, "")).toString().equalsIgnoreCase(IntKeyStringDecoder.decode(621, ""))) {
								showToast(message, true, true);
								loginButton.setEnabled(false);
								new Handler().postDelayed(() -> enableSubmitButton(), 800);
							} else {
								controller.sendRequest(IntKeyStringDecoder.decode(245, ""), null);
							}
						} else {
							controller.sendRequest(IntKeyStringDecoder.decode(15, ""), null);
						}
					} else if (opId.equalsIgnoreCase(IntKeyStringDecoder.decode(561, ""))) {
						Object data = results.get(IntKeyStringDecoder.decode(3, ""));
						List<HashMap<String, Object>> biometricDataList = (data instanceof Collection) ? new ArrayList<>((Collection<HashMap<String, Object>>) data) : null;
						HashMap<String, Object> biometricDataMap = null;
						if (biometricDataList != null) {
							for (HashMap<String, Object> item : biometricDataList) {
								biometricDataMap = item;
							}
						}
						MCSUserModel.getSharedInstance(getApplicationContext()).shouldFingerprintOptionEnabled(true);
						if (biometricDataMap != null) {
							if (biometricDataMap.get(IntKeyStringDecoder.decode(943, "")) != null) {
								MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintAuthToken(biometricDataMap.get(IntKeyStringDecoder.decode(105, "")).toString());
							}
							if (biometricDataMap.get(IntKeyStringDecoder.decode(-77, "")) != null) {
								MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(biometricDataMap.get(IntKeyStringDecoder.decode(216, "")).toString());
							}
						}
						controller.sendRequest(IntKeyStringDecoder.decode(148, ""), null);
					}
				}
			} else {
				passwordField.setText("");
				setContentVisible(true);

				if (responseMap.containsKey(IntKeyStringDecoder.decode(-30, "")) && responseMap.get(IntKeyStringDecoder.decode(1189, "")) != null) {
					if (responseMap.get(IntKeyStringDecoder.decode(5, "")).toString().equalsIgnoreCase(IntKeyStringDecoder.decode(-12, "")) || responseMap.get(IntKeyStringDecoder.decode(66, "")).toString().equalsIgnoreCase(IntKeyStringDecoder.decode(6, ""))
							|| responseMap.get(IntKeyStringDecoder.decode(13, "")).toString().equalsIgnoreCase(IntKeyStringDecoder.decode(181, "")) || responseMap.get(IntKeyStringDecoder.decode(71, "")).toString().equalsIgnoreCase(IntKeyStringDecoder.decode(61, ""))) {
						if (fingerprintLoginMode) {
							if (controller == null) controller = new LoginController(this, this);
							HashMap<String, Object> requestDataMap = new HashMap<String, Object>();
							requestDataMap.put(IntKeyStringDecoder.decode(987, ""), MCSUserModel.getSharedInstance(getApplicationContext()).getFingerprintAuthToken());
							controller.sendRequest(IntKeyStringDecoder.decode(4, ""), requestDataMap);
						}
					}
					String message = AssetStore.getInstance().getText(getApplicationContext(), responseMap.get(IntKeyStringDecoder.decode(79, "")).toString(), null);
					if (responseMap.containsKey(IntKeyStringDecoder.decode(1197, "")) && message.contains(IntKeyStringDecoder.decode(-15, ""))) {
						message = AssetStore.formatTemplate(message, responseMap.get(IntKeyStringDecoder.decode(-104, "")));
					}

					if (OnDotAppUtils.isTrueValue(responseMap.get(IntKeyStringDecoder.decode(1519, "")).toString())) {
						showBlockingMessage(null, getString(StringResourceIds2.app_appName_value), message, getString(StringResourceIds2.app_global_ok_text), null, null);
					} else {
						showToast(message, false);
					}
				} else {
					if (isKeyValueExist(responseMap, IntKeyStringDecoder.decode(4, ""))) {
						showToast(responseMap.get(IntKeyStringDecoder.decode(6, "")).toString(), false);
					}
				}
			}
		}
	}
}

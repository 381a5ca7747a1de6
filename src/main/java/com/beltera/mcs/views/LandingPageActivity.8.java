package com.beltera.mcs.views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.controller.LandingPageController;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.XorStringDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.sdk.core.data.events.callback.LandingPageCallback;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory,
				 View.OnClickListener, LandingPageCallback {
	int pageIndex = 0;
	boolean autoSwitch = true;
	int retryCount = 0;
	boolean loginLaunched = false;

	boolean companionSetupDone;
	SharedPreferences preferences;
	private LinearLayout contentLayout;
	private String deviceToken = null;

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
							if (entityObj
									.toString()
									.equalsIgnoreCase(
											XorStringDecoder.decode("", -125))) {
								try {
									routeToNextScreen2();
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

						if (isSSOEnable) {
							boolean canByPass = false;
							boolean hasPasscode = false;
							PrefsListStore store = PrefsListStore.getInstance(
									getApplicationContext());
							if (store.isFeatureSupported(XorStringDecoder.decode
									("", 13)) &&
									getCardAppBiometricManager()
											.isAvailable()) {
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
							if (!canByPass)
								intent.putExtra(XorStringDecoder.decode("", 999),
										hasPasscode);
							getStartActivityForResultWrapper()
									.startForResult(intent,
											102, this);
						} else {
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
					if (responseType == -1
							|| responseType == 1
							|| responseType == 2) {
						if (action.equals(XorStringDecoder.decode("", -43))) {
							getSharedPreferences(XorStringDecoder.decode("", 109), 0)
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
						if (isSSODataLoading) {
							isSSODataLoading = false;
							HashMap<String, Object> map = new HashMap<String, Object>();
							map.put(XorStringDecoder.decode("", 1295), null);
							loadData(map);
							return;
						}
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
							String value = CryptoUtils.decrypt(data.get(
									XorStringDecoder.decode("", 5)).toString(), this);
							if (!TextUtils.isEmpty(value)) {
								preferences.edit().putString(XorStringDecoder.decode("", 76),
										value.trim()).commit();
							}
						}
						requestData();
					} else {
						updateLayout(false);
					}
				} else {
					updateLayout(true);
				}
			}
		}
	}

}

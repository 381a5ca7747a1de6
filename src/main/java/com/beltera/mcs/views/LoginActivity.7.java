package com.beltera.mcs.views;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.cardappbiometric.BiometricAuthCallback;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements
		View.OnClickListener, BiometricAuthCallback {

	private TextInputLayout usernameLayout;
	private TextInputLayout passwordLayout;
	SharedPreferences preferences;
	private boolean emailValid;
	private LinearLayout container;
	private EditText usernameField;
	private CustomEditText passwordField;
	private CheckBox rememberCheckBox;
	private CheckBox biometricCheckBox;
	private String savedLoginId = "";
	private boolean biometricEnabled = false;
	private String pendingUserId = null;
	HashMap<String, Object> extrasMap = new HashMap<String, Object>();
	private boolean fingerprintLocked = false;
	private boolean fingerprintLoginMode = false;
	String errorMessage = null;

	public boolean submitLogin() {
		if (Integer.parseInt("0") == 0) {
			fingerprintLoginMode = false;
		}
		fingerprintLocked = false;

		if (TextUtils.isEmpty(usernameField.getText().toString())) {
			usernameField.requestFocus();
			usernameLayout.setError(usernameLayout.getHint());
			usernameLayout.requestFocus();
			usernameLayout.sendAccessibilityEvent(8);
			usernameLayout.sendAccessibilityEvent(16384);
			OnDotAppUtils.announceForAccessibility(usernameLayout, IntKeyStringDecoder.decode(-55, ""));
			return false;
		}
		if (TextUtils.isEmpty(passwordField.getText().toString())) {
			passwordField.requestFocus();
			passwordLayout.setError(passwordLayout.getHint());
			passwordLayout.requestFocus();
			passwordLayout.sendAccessibilityEvent(8);
			passwordLayout.sendAccessibilityEvent(16384);
			OnDotAppUtils.announceForAccessibility(passwordLayout, IntKeyStringDecoder.decode(20, ""));
			return false;
		}
		emailValid = updateStoredCredentials(usernameField.getText().toString().trim());
		if(appForLowerVersionServer){
			if(usernameField.getTag()!=null){
				extrasMap.put(usernameField.getTag().toString(), usernameField.getText().toString());
			}
			if(passwordField.getTag()!=null){
				extrasMap.put(passwordField.getTag().toString(), passwordField.getText().toString());
			}

			if(OnDotAppUtils.isNetworkAvailable(LoginActivity.this)){
				Map<String, Object> postData = new HashMap<String, Object>();
				postData.put(IntKeyStringDecoder.decode(4, ""), usernameField.getText().toString());
				postData.put(IntKeyStringDecoder.decode(1121, ""), passwordField.getText().toString());
				postData.put(IntKeyStringDecoder.decode(177, ""), rememberCheckBox.isChecked() ? IntKeyStringDecoder.decode(6, "") : IntKeyStringDecoder.decode(47, ""));
				postData.put(IntKeyStringDecoder.decode(5, ""), savedLoginId);
				postData.put(IntKeyStringDecoder.decode(87, ""), emailValid);
				this.controller.sendRequest(IntKeyStringDecoder.decode(1845, ""), postData);
				return true;
			}
			else {
				broadCastSend(IntKeyStringDecoder.decode(4, ""));
			}
		}
		else{
			if(usernameField.getTag()!=null){
				extrasMap.put(usernameField.getTag().toString(), usernameField.getText().toString());
			}
			if(passwordField.getTag()!=null){
				extrasMap.put(passwordField.getTag().toString(), passwordField.getText().toString());
			}
			if(rememberCheckBox.getTag()!=null){
				extrasMap.put(rememberCheckBox.getTag().toString(), rememberCheckBox.isChecked() ? IntKeyStringDecoder.decode(1015, ""): IntKeyStringDecoder.decode(3, ""));
			}
			if(biometricCheckBox.getTag()!=null){
				extrasMap.put(biometricCheckBox.getTag().toString(), biometricEnabled ? IntKeyStringDecoder.decode(217, ""): IntKeyStringDecoder.decode(22, ""));
			}

			if(OnDotAppUtils.isNetworkAvailable(LoginActivity.this)){
				String storedValue = preferences.getString(IntKeyStringDecoder.decode(31, ""), "").trim();
				// Decrypted stored username, compared with the entered one below
				String decodedPass = CryptoUtils.lookup(null, storedValue, LoginActivity.this);

				if(!biometricEnabled){
					HashMap<String, Object> postData = new HashMap<String, Object>();
					postData.put(IntKeyStringDecoder.decode(-88, ""), pendingUserId);
					postData.put(IntKeyStringDecoder.decode(4, ""), extrasMap);
					this.controller.sendRequest(IntKeyStringDecoder.decode(121, ""), postData);
					return true;
				}
				if(!getCardAppBiometricManager().isHardwareDetected() || getCardAppBiometricManager().hasEnrolledFingerprints()) {
					if(usernameField.getText().toString().equalsIgnoreCase(decodedPass)) {
						fingerprintLocked = true;
					}
					else {
						extrasMap.put(biometricCheckBox.getTag().toString(), IntKeyStringDecoder.decode(6, ""));
						if(errorMessage!= null) {
							extrasMap.put(errorMessage, null);
						}
					}
					HashMap<String, Object> postData = new HashMap<String, Object>();
					postData.put(IntKeyStringDecoder.decode(49, ""), pendingUserId);
					postData.put(IntKeyStringDecoder.decode(101, ""), extrasMap);
					this.controller.sendRequest(IntKeyStringDecoder.decode(87, ""), postData);
					return true;
				}
				// Biometric hardware present but nothing enrolled
				String appName = getString(StringResourceIds2.app_appName_value);
				String message = getString(StringResourceIds2.app_global_noFingerprintAvailable_text);
				Object[] formatArgs = new Object[2];
				formatArgs[0] = biometricText.toLowerCase();
				formatArgs[1] = biometricText;
				message = String.format(message, formatArgs);
				showBlockingMessage(null, appName, message, getString(StringResourceIds2.app_global_ok_text), null, null);
			}
			else {
				broadCastSend(IntKeyStringDecoder.decode(3, ""));
			}
		}
		return false;
	}

	@Override
	public void onBackPressed() {
		try{
			setResult(100);
			finish();

			super.onBackPressed();}catch(NullPointerException nullPointer){

		}
	}

}

package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.cardappbiometric.BiometricAuthCallback;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.HashMap;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricAuthCallback {

	//variable declarations
	private CustomEditText passwordField;
	private Button loginButton;
	private EditText usernameField;
	private TextInputLayout usernameLayout, passwordLayout;
	SharedPreferences sharedPreferences;
	private LinearLayout container;
	private CheckBox rememberCheckBox;
	private CheckBox biometricCheckBox;
	private BroadcastReceiver clearFieldsReceiver;
	private TextView biometricHintText;
	private View contentLayout;
	private boolean emailValid;
	TextView forgotLoginText;
	TextView messageView;
	TextView helpText;
	private boolean editTouched;
	private PopupWindow popupWindow;

	private boolean biometricActive;
	private boolean biometricSupported;
	private String savedLoginId = "";
	private boolean loginBtnClicked;
	private boolean fingerprintLoginEnabled;

	private boolean biometricEnabled = false;
	private BroadcastReceiver loginReceiver;
	private String pendingUserId = null;

	HashMap<String, Object> extrasMap = new HashMap<>();
	private boolean fingerprintLocked = false;
	private boolean fingerprintLoginMode = false;
	String storedUserId = null;
	private String cachedPassword = null;


	public LoginActivity() {
		editTouched = false;
		fingerprintLoginEnabled = false;
		loginBtnClicked = false;
		new LoginListener(this);
		new LoginCallback(this);
	}

	/**
	 * The warning appears only after the user has touched a field, so programmatic setChecked
	 * calls made before any touch pass silently.
	 */
	private void showFingerprintWarning(CompoundButton buttonView, boolean isChecked) {

		// Warn when remember-me is unchecked while biometric login is enabled
		if (editTouched && biometricEnabled && !isChecked) {

			DefaultCallbacks callback = new DefaultCallbacks() {
				@Override
				public void onStart() {
					try {
						// Confirming the warning re-checks the box, so remember-me cannot stay off
						// while biometric login is on.
						rememberCheckBox.setChecked(true);
					} catch (NullPointerException ignored) {

					}
				}
			};
			// The format string takes the biometric label twice.
			showBlockingMessage(callback, getResources().getString(StringResourceIds2.app_appName_value), String.format(getString(StringResourceIds2.app_fingerprint_warningRememberFingerprintEnabled_text), biometricText, biometricText), getString(StringResourceIds2.app_global_ok_text), null, null);
		}
	}

	private void togglePasswordVisibility(TextView textView, View view) {

		// The keyboard is hidden before the password visibility changes.
		InputMethodManager imm = (InputMethodManager) getSystemService(XorStringDecoder.decode("kmtprXel~cci", 130));

		imm.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
		CharSequence buttonText = textView.getText();
		// The button's current label, compared ignoring case, decides the direction of the toggle.
		if (buttonText.toString().equalsIgnoreCase(getString(StringResourceIds2.show))) {
			textView.setText(StringResourceIds2.hide);
			textView.setContentDescription(getString(StringResourceIds2.hide_button));
			// A null transformation shows the password as plain text.
			passwordField.setTransformationMethod(null);
			// Changing the transformation can move the cursor, so it is put back at the end of the
			// text.
			passwordField.setSelection(passwordField.getText().length());
		} else {
			textView.setText(StringResourceIds2.show);
			textView.setContentDescription(getString(StringResourceIds2.show_button));
			passwordField.setTransformationMethod(new PasswordTransformationMethod());
			passwordField.setSelection(passwordField.getText().length());
		}
	}

	/**
	 * The Handler binds to the calling thread's looper. The arguments are reordered to match
	 * startLoginFingerprint(path, data, email).
	 */
	private void launchFingerprintDelayed(String email, String cipher, HashMap<String, Object> data, int delayMillis) {
		new Handler().postDelayed(() -> startLoginFingerprint(cipher, data, email), delayMillis);
	}

	private void startLoginFingerprint(String path, HashMap data, String email) {
		try {
			Intent loginIntent = new Intent(LoginActivity.this, LoginFingerprint.class);
			loginIntent.putExtra(XorStringDecoder.decode("vrf|lCo", 5), path);
			loginIntent.putExtra(XorStringDecoder.decode("tby|oxx]o}q|a", 6), data);
			loginIntent.putExtra(XorStringDecoder.decode("~\u007fh|aq|w", 139), email);
			loginIntent.putExtra(XorStringDecoder.decode("coiolx[~d`{D~W}uwzr", 5), biometricEnabled);

			// The flag is forwarded only when this activity's own launch intent carried the key,
			// and it is always sent as true whatever value it held.
			if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(XorStringDecoder.decode("&01>++;/520\0#./3( 2\",", 84))) {
				loginIntent.putExtra(XorStringDecoder.decode("qabotzh~bccQl\u007f|b\u007fqass", 3), true);
			}
			// Request code 102 marks the fingerprint flow, and 101 marks forgot-login, so results
			// can be told apart.
			getStartActivityForResultWrapper().launch(loginIntent, 102, this);
		} catch (NullPointerException ignored) {
		}
	}

	private boolean openUserGuide(MenuItem item) {
		try {
			Intent videoPlayIntent = new Intent(getApplicationContext(), UserGuideVideoPlay.class);
			this.startActivity(videoPlayIntent);
		} catch (NullPointerException ignored) {

		}
		// Returning false leaves the menu click unconsumed.
		return false;
	}


	private boolean onPopupKey(View v, int keyCode, KeyEvent event) {
		try {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				popupWindow.dismiss();
				// The back key is consumed here, so it only closes the popup.
				return true;
			}
		} catch (NullPointerException ignored) {

		}
		return false;
	}

	// Returns the stored entry whose resolved value matches the given login id
	private String findMatchingEntry(String lastLoginId, String stored) {
		try {
			if (stored != null && stored.length() > 0) {
				String[] stringArray = stored.split(",");
				for (String string : stringArray) {
					if (!TextUtils.isEmpty(string)) {
						String enteredValue = CryptoUtils.lookup(null, string, this);
						if (!TextUtils.isEmpty(enteredValue)) {
							if (lastLoginId != null) {
								if (enteredValue.equalsIgnoreCase(lastLoginId))
									return string;
							}
						}
					}
				}
			}
		} catch (NullPointerException ignored) {
		}
		return null;
	}

	private void openForgotLogin(Context view, View view1) {

		popupWindow.dismiss();

		Intent forgotLoginIntent = new Intent(view, ForgotLoginId.class);
		getStartActivityForResultWrapper().launch(forgotLoginIntent, 101, this);
	}

	BroadcastReceiver finishReceiver = new BroadcastReceiver() {

		private void finishActivity() {

			try {
				LoginActivity.this.finish();
			} catch (NullPointerException ignored) {

			}
		}

		@Override
		public void onReceive(Context context, Intent intent) {

			try {

				// Finish the activity shortly after the broadcast arrives
				Handler mainHandler = new Handler();
				// The finish runs 500 ms after the broadcast arrives, not at once.
				mainHandler.postDelayed(() -> finishActivity(), 500);
			} catch (NullPointerException ignored) {

			}
		}
	};

	private boolean onEditTouch(View v, MotionEvent event) {
		try {
			editTouched = true;
		} catch (NullPointerException ignored) {

		}
		// Returning false lets the field still handle the touch normally. Only the flag is
		// recorded.
		return false;
	}

	private void dismissPopup(View view) {
		try {
			popupWindow.dismiss();
		} catch (NullPointerException ignored) {

		}
	}

	private void showLearnMorePopup(View view) {
		PopupMenu popup = new PopupMenu(LoginActivity.this, view, Gravity.END);
		popup.getMenu().add(Menu.FIRST, ViewIds.menu_learn_more, Menu.NONE, getString(StringResourceIds2.menu_login_learn_more));
		popup.setOnMenuItemClickListener(this::openUserGuide);
		popup.show();
	}

	/**
	 * Both the cipher text and the decoded result are trimmed. It returns null if cipher is null
	 * or decoding yields null.
	 */
	private String resolveTrimmedText(String cipher) {
		try {
			String decoded = CryptoUtils.decrypt(cipher.trim(), LoginActivity.this);
			return decoded.trim();
		} catch (NullPointerException ignored) {
		}
		return null;
	}

}

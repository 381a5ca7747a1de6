/*
 * Drives the login screen: it builds the form, checks the entered username and password, and sends
 * login requests through a LoginController. Results come back in onData, which branches on an
 * operation id and a status code. One branch reads the server's field list, tags the input views
 * with field keys and fills extrasMap. submitLogin and startFingerprintLogin later send that map
 * together with pendingUserId. Biometric state lives in several boolean flags that onClick, the
 * biometric callbacks, onWindowFocusChanged and onData read and reset. Receivers are registered in
 * onResume and unregistered in onDestroy.
 */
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
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.HashMap;
import android.database.Cursor;
import android.graphics.Rect;
import android.content.IntentFilter;
import com.beltera.mcs.controller.LoginController;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.utils.OnDotDialogUtils;
import java.util.Map;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import com.beltera.mcs.AttrRes;
import com.beltera.mcs.http.HttpHelper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import android.os.Bundle;

/**
 * Fields such as controller, internetConnection, biometricText, appForLowerVersionServer,
 * mIconRight and fingerPrintScannerAuth are used here but not declared in this class, so they come
 * from BaseActivity or its ancestors.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricAuthCallback, AppUpdateListener {

	//variable declarations
	private CustomEditText passwordField;
	private Button loginButton;
	/**
	 * Its tag holds the server's username field key, set in onData; submitLogin uses that tag as
	 * the extrasMap key for the typed text.
	 */
	private EditText usernameField;
	private TextInputLayout usernameLayout, passwordLayout;
	private LinearLayout container;
	private CheckBox rememberCheckBox;
	private CheckBox biometricCheckBox;
	/**
	 * Created lazily in registerReceivers so repeated onResume calls reuse one instance; on
	 * receipt it empties both text fields.
	 */
	private BroadcastReceiver clearFieldsReceiver;
	private TextView biometricHintText;
	private View contentLayout;
	/**
	 * Holds the boolean returned by updateStoredCredentials, which reflects the stored passcode
	 * setting. It is sent as a post value in the older-server flow and put into extrasMap for one
	 * field type in onData.
	 */
	private boolean emailValid;
	TextView forgotLoginText;
	TextView messageView;
	TextView helpText;
	/**
	 * Becomes true on the first touch of the remember-me box, so showFingerprintWarning reacts
	 * only after a real user touch and not to setChecked calls made while the screen is built.
	 */
	private boolean editTouched;
	private PopupWindow popupWindow;
    /**
     * Set when the user taps the biometric hint with a stored token, or on biometric error 106;
     * onWindowFocusChanged re-runs setupFingerprintLogin while this is true and
     * fingerprintPromptShown is false.
     */
    private boolean biometricActive = false;
	private boolean biometricSupported;
	/**
	 * Only ever holds the empty initial value in this class; it is sent unchanged in the
	 * older-server login request.
	 */
	private String savedLoginId = "";
	private boolean loginBtnClicked;
    /**
     * Set by resetLoginState and setupFingerprintLogin; checkBiometricPrompt skips its automatic
     * prompt while this is true and then clears it.
     */
    private boolean fingerprintLoginEnabled = false;

	/**
	 * Marks that the user opted into biometric login; submitLogin picks its request path from it,
	 * and the post-login branch in onData uses it to decide whether to clear or keep the
	 * fingerprint token.
	 */
	private boolean biometricEnabled = false;
	private BroadcastReceiver loginReceiver;
	/**
	 * Id taken from the server's session data in onData and sent with every login request;
	 * buildUserInterface and the restart-login result reset it to null so the next request starts
	 * a new session.
	 */
	private String pendingUserId = null;

	/**
	 * Login payload of field key to value, sent under one key of the request map. onData clears it
	 * and refills it from the server's field collection, and submitLogin and startFingerprintLogin
	 * overwrite entries before sending.
	 */
	HashMap<String, Object> extrasMap = new HashMap<>();
	/**
	 * Set by submitLogin when the typed username equals the stored one during a biometric-enabled
	 * login; while true, onData does not launch the fingerprint enrollment screen.
	 */
	private boolean fingerprintLocked = false;
	/**
	 * True only while a login started by startFingerprintLogin is in flight; submitLogin clears
	 * it. When true, onData does not overwrite the saved remember-me and username preferences.
	 */
	private boolean fingerprintLoginMode = false;
	String storedUserId = null;
	/**
	 * Holds the value updateStoredCredentials gets from resolveTrimmedText for the typed username;
	 * onData saves it to preferences, recomputing it if it is still null.
	 */
	private String cachedPassword = null;


	/**
	 * Flags start false so no remember-me warning or automatic biometric skip applies before the
	 * layout is built.
	 */
	public LoginActivity() {
		editTouched = false;
		fingerprintLoginEnabled = false;
		loginBtnClicked = false;
		new TermsLinkSpan(this);
		new PrivacyPolicyLinkSpan(this);
	}

	/**
	 * Listener for the remember-me box. With editTouched, biometricEnabled and an unchecked box,
	 * it shows a dialog whose OK callback checks the box again; that second change arrives with
	 * isChecked true, so the condition fails and no loop starts.
	 */
	private void showFingerprintWarning(CompoundButton buttonView, boolean isChecked) {

		// Warn when remember-me is unchecked while biometric login is enabled
		if (editTouched && biometricEnabled && !isChecked) {

			DefaultCallbacks callback = new DefaultCallbacks() {
				@Override
				public void onStart() {
					try {
						rememberCheckBox.setChecked(true);
					} catch (NullPointerException ignored) {

					}
				}
			};
			// The warning format string takes biometricText twice, once for each placeholder.
			showBlockingMessage(callback, getResources().getString(StringResourceIds2.app_appName_value), String.format(getString(StringResourceIds2.app_fingerprint_warningRememberFingerprintEnabled_text), biometricText, biometricText), getString(StringResourceIds2.app_global_ok_text), null, null);
		}
	}

	/**
	 * Hides the keyboard, then flips between plain and masked text based on the label. Changing
	 * the transformation redraws the text, so the selection is set back to the end each time.
	 */
	private void togglePasswordVisibility(TextView textView, View view) {

		InputMethodManager imm = (InputMethodManager) getSystemService(XorStringDecoder.decode("kmtprXel~cci", 130));

		imm.hideSoftInputFromWindow(passwordField.getWindowToken(), 0);
		CharSequence buttonText = textView.getText();
		// The label comparison ignores case, so it is the shown label, not a separate flag, that
		// decides which way the toggle goes.
		if (buttonText.toString().equalsIgnoreCase(getString(StringResourceIds2.show))) {
			textView.setText(StringResourceIds2.hide);
			textView.setContentDescription(getString(StringResourceIds2.hide_button));
			passwordField.setTransformationMethod(null);
			passwordField.setSelection(passwordField.getText().length());
		} else {
			textView.setText(StringResourceIds2.show);
			textView.setContentDescription(getString(StringResourceIds2.show_button));
			passwordField.setTransformationMethod(new PasswordTransformationMethod());
			passwordField.setSelection(passwordField.getText().length());
		}
	}

	/**
	 * Posts to a Handler on the current thread's looper, so even a delay of 0 runs
	 * startLoginFingerprint after the current onData call returns. Note the argument order: cipher
	 * is passed on as the path extra.
	 */
	private void launchFingerprintDelayed(String email, String cipher, HashMap<String, Object> data, int delayMillis) {
		new Handler().postDelayed(() -> startLoginFingerprint(cipher, data, email), delayMillis);
	}

	/**
	 * Launches LoginFingerprint with request code 102. onReceiveActivityResult handles its
	 * RESULT_BIOMETRIC_ERROR and RESULT_RESTART_LOGIN results under that code.
	 */
	private void startLoginFingerprint(String path, HashMap data, String email) {
		try {
			Intent loginIntent = new Intent(LoginActivity.this, LoginFingerprint.class);
			loginIntent.putExtra(XorStringDecoder.decode("vrf|lCo", 5), path);
			loginIntent.putExtra(XorStringDecoder.decode("tby|oxx]o}q|a", 6), data);
			loginIntent.putExtra(XorStringDecoder.decode("~\u007fh|aq|w", 139), email);
			loginIntent.putExtra(XorStringDecoder.decode("coiolx[~d`{D~W}uwzr", 5), biometricEnabled);

			// The extra is forwarded only when this activity's own launch intent carried a
			// specific key, so the fingerprint screen inherits that launch context.
			if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(XorStringDecoder.decode("&01>++;/520\0#./3( 2\",", 84))) {
				loginIntent.putExtra(XorStringDecoder.decode("qabotzh~bccQl\u007f|b\u007fqass", 3), true);
			}
			getStartActivityForResultWrapper().launch(loginIntent, 102, this);
		} catch (NullPointerException ignored) {
		}
	}

	/**
	 * Opens the user guide video from the learn-more menu; it returns false so the menu click is
	 * not reported as consumed.
	 */
	private boolean openUserGuide(MenuItem item) {
		try {
			Intent videoPlayIntent = new Intent(getApplicationContext(), UserGuideVideoPlay.class);
			this.startActivity(videoPlayIntent);
		} catch (NullPointerException ignored) {

		}
		return false;
	}


	/**
	 * The back key closes the options popup and is consumed; other keys fall through with false.
	 */
	private boolean onPopupKey(View v, int keyCode, KeyEvent event) {
		try {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				popupWindow.dismiss();
				return true;
			}
		} catch (NullPointerException ignored) {

		}
		return false;
	}

	// Returns the stored entry whose resolved value matches the given login id
	private String findMatchingEntry(String lastLoginId, String stored) {
		// The stored value is a comma-separated list of encrypted entries. Each non-empty entry is
		// resolved through CryptoUtils.lookup and compared with the id ignoring case, and the raw
		// entry is returned. For example, for "e1,,e2" where e2 resolves to "user1" and the id is
		// "USER1", the empty entry is skipped and "e2" comes back.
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

	/**
	 * Dismisses the options popup before launching, then uses request code 101, the same code as
	 * forgot-password, so onReceiveActivityResult handles both through one RESULT_SENT check.
	 */
	private void openForgotLogin(Context view, View view1) {

		popupWindow.dismiss();

		Intent forgotLoginIntent = new Intent(view, ForgotLoginId.class);
		getStartActivityForResultWrapper().launch(forgotLoginIntent, 101, this);
	}

	/**
	 * Finishes this activity 500 ms after any broadcast matching its filter arrives.
	 * registerReceivers registers it on every onResume, and onDestroy unregisters it inside a try
	 * that ignores IllegalArgumentException.
	 */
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
				mainHandler.postDelayed(() -> finishActivity(), 500);
			} catch (NullPointerException ignored) {

			}
		}
	};

	/**
	 * Returns false so the checkbox still handles the touch and toggles; the only effect here is
	 * enabling the warning in showFingerprintWarning.
	 */
	private boolean onEditTouch(View v, MotionEvent event) {
		try {
			editTouched = true;
		} catch (NullPointerException ignored) {

		}
		return false;
	}

	private void dismissPopup(View view) {
		try {
			popupWindow.dismiss();
		} catch (NullPointerException ignored) {

		}
	}

	/**
	 * Builds a one-item menu anchored at the end of the tapped view; choosing the item opens the
	 * user guide through openUserGuide.
	 */
	private void showLearnMorePopup(View view) {
		PopupMenu popup = new PopupMenu(LoginActivity.this, view, Gravity.END);
		popup.getMenu().add(Menu.FIRST, ViewIds.menu_learn_more, Menu.NONE, getString(StringResourceIds2.menu_login_learn_more));
		popup.setOnMenuItemClickListener(this::openUserGuide);
		popup.show();
	}

	/**
	 * Trims, runs CryptoUtils.decrypt, then trims again. A null input, or a null from decrypt,
	 * raises a NullPointerException that is caught, so the method returns null in both cases.
	 */
	private String resolveTrimmedText(String cipher) {
		try {
			String decoded = CryptoUtils.decrypt(cipher.trim(), LoginActivity.this);
			return decoded.trim();
		} catch (NullPointerException ignored) {
		}
		return null;
	}
    /**
     * Opened in buildUserInterface; updateStoredCredentials, loadSavedUsername and onData all read
     * it, so they rely on the layout having been built first.
     */
    SharedPreferences preferences;
    private boolean fingerprintPromptShown = false;

    /**
     * Gets the stored form of the typed username, finds its existing entry in the saved list and
     * moves per-user settings from the old entry to the new one. It then reads the passcode
     * setting, writes the updated list and clears some extrasMap values. The return value comes
     * only from the passcode setting.
     */
    private boolean updateStoredCredentials(String newEmail) {
        boolean passcodeRequired = false;
        cachedPassword = null;
        // cachedPassword is cleared first, so a failed resolve leaves it null and onData
        // recomputes it at save time.
        String newPassword = resolveTrimmedText(newEmail);
        cachedPassword = newPassword;

        SharedPreferences prefs = preferences;
        String resolvedEmail = null;
        String storedEmails = prefs.getString(XorStringDecoder.decode("", 77), null);
        // resolvedEmail is the raw list entry whose decrypted value matches the typed username, or
        // null when nothing matches or no list is stored.
        resolvedEmail = findMatchingEntry(newEmail, storedEmails);

        String oldUsername = null;
        oldUsername = CryptoUtils.lookup(oldUsername, resolvedEmail, LoginActivity.this);

        // Migration runs only when the matched entry really resolves to the typed username
        // (ignoring case) and its stored form changed. One boolean and two string settings are
        // each read under the old entry, removed and rewritten under the new form, with false or
        // "" as defaults.
        if (!TextUtils.isEmpty(oldUsername) && newEmail != null && oldUsername.equalsIgnoreCase(newEmail)) {
            if (resolvedEmail != null && !resolvedEmail.equals(newPassword)) {
                // Move the settings stored under the old entry to the new one
                SharedPreferences prefs_pb = preferences;
                boolean remembered = prefs_pb.getBoolean(resolvedEmail + XorStringDecoder.decode("", -23), false);
                SharedPreferences.Editor removeBd = preferences.edit();
                removeBd
                        .remove(resolvedEmail + XorStringDecoder.decode("", 19)).apply();
                preferences
                        .edit()
                        .putBoolean(newPassword + XorStringDecoder.decode("", 3), remembered).apply();
                String firstValue = preferences
                        .getString(XorStringDecoder.decode("", 161) + resolvedEmail, "");
                preferences
                        .edit()
                        .remove(XorStringDecoder.decode("", 99) + resolvedEmail).apply();
                preferences
                        .edit()
                        .putString(XorStringDecoder.decode("", 5) + newPassword, firstValue).apply();
                String secondValue = preferences
                        .getString(XorStringDecoder.decode("", 5) + resolvedEmail, "");
                preferences
                        .edit()
                        .remove(XorStringDecoder.decode("", 4) + resolvedEmail).apply();
                preferences
                        .edit()
                        .putString(XorStringDecoder.decode("", 103) + newPassword, secondValue).apply();
            }
        }

        // Every row is read and the column value is overwritten each time, so only the last row's
        // setting is used; the cursor is closed afterwards even when it was empty.
        Cursor cursor = getPasscodeQueryCursor();
        String passwordSetting = null;
        while (cursor != null && cursor.moveToNext()) {
            passwordSetting = cursor.getString(cursor
                    .getColumnIndex(XorStringDecoder.decode("", 5)));
        }
        if (cursor != null) {
            cursor.close();
        }

        // The flag is set only when the setting equals the first constant; every other value,
        // including null or no rows, returns false.
        if (passwordSetting != null && passwordSetting.equalsIgnoreCase(XorStringDecoder.decode("", 3))) {
            passcodeRequired = true;
        } else if (passwordSetting != null
                && passwordSetting.equalsIgnoreCase(
                XorStringDecoder.decode("", 33))) {
        }
        String updatedEmails;
        // String.replace swaps every occurrence of the old entry's text in the list with the new
        // form, keeping the entry's position; unmatched usernames are appended instead.
        if (resolvedEmail != null) {
            updatedEmails = storedEmails.replace(resolvedEmail, newPassword);
        } else {
            // With no list stored yet, the new list starts with just the new form.
            if (storedEmails == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("");
                builder.append(newPassword);
                updatedEmails = builder.toString();
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(storedEmails);
                StringBuilder append = builder.append("");
                append.append(newPassword);
                updatedEmails = builder.toString();
            }
        }

        // commit writes synchronously, so the updated list is on disk before submitLogin sends the
        // request.
        preferences
                .edit()
                .putString(
                        XorStringDecoder.decode("", 209),
                        updatedEmails
                ).commit();
        // Replacing a value for an existing key during keySet iteration is not a structural
        // change, so it does not raise ConcurrentModificationException.
        for (String key : extrasMap.keySet()) {
            // getMapValueText returns "" when the definition is not a HashMap, and "null" when the
            // key is missing, because "" + null concatenates to that text.
            String value = getMapValueText(getDisplayFieldValue(key), XorStringDecoder.decode("", 6));
            if (value
                    .equalsIgnoreCase(XorStringDecoder.decode("", 2475))) {
                extrasMap.put(key, null);
            }
        }
        return passcodeRequired;
    }

    /**
     * Clears the in-progress prompt flags and sets fingerprintLoginEnabled so the next
     * checkBiometricPrompt call skips its automatic prompt.
     */
    private void resetLoginState() {
        biometricActive = false;
        fingerprintPromptShown = false;
        fingerprintLoginEnabled = true;
    }

    /**
     * Runs on every global layout pass. Keyboard height is estimated as root view height minus the
     * visible frame height. For example, 2000 px minus 1200 px gives 800 px, which exceeds 200 dp
     * at a density of 2.625 (525 px), so the logo row is hidden.
     */
    private void adjustForKeyboardVisibility() {
        Rect r = new Rect();
        contentLayout.getWindowVisibleDisplayFrame(r);
        int screenHeight = contentLayout.getRootView()
                .getHeight();
        int keypadHeight = screenHeight - (r.bottom - r.top);

        if (keypadHeight > dpToPx(LoginActivity.this, 200.0F)) {
            findViewById(ViewIds.layoutAppNameAndLogo).setVisibility(
                    View.GONE);
            contentLayout.scrollTo(0, 0);
            // A showing options popup is dismissed and rebuilt in both branches so it is
            // positioned again against the forgot-password view after the layout change.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                showLoginOptionsPopup(getApplicationContext(),
                        findViewById(ViewIds.forgot_password));
            }
        } else {
            contentLayout.scrollTo(0, 0);
            findViewById(ViewIds.layoutAppNameAndLogo).setVisibility(
                    View.VISIBLE);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                showLoginOptionsPopup(getApplicationContext(),
                        findViewById(ViewIds.forgot_password));

            }
        }
    }

    /**
     * hideKeyboard returns submitLogin's result. When nothing was sent (validation failure, no
     * network or no enrolled biometrics), the loading dialog is dismissed here; otherwise it stays
     * up until onData or onError closes it.
     */
    private void dismissLoadingIfIdle() {
        if (!hideKeyboard()) {
            dismissLoadingDialog();
        }
    }

    /**
     * Creates the controller if needed and, when a token is stored, sends a request carrying it.
     * The local token and subscriber values are cleared right away, without waiting for any
     * response.
     */
    private void clearFingerprintAuth() {
        if (controller == null) {
            controller = new LoginController(this, this);
        }
        if (!TextUtils.isEmpty(MCSUserModel.getSharedInstance(getApplicationContext()).getFingerprintAuthToken())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put(IntKeyStringDecoder.decode(-51, ""),
                    MCSUserModel.getSharedInstance(getApplicationContext()).getFingerprintAuthToken());
            controller.sendRequest(IntKeyStringDecoder.decode(53, ""), params);
        }
        MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintAuthToken(null);
        MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(null);
    }

    /**
     * Runs 800 ms after the toast in onData. It sends a follow-up request and re-enables the login
     * button that was disabled while the toast showed.
     */
    private void enableSubmitButton() {
        controller.sendRequest(XorStringDecoder.decode("", 127), null);
        loginButton.setEnabled(true);
    }

    /**
     * Starts setupFingerprintLogin only when the server supports the feature, no prompt is already
     * showing and the flag has not just been set. Both flags are then reset on every call, so the
     * skip applies only once.
     */
    private void checkBiometricPrompt() {
        if (PrefsListStore.getInstance(getApplicationContext())
                .isFeatureSupported(XorStringDecoder.decode("", 3))
                && !fingerprintPromptShown && !fingerprintLoginEnabled) {
            setupFingerprintLogin();
        }
        fingerprintLoginEnabled = false;
        fingerprintPromptShown = false;
    }

    /**
     * The migration flag is stored per subscriber credentials in a separate preferences file.
     * Routing order is user migration, then onboarding, then home. This activity always finishes
     * and sends two broadcasts afterwards.
     */
    private void routeAfterLogin() {
        boolean isUserMigrationCompleted = getSharedPreferences(
                IntKeyStringDecoder.decode(6, ""), Context.MODE_PRIVATE)
                .getBoolean(IntKeyStringDecoder.decode(169, "")
                        + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(), false);
        if (isUserMigrationEnabled() && !isUserMigrationCompleted) {
            startActivity(new Intent(this, UserMigrationSetup.class));
        } else {
            if (canQuickWizardPageShow()) {
                startActivity(new Intent(this, OnboardingSetupScreeen.class));
            } else {
                openHomeScreen();
            }
        }
        finish();
        broadCastSend(IntKeyStringDecoder.decode(323, ""));
        broadCastSend(IntKeyStringDecoder.decode(86, ""));
    }

    /**
     * CLEAR_TOP lets the home screen reuse an existing instance in the task and close the
     * activities above it.
     */
    private void openHomeScreen() {
        Intent intent = OnDotAppUtils.getHomeIntent(this);
        intent.putExtra(XorStringDecoder.decode("", 627), true);
        intent.putExtra(XorStringDecoder.decode("", 196), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    // Each receiver is registered with a permission prefixed by the app's package name.
    private void registerReceivers() {
        // The two lazily created receivers register only once per instance. finishReceiver and
        // internetConnection are registered on every call.
        if (loginReceiver == null) {
            loginReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    try {
                        loadBrandingLogo();
                    } catch (NullPointerException ignored) {}
                }
            };
            registerReceiver(loginReceiver, new IntentFilter(XorStringDecoder.decode("", 265)),
                    getPackageName() + XorStringDecoder.decode("", -67), null);
        }

        if (clearFieldsReceiver == null) {
            clearFieldsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (null != passwordField) {
                        passwordField.setText("");
                    }
                    if (null != usernameField) {
                        usernameField.setText("");
                    }
                }
            };
            registerReceiver(clearFieldsReceiver, new IntentFilter(XorStringDecoder.decode("", 56)),
                    getPackageName() + XorStringDecoder.decode("", 9), null);
        }

        registerReceiver(finishReceiver, new IntentFilter(XorStringDecoder.decode("", 103)),
                getPackageName() + XorStringDecoder.decode("", 1215), null);

        if (null != internetConnection) {
            registerReceiver(internetConnection,
                    new IntentFilter(XorStringDecoder.decode("", -52)),
                    getPackageName() + XorStringDecoder.decode("", 69), null);
        }
    }

    /**
     * Joins the label, terms title, "and" word and privacy title with single spaces into one
     * container description. With "By logging in you agree to", "Terms", "and" and "Privacy" it
     * reads "By logging in you agree to Terms and Privacy". Each link also gets its own
     * description with the link suffix.
     */
    private void setPolicyTexts() {
        String termsLabel = getString(StringResourceIds2.policy_label);
        String termsTitle = getString(StringResourceIds2.tnc_page_title);
        String privacyTitle = getString(StringResourceIds2.privacy_page_title);
        String and = getString(StringResourceIds2.app_global_placeholderAnd_text);

        StringBuilder sb = new StringBuilder();
        sb.append(termsLabel);
        sb.append(" ");
        sb.append(termsTitle);
        sb.append(" ");
        sb.append(and);
        sb.append(" ");
        sb.append(privacyTitle);
        container.setContentDescription(sb.toString());

        forgotLoginText.setText(termsLabel);
        OnDotAppUtils.setLinkText(messageView, termsTitle);
        StringBuilder sbTerms = new StringBuilder();
        sbTerms.append(termsTitle);
        sbTerms.append(getString(StringResourceIds2.link));
        messageView.setContentDescription(sbTerms.toString());

        OnDotAppUtils.setLinkText(helpText, privacyTitle);
        StringBuilder sbPrivacy = new StringBuilder();
        sbPrivacy.append(privacyTitle);
        sbPrivacy.append(getString(StringResourceIds2.link));
        helpText.setContentDescription(sbPrivacy.toString());

        // Both links route to onClick, which tells them apart by view id.
        messageView.setOnClickListener(this);
        helpText.setOnClickListener(this);
    }

    /**
     * Runs only when the saved remember-me flag is true. The stored encrypted username is trimmed
     * and resolved, and only a non-empty result fills the field and ticks remember-me.
     */
    private void loadSavedUsername() {
        String savedUsername = preferences.getString(XorStringDecoder.decode("", 989), "");
        if (!TextUtils.isEmpty(savedUsername)) {
            savedUsername = savedUsername.trim();
        }
        String decodedUserName = CryptoUtils.lookup(null, savedUsername, LoginActivity.this);
        if (!TextUtils.isEmpty(decodedUserName)) {
            usernameField.setText(decodedUserName);
            rememberCheckBox.setChecked(true);
        }
    }

    /**
     * Shows the right title-bar icon as a focusable, accessible button that opens the learn-more
     * menu.
     */
    private void setupIconRight() {
        mIconRight.setVisibility(View.VISIBLE);
        mIconRight.setFocusable(true);
        mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        mIconRight.setImageResource(DrawableResources.sub_menu);
        mIconRight.setOnClickListener(v -> showLearnMorePopup(v));
    }
    private boolean fingerprintCancelled;

    /**
     * Shows an alert with the enter-username-and-password text; buildUserInterface calls it when
     * the launch intent asks for it.
     */
    private void showEnterCredentialsDialog() {
        String errorMessage = this.getString(StringResourceIds2.app_instant_view_enter_username_password_popup_text);

        String dialogTitle = XorStringDecoder.decode("", 70);

        OnDotDialogUtils.showAlert(this, "", errorMessage, dialogTitle);
    }

    /**
     * Needs both a stored token and canAuthenticate. The hint is shown and biometricEnabled set
     * even when the launch intent's skip extra stops the prompt itself.
     */
    private void setupFingerprintLogin() {
        boolean skipBiometricPrompt = getIntent().getBooleanExtra(XorStringDecoder.decode("", -65), false);
        String fingerprintToken = MCSUserModel.getSharedInstance(this).getFingerprintAuthToken();

        if (!TextUtils.isEmpty(fingerprintToken) && getCardAppBiometricManager().canAuthenticate()) {
            biometricHintText.setVisibility(View.VISIBLE);
            biometricEnabled = true;

            if (skipBiometricPrompt) {
                return;
            }

            // Flags are reset before authenticate so a later focus change or error callback starts
            // from a known state.
            fingerprintPromptShown = false;
            fingerprintLoginEnabled = true;
            biometricActive = false;
            fingerprintCancelled = true;
            getCardAppBiometricManager().authenticate(this);
        }
    }

    /**
     * When the asset group holds the privacy entry, the URL is the base URL plus that entry;
     * otherwise a built default URL is used.
     */
    private void openPrivacyPage() {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        String groupId = getApplicationContext().getString(StringResourceIds2.app_default_group_id);

        Map entries = AssetStore.getInstance().getEntries(getApplicationContext(),
                IntKeyStringDecoder.decode(493, ""), groupId);

        if (entries != null && entries.containsKey(IntKeyStringDecoder.decode(26, ""))) {
            intent.putExtra(IntKeyStringDecoder.decode(315, ""),
                    getBaseURL() + entries.get(IntKeyStringDecoder.decode(29, "")).toString());
        } else {
            intent.putExtra(IntKeyStringDecoder.decode(99, ""), getBaseURLBuilt(IntKeyStringDecoder.decode(4, "")));
        }
        intent.putExtra(IntKeyStringDecoder.decode(5, ""), this.getString(StringResourceIds2.privacy_page_title));
        startActivity(intent);
    }

    /**
     * Same lookup as openPrivacyPage but for the terms page, with the terms title as the page
     * title.
     */
    private void openTermsPage() {
        Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
        String groupId = getApplicationContext().getString(StringResourceIds2.app_default_group_id);

        Map entries = AssetStore.getInstance().getEntries(getApplicationContext(),
                IntKeyStringDecoder.decode(2, ""), groupId);

        if (entries != null && entries.containsKey(IntKeyStringDecoder.decode(945, ""))) {
            intent.putExtra(IntKeyStringDecoder.decode(1269, ""),
                    getBaseURL() + entries.get(IntKeyStringDecoder.decode(1275, "")).toString());
        } else {
            intent.putExtra(IntKeyStringDecoder.decode(5, ""), getBaseURLBuilt(IntKeyStringDecoder.decode(3, "")));
        }
        intent.putExtra(IntKeyStringDecoder.decode(5, ""), this.getString(StringResourceIds2.tnc_page_title));
        startActivity(intent);
    }

    /**
     * Called from loginReceiver to reload the bank logo; an empty asset value or a null bitmap
     * leaves the current logo unchanged.
     */
    private void loadBrandingLogo() {
        try {
            String groupId = getApplicationContext().getString(StringResourceIds2.app_default_group_id);
            String currentBankLogoImage = AssetStore.getInstance().getSuffixedValue(this,
                    getString(StringResourceIds2.app_login_bankLogoImage_value), groupId);

            if (!currentBankLogoImage.equalsIgnoreCase("")) {
                String logoImageValue = AssetStore.getInstance().getSuffixedValue(this,
                        getString(StringResourceIds2.app_login_bankLogoImage_value), groupId);
                Bitmap logoImageBitmap = getBrandingImages(logoImageValue);

                if (logoImageBitmap != null) {
                    ImageView logo = (ImageView) findViewById(ViewIds.logo);
                    logo.setImageBitmap(logoImageBitmap);
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Returns "" for anything that is not a HashMap, and the text "null" when the key is absent,
     * so callers can compare strings without null checks.
     */
    private String getMapValue(Object object, String key) {
        String value = "";
        if (object instanceof HashMap) {
            HashMap hashMap = (HashMap) object;
            value += hashMap.get(key);
        }
        return value;
    }

    /**
     * Dismisses the options popup and starts the forgot-password screen under request code 101.
     */
    private void openForgotPassword(Context context, View anchorView) {

        popupWindow.dismiss();

        Intent goToNextActivity = new Intent(context, ForgotPassword.class);

        getStartActivityForResultWrapper().launch(goToNextActivity, 101, this);
    }

    /**
     * Same lookup as getMapValue, exposed as public; onData and updateStoredCredentials use it to
     * read field definitions.
     */
    public String getMapValueText(Object object, String key) {
        String value = "";
        if (object instanceof HashMap) {
            HashMap hashMap = (HashMap) object;
            value += hashMap.get(key);
        }
        return value;
    }

    /**
     * Builds a fresh popup each time and stores it in popupWindow, which dismissPopup, onPopupKey
     * and the forgot handlers later use.
     */
    public void showLoginOptionsPopup(final Context context, View anchorView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(XorStringDecoder.decode("", 6));
        imm.hideSoftInputFromWindow(anchorView.getWindowToken(), 0);

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(XorStringDecoder.decode("", 3));
        View popupView = layoutInflater.inflate(LayoutRes.layout_selectors_window, null);

        TextView forgotPassword = (TextView) popupView.findViewById(ViewIds.forgot_password);

        TextView forgotUsername = (TextView) popupView.findViewById(ViewIds.app_login_forgotUsername_text);

        forgotPassword.setContentDescription(getString(StringResourceIds2.forgot_password_link));
        // Forgot-password is hidden by a resource flag, while forgot-username is always shown in
        // this popup.
        if (!getResources().getBoolean(BoolResourceIds.app_login_showForgotPassword_enabled)) {
            forgotPassword.setVisibility(View.GONE);
        }

        forgotPassword.setOnClickListener(view -> openForgotPassword(context, view));
        forgotUsername.setOnClickListener(view -> openForgotLogin(context, view));

        // Full width and content height. Focusable plus outside-touchable lets taps outside close
        // it.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(popupView);

        popupWindow.setOutsideTouchable(true);

        popupWindow.setTouchable(true);

        popupWindow.setFocusable(true);

        popupWindow.update();

        // A non-null 1x1 transparent background is set so the window handles outside touches and
        // key events as a dismissable popup.
        popupWindow.setBackgroundDrawable(
                new BitmapDrawable(
                        getApplicationContext().getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                )
        );

        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // Shift the popup up so that it opens above the anchor view.
        int dropDownVerticalOffset = -popupView.getMeasuredHeight();
        dropDownVerticalOffset -= anchorView.getHeight();

        // showAsDropDown puts the popup's top at the anchor's bottom plus the offset. With a 300
        // px popup and a 60 px anchor the offset is -360, so the popup's bottom lines up with the
        // anchor's top.
        popupWindow.showAsDropDown(anchorView, 0, dropDownVerticalOffset);
        popupWindow.getContentView().setOnKeyListener((view, keyCode, event) -> {
            return onPopupKey(view, keyCode, event);
        });
        // Tapping inside the popup's content outside its links also closes it.
        popupWindow.getContentView().setOnClickListener(view -> dismissPopup(view));
    }

    /**
     * The cast requires contentLayout to be a ViewGroup; a null layout before the build is
     * ignored.
     */
    public void setContentVisible(boolean visible) {
        try {
            OnDotAppUtils.setViewGroupVisible(visible, (ViewGroup) contentLayout);
        } catch (NullPointerException e) {
        }
    }

    /**
     * Returns the server's display definition for a field key in the default group. A
     * NullPointerException becomes null, which getMapValueText turns into "".
     */
    public Object getDisplayFieldValue(String input) {
        try {
            return getDisplayFields(input, getApplicationContext()
                    .getString(StringResourceIds2.app_default_group_id));
        } catch (NullPointerException e) {
            return null;
        }
    }

    @Override
    public void buildUserInterface() {
        // Inflates the layout and wires every view, listener and resource flag. The whole build
        // sits in one catch-all, so an exception stops the remaining steps silently.
        try {
            LayoutInflater inflater = (LayoutInflater)
                    getSystemService(IntKeyStringDecoder.decode(137, ""));
            // Cleared so the first login request after building starts without a previous session
            // id.
            this.pendingUserId = null;
            View layout = inflater.inflate(LayoutRes.layout_login, null);
            setMainContent(layout);
            fingerprintLocked = false;
            fingerprintPromptShown = false;
            fingerprintLoginEnabled = false;
            contentLayout = findViewById(ViewIds.layout_login_root);
            TextView companionDesc = (TextView) findViewById(ViewIds.companionapp_desc_text);
            companionDesc.setVisibility(View.GONE);
            ViewTreeObserver viewTreeObserver = contentLayout.getViewTreeObserver();
            // Keyboard detection depends on this listener; each layout pass re-runs
            // adjustForKeyboardVisibility.
            viewTreeObserver.addOnGlobalLayoutListener(() -> {
                adjustForKeyboardVisibility();
            });
            loginButton = (Button) layout.findViewById(ViewIds.button_login_next);
            loginButton.setOnClickListener(this);
            // The button starts disabled and unclickable; the password watcher is given this
            // button below.
            loginButton.setEnabled(false);
            loginButton.setClickable(false);
            usernameField = (EditText) layout.findViewById(ViewIds.text_login_username);
            usernameField.setFocusable(true);
            usernameField.setContentDescription(getString(StringResourceIds2.username));
            OnDotAppUtils.PasscodeTextWatcher usernameWatcher = new OnDotAppUtils.PasscodeTextWatcher(this, usernameField);
            usernameField.addTextChangedListener(usernameWatcher);
            // Text class with the visible-password variation and no suggestions shows the username
            // unmasked while the keyboard offers no suggestions.
            usernameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordField = (CustomEditText) layout.findViewById(ViewIds.text_login_password);
            passwordField.setFocusable(true);
            passwordField.setContentDescription(getString(StringResourceIds2.password_description));
            TextView show = layout.findViewById(ViewIds.show_text);
            show.setOnClickListener(v -> togglePasswordVisibility(show, v));
            // The companion description is shown only for companion or direct-login builds, and
            // its format placeholder is filled with the parent app name.
            if (appIsCompanionAppEnabled || getResources().getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)) {
                companionDesc.setVisibility(View.VISIBLE);
                companionDesc.setText(
                        String.format(
                                companionDesc.getText().toString(),
                                getString(StringResourceIds2.app_parentAppName_value)
                        )
                );
            }
            usernameLayout = layout.findViewById(ViewIds.text_input_username);
            // Both delegates replace the node text with a fixed description, so accessibility
            // services announce that string instead of the field content.
            usernameLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    try {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setText(getString(StringResourceIds2.username_secure_edittext));
                    } catch (NullPointerException ignored) {
                    }
                }
            });
            passwordLayout = layout.findViewById(ViewIds.text_input_password);
            passwordLayout.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    try {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        info.setText(getText(StringResourceIds2.password_secure_edittext));
                    } catch (NullPointerException ignored) {
                    }
                }
            });
            // The long-click handler from BaseActivity is attached to the password field.
            passwordField.setOnLongClickListener(BaseActivity.disablePassword);
            OnDotAppUtils.PasscodeTextWatcher passwordWatcher = new OnDotAppUtils.PasscodeTextWatcher(this, passwordField);
            passwordWatcher.setSubmitButton(loginButton);
            passwordField.addTextChangedListener(passwordWatcher);
            rememberCheckBox = (CheckBox) layout.findViewById(ViewIds.remember_me);
            biometricHintText = findViewById(ViewIds.use_fingerprint);
            biometricHintText.setText(String.format(getString(StringResourceIds2.app_login_useFingerprint_text), biometricText));
            biometricHintText.setContentDescription(String.format(getString(StringResourceIds2.use_fingerprint_link), biometricText));
            biometricCheckBox = findViewById(ViewIds.is_fingerprint_enable);
            biometricCheckBox.setText(String.format(getString(StringResourceIds2.app_enable_fingerprint_text), biometricText));
            biometricCheckBox.setVisibility(View.GONE);
            // The biometric hint is shown only for newer servers that support the feature and
            // where biometrics are available. Companion builds without direct login then make it
            // invisible, keeping its space.
            if (!appForLowerVersionServer) {
                if (PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 111, ""))
                        && getCardAppBiometricManager().isBiometricAvailable()) {
                    biometricHintText.setVisibility(View.VISIBLE);
                }
            }
            if (getResources().getBoolean(BoolResourceIds.app_isCompanionApp_enabled) && !getResources().getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)) {
                biometricHintText.setVisibility(View.INVISIBLE);
            }
            biometricHintText.setOnClickListener(this);
            TextView forgotPasswordText = (TextView) layout.findViewById(ViewIds.forgot_password);
            forgotPasswordText.setOnClickListener(this);
            SpannableString content;
            if (getResources().getBoolean(BoolResourceIds.app_login_showForgotUserName_enabled)) {
                content = new SpannableString(getString(StringResourceIds2.app_login_needHelp_text));
            } else {
                content = new SpannableString(getString(StringResourceIds2.app_login_forgotPassword_text));
            }
            content.setSpan(new ForegroundColorSpan(loadColorFromAttribRes(AttrRes.color_attr_app_hyperlink)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            forgotPasswordText.setText(content);
            forgotPasswordText.setContentDescription(getString(StringResourceIds2.forgot_password_link));
            // Forgot-password is hidden when disabled by resource, or in any companion or
            // direct-login build.
            if (!getResources().getBoolean(BoolResourceIds.app_login_showForgotPassword_enabled) || getResources().getBoolean(BoolResourceIds.app_isCompanionApp_enabled) || getResources().getBoolean(BoolResourceIds.app_companionapp_directLogin_enabled)) {
                forgotPasswordText.setVisibility(View.GONE);
            }

            preferences = this.getSharedPreferences(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 4, ""), Context.MODE_PRIVATE);
            container = (LinearLayout) layout.findViewById(ViewIds.layoutTncAndPrivacy);
            container.setVisibility(View.VISIBLE);
            forgotLoginText = (TextView) findViewById(ViewIds.policy_label_view);
            messageView = (TextView) findViewById(ViewIds.policy_label_view_tnc);
            helpText = (TextView) findViewById(ViewIds.policy_label_view_pp);
            setPolicyTexts();
            // A true saved remember-me flag restores the username. Otherwise remember-me is only
            // ticked when the biometric option was enabled before.
            if (preferences.getBoolean(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : -19 - -64, ""), false)) {
                loadSavedUsername();
            } else if (MCSUserModel.getSharedInstance(this).isFingerprintOptionEnabled()) {
                this.rememberCheckBox.setChecked(true);
            }
            // Both listeners are attached after the setChecked calls above, so those calls neither
            // count as a touch nor trigger the warning.
            this.rememberCheckBox.setOnTouchListener((v, event) -> onEditTouch(v, event));

            this.rememberCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> showFingerprintWarning(buttonView, isChecked));
            this.setTitleBar(true, false, true, getResources().getString(StringResourceIds2.app_global_login_text));
            if (PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(66 - 55, ""))) {
                this.setupIconRight();
            }
            String currentGroupId = getApplicationContext().getString(StringResourceIds2.app_default_group_id);
            if(!(AssetStore.getInstance().getSuffixedValue(this,this.getString(StringResourceIds2.app_login_bankLogoImage_value),currentGroupId).equalsIgnoreCase(""))){
                String logoImageFileName =  AssetStore.getInstance().getSuffixedValue(this,this.getString(StringResourceIds2.app_login_bankLogoImage_value),currentGroupId);
                Bitmap logoBitmap = this.getBrandingImages(logoImageFileName);
                if (logoBitmap != null) {
                    ((ImageView)this.findViewById(ViewIds.logo)).setImageBitmap(logoBitmap);
                }
            }

            isRegistrationProcessCompleted = false;
            // A launch extra marks a finished registration. Any previous biometric token is
            // cleared and the passed message is shown, with a learn-more button when the feature
            // is supported.
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(IntKeyStringDecoder.decode(1315 / 194, ""))) {
                clearFingerprintAuth();
                isRegistrationProcessCompleted = true;
                String message = getIntent().getExtras().getString(IntKeyStringDecoder.decode(3, ""));
                if (message != null && message.length() > 0) {
                    if (PrefsListStore.getInstance(this.getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(116 + -70, ""))) {
                        // onStop here is the callback for the dialog's second button; it opens the
                        // user guide.
                        DefaultCallbacks learnMoreCallback = new DefaultCallbacks() {
                            @Override
                            public void onStop() {
                                try {
                                    startActivity(new Intent(getApplicationContext(), UserGuideVideoPlay.class));

                                } catch (NullPointerException ignored) {
                                }
                            }

                        };
                        this.showBlockingMessage(learnMoreCallback, getResources().getString(StringResourceIds2.app_appName_value), message, getString(StringResourceIds2.app_global_continue_text), getString(StringResourceIds2.app_loging_learnMore_text), null);
                    } else {
                        this.showBlockingMessage(null, getResources().getString(StringResourceIds2.app_appName_value), message, getString(StringResourceIds2.app_global_ok_text), null, null);
                    }
                }
            }
            // Launch extras can request the enter-credentials alert and can pre-tick remember-me
            // together with biometricEnabled.
            if (getIntent() != null) {
                boolean isDefaultValueNeeded = getIntent().getBooleanExtra(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 1025, ""), false);
                if (isDefaultValueNeeded) {
                    showEnterCredentialsDialog();
                }
                boolean isRememberCheck = getIntent().getBooleanExtra(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 175, ""), false);
                if (isRememberCheck) {
                    rememberCheckBox.setChecked(true);
                    biometricEnabled = true;
                }
            }
            // Focus starts on the title, and the right icon is placed after it in accessibility
            // traversal.
            mTitlebarText.requestFocus();
            mIconRight.setAccessibilityTraversalAfter(ViewIds.titlebar_text);
        } catch (Exception ignored) {

        }
    }
    private boolean fingerprintError;


    /**
     * Runs the biometric login. It shows loading, hides the form, switches fingerprintLoginMode on
     * and puts the stored token into every extrasMap field whose definition type matches. It then
     * sends pendingUserId and extrasMap in one request.
     */
    @Override
    public void startFingerprintLogin() {
        resetLoginState();

        showLoadingDialog(LoginActivity.this);

        fingerPrintScannerAuth = true;
        setContentVisible(false);
        fingerprintLoginMode = true;
        HashMap<String, Object> loginData = new HashMap<String, Object>();

        // Replace fingerprint-typed fields with the stored fingerprint auth token
        for (String key : extrasMap.keySet()) {
            Object viewValue = getDisplayFieldValue(key);
            String type = getMapValueText(viewValue, IntKeyStringDecoder.decode(65, ""));

            if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(-11, ""))) {
                extrasMap.put(key, MCSUserModel.getSharedInstance(this).getFingerprintAuthToken());
            }
        }

        loginData.put(IntKeyStringDecoder.decode(451, ""), this.pendingUserId);

        // When both keys are present, one field receives the decrypted saved value from
        // preferences and another is set to "".
        if (extrasMap.containsKey(IntKeyStringDecoder.decode(-34, "")) && extrasMap.containsKey(IntKeyStringDecoder.decode(12, ""))) {
            String secureTypeKeyString = IntKeyStringDecoder.decode(146, "");
            String secureTypeEncodedValue = preferences.getString(IntKeyStringDecoder.decode(44, ""), "").trim();
            String secureTypeDecodedValue = CryptoUtils.lookup(null, secureTypeEncodedValue, LoginActivity.this);

            extrasMap.put(secureTypeKeyString, secureTypeDecodedValue);

            extrasMap.put(IntKeyStringDecoder.decode(125 + 81, ""), "");
        }

        loginData.put(IntKeyStringDecoder.decode(2961, ""), this.extrasMap);

        controller.sendRequest(IntKeyStringDecoder.decode(29, ""), loginData);
    }

    /**
     * Only codes 106, 108 and 105 are treated specially. 106 just marks biometricActive so the
     * prompt can return on the next focus gain. 108 re-runs setup. Every other code resets state
     * and shows the error dialog, and 105 also sets fingerprintError.
     */
    @Override
    public void onBiometricError(int errorCode, CharSequence errString) {
        try {
        if (errorCode == 106) {
            biometricActive = true;
        } else if (errorCode == 108) {
            setupFingerprintLogin();
        }
        else {
            if (errorCode == 105) {
                fingerprintError = true;
            }
            resetLoginState();
            showBiometricErrorDialog(errorCode);
        }
        }catch (NullPointerException e){

        }
    }

    /**
     * Hides the keyboard using the login button's window token, then submits; its return value is
     * submitLogin's result.
     */
    public boolean hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(XorStringDecoder.decode("", 63 + 2));
        imm.hideSoftInputFromWindow(loginButton.getWindowToken(), 0);
        return submitLogin();
    }
	String errorMessage = null;

	/**
	 * Returns true only when a login request was sent. Empty fields, no network and missing
	 * biometric enrollment all return false.
	 */
	public boolean submitLogin() {
		// Integer.parseInt("0") is 0, so this always clears fingerprintLoginMode for a typed
		// login.
		if (Integer.parseInt("0") == 0) {
			fingerprintLoginMode = false;
		}
		fingerprintLocked = false;

		// The first empty field gets focus and shows its hint as the error text, with
		// accessibility announcements; the password is checked only after the username is filled.
		if (TextUtils.isEmpty(usernameField.getText().toString())) {
			usernameField.requestFocus();
			usernameLayout.setError(usernameLayout.getHint());
			usernameLayout.requestFocus();
			usernameLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
			usernameLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
			OnDotAppUtils.announceForAccessibility(usernameLayout, IntKeyStringDecoder.decode(-55, ""));
			return false;
		}
		if (TextUtils.isEmpty(passwordField.getText().toString())) {
			passwordField.requestFocus();
			passwordLayout.setError(passwordLayout.getHint());
			passwordLayout.requestFocus();
			passwordLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
			passwordLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT);
			OnDotAppUtils.announceForAccessibility(passwordLayout, IntKeyStringDecoder.decode(20, ""));
			return false;
		}
		// Runs before either request path, so the saved username list and cachedPassword are
		// updated even when no network is available.
		emailValid = updateStoredCredentials(usernameField.getText().toString().trim());
		// Older servers get a flat post map with username, password, remember flag, savedLoginId
		// and emailValid, in addition to the extrasMap entries.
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
				// Without a network, a broadcast is sent instead of a request and the method falls
				// through to return false.
				broadCastSend(IntKeyStringDecoder.decode(4, ""));
			}
		}
		else{
			// Each value goes into extrasMap only when onData has tagged the view with a field
			// key; untagged views are left out of the payload.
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

				// A plain login without biometrics sends pendingUserId and extrasMap right away.
				if(!biometricEnabled){
					HashMap<String, Object> postData = new HashMap<String, Object>();
					postData.put(IntKeyStringDecoder.decode(-88, ""), pendingUserId);
					postData.put(IntKeyStringDecoder.decode(4, ""), extrasMap);
					this.controller.sendRequest(IntKeyStringDecoder.decode(121, ""), postData);
					return true;
				}
				// Biometric login continues when there is no biometric hardware or at least one
				// enrollment; only hardware without any enrollment reaches the dialog below.
				if(!getCardAppBiometricManager().isHardwareDetected() || getCardAppBiometricManager().hasEnrolledFingerprints()) {
					// Matching the saved username sets fingerprintLocked. A different user gets
					// the biometric field overwritten, and the token field, whose key errorMessage
					// holds since onData set it, set to null.
					if(usernameField.getText().toString().equalsIgnoreCase(decodedPass)) {
						fingerprintLocked = true;
					}
					else {
						if(biometricCheckBox.getTag()!=null) extrasMap.put(biometricCheckBox.getTag().toString(), IntKeyStringDecoder.decode(6, ""));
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
				// The format takes a lowercase biometric name first and the original name second.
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

	/**
	 * Sets result code 100 for the caller before finishing.
	 */
	@Override
	public void onBackPressed() {
		try{
			setResult(100);
			finish();

			super.onBackPressed();}catch(NullPointerException nullPointer){

		}
	}

    /**
     * Login runs 50 ms after showing the loading dialog, after the current click returns. The
     * biometric hint either explains why biometrics can't be used, asks to enable them on the next
     * login, or starts authentication with the stored token.
     */
    @Override
    public void onClick(View view) {
        // With the forgot-username flag on, the options popup opens; otherwise forgot-password
        // starts directly under code 101.
        if (view.getId() == ViewIds.forgot_password) {
            if (getResources().getBoolean(BoolResourceIds.app_login_showForgotUserName_enabled)) {
                showLoginOptionsPopup(this.getApplicationContext(), view);
            } else {
                Intent intent = new Intent(this.getApplicationContext(), ForgotPassword.class);
                getStartActivityForResultWrapper().launch(intent, 101, this);
            }
        } else if (view.getId() == ViewIds.button_login_next) {
            showLoadingDialog(this);
            new Handler().postDelayed(() -> dismissLoadingIfIdle(), 50);

        } else if (view == biometricHintText) {
            if (!getCardAppBiometricManager().isBiometricAvailable()) {

                String errorText;

                // The face message is used only when the manager reports face biometrics and the
                // label equals the generic biometric text.
                if(getCardAppBiometricManager().isFaceBiometric() && biometricText.equalsIgnoreCase(
                        getString(StringResourceIds2.app_biometric_text))){
                    // Face ID
                    errorText = getString(StringResourceIds2.app_global_face_id_cannot_be_used);
                } else {
                    // Fingerprint
                    errorText = String.format(getString(StringResourceIds2.app_global_noFingerprintAvailable_text),
                            biometricText.toLowerCase(), biometricText); //Use lowercase biometric name for messages
                }

                showBlockingMessage(null, this.getString(StringResourceIds2.app_appName_value),
                        errorText,
                        this.getString(StringResourceIds2.app_global_ok_text), null, null);
            } else {
                // With no token yet, OK ticks remember-me and turns on biometricEnabled. The token
                // is then created by the post-login flow in onData instead of by a prompt now.
                if (TextUtils.isEmpty(MCSUserModel.getSharedInstance(this).getFingerprintAuthToken())) {
                    DefaultCallbacks callback = new DefaultCallbacks() {
                        @Override
                        public void onStart() {
                            rememberCheckBox.setChecked(true);
                            biometricEnabled = true;
                            fingerprintPromptShown = true;
                        }
                    };
                    showBlockingMessage(callback, this.getString(StringResourceIds2.app_appName_value),
                            String.format(getString(StringResourceIds2.app_login_useFingerprintConfirmation_text), biometricText),
                            this.getString(StringResourceIds2.app_global_ok_text), null, null);
                } else {
                    // biometricActive lets onWindowFocusChanged restart the prompt if focus is
                    // lost and regained.
                    this.fingerprintPromptShown = false;
                    biometricActive = true;
                    getCardAppBiometricManager().authenticate(this);

                }
            }
        } else if(view.getId() == ViewIds.policy_label_view_tnc) {
            openTermsPage();
        } else if(view.getId() == ViewIds.policy_label_view_pp) {
            openPrivacyPage();
        }
    }
	BroadcastReceiver broadcastReceiver;

	// -------------------------------------------------------------------------
	// Data response handler
	// -------------------------------------------------------------------------
	@Override
	public void onData(Map<String, Object> results) {
		// Always dismisses loading first and clears errorMessage, so each response rebuilds the
		// token-field key from scratch.
		dismissLoadingDialog();
		Map<String, Object> responseMap = null;
		int status;
		String opId = getOpId(results);
		errorMessage = null;

		// Without the response key nothing else runs. responseMap must then hold a numeric status,
		// since Integer.parseInt fails on other text.
		if (results != null && results.containsKey(IntKeyStringDecoder.decode(225, ""))) {
			responseMap = (Map<String, Object>) results.get(IntKeyStringDecoder.decode(36, ""));
			status = Integer.parseInt(responseMap.get(IntKeyStringDecoder.decode(3, "")).toString());

			// Status 0, or one specific opId, enters success handling, which then also requires
			// status 0 or 4. That opId with any other status does nothing, because it skips the
			// error branch too.
			if (status == 0 || opId.equalsIgnoreCase(IntKeyStringDecoder.decode(5, ""))) {
				if (status == 0 || status == 4) {
					setContentVisible(true);

					if (opId.equalsIgnoreCase(IntKeyStringDecoder.decode(46, "")) && !HttpHelper.getSavedValue(this).equalsIgnoreCase("")) {
						String desc = null;
						Cursor cursor = getPasscodeQueryCursor();
						if (cursor != null) {
							// Only the last row's column value is kept; a null cursor leaves desc
							// null, which counts as no passcode set.
							while (cursor.moveToNext()) {
								desc = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(3, "")));
							}
						}
						if (cursor != null) cursor.close();

						// With no passcode set, a supported feature and canShowPasscodePage, the
						// passcode screen opens under code 1007, and onReceiveActivityResult calls
						// routeAfterLogin when it returns.
						if (TextUtils.isEmpty(desc) && PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(IntKeyStringDecoder.decode(3, "")) && canShowPasscodePage()) {
							Intent passcodeIntent = new Intent(getApplicationContext(), PasscodeActivity.class);
							passcodeIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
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

						// Before the session list is read, checkBiometricPrompt may start the
						// automatic prompt when biometrics were not chosen.
						if (!biometricEnabled) {
							checkBiometricPrompt();
						}

						HashMap<String, Object> tempList = null;
						// extrasMap is emptied here, so only fields listed in this response can
						// appear in the next login payload.
						extrasMap.clear();
						Iterator<HashMap<String, Object>> it2 = ((ArrayList<HashMap<String, Object>>) results.get(IntKeyStringDecoder.decode(645, ""))).iterator();
						HashMap<String, Object> sessionMap;
						// The loop keeps only the last map of the list; an empty list leaves
						// tempList null and skips everything below.
						while (it2.hasNext()) {
							sessionMap = (HashMap<String, Object>) it2.next();
							tempList = sessionMap;
						}
						// A completion value in the last session map ends the login. The result is
						// set to 102, preferences are saved for typed logins, and exactly one next
						// step is chosen by the branches below, in order.
						if (tempList != null && tempList.containsKey(IntKeyStringDecoder.decode(765, "")) && tempList.get(IntKeyStringDecoder.decode(85, "")) != null && tempList.get(IntKeyStringDecoder.decode(4, "")).toString().equalsIgnoreCase(IntKeyStringDecoder.decode(1175, ""))) {
							setResult(102);

							if (getResources().getBoolean(BoolResourceIds.app_isStubData_enabled)) {
								HttpHelper.saveValue(IntKeyStringDecoder.decode(107, ""), this);
							}

							if (!fingerprintLoginMode) {
								MCSUserModel.getSharedInstance(getApplicationContext()).shouldFingerprintOptionEnabled(biometricEnabled);
								preferences.edit().putBoolean(IntKeyStringDecoder.decode(95, ""), rememberCheckBox.isChecked()).commit();
								// The saved username is cachedPassword when present, otherwise it
								// is recomputed from the field.
								String passwordToSave = cachedPassword != null ? cachedPassword : resolveTrimmedText(usernameField.getText().toString().trim());
								preferences.edit().putString(IntKeyStringDecoder.decode(-66, ""), passwordToSave).commit();
							}

							String subscriberCredentials = MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials();
							String currentFpSubId = MCSUserModel.getSharedInstance(this).getFingerPrintAttemptedSubscriberId();
							// The enrollment flow is needed when the hint is visible, a different
							// subscriber attempted biometrics earlier and the device can
							// authenticate.
							boolean isBiometricFlowNeeded = biometricHintText.getVisibility() == View.VISIBLE && currentFpSubId != null && !currentFpSubId.equals(subscriberCredentials) && getCardAppBiometricManager().canAuthenticate();

							// Checked first, this resets the attempted subscriber and opens
							// LoginFingerprint even when biometricEnabled is false.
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
						// The session id from this response is kept for every following login
						// request.
						if (tempList != null && tempList.get(IntKeyStringDecoder.decode(-112, "")) != null) {
							pendingUserId = tempList.get(IntKeyStringDecoder.decode(30, "")).toString();
						}
						HashMap<String, Object> collectionMap = new HashMap<>();
						String key = null;
						Object valueMap = null;
						if (tempList != null && tempList.get(IntKeyStringDecoder.decode(2255, "")) != null) {
							collectionMap = (HashMap<String, Object>) tempList.get(IntKeyStringDecoder.decode(3, ""));
						}
						// Each server field key is matched against its display definition. The
						// first matching type decides whether the key becomes a view tag, gets
						// emailValid or the token, flags the extra step, or copies the server's
						// default value.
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
								// The token field's key is remembered so submitLogin can clear
								// that entry when a different user logs in.
								errorMessage = key;
								extrasMap.put(key, MCSUserModel.getSharedInstance(this).getFingerprintAuthToken());
							} else if (getMapValueText(valueMap, IntKeyStringDecoder.decode(5, "")).equalsIgnoreCase(IntKeyStringDecoder.decode(-57, "")) || getMapValueText(valueMap, IntKeyStringDecoder.decode(549, "")).equalsIgnoreCase(IntKeyStringDecoder.decode(156, ""))) {
								needsMfaDelay = true;
							} else if (getMapValue(valueMap, IntKeyStringDecoder.decode(3, "")).equalsIgnoreCase(IntKeyStringDecoder.decode(8, ""))) {
								extrasMap.put(key, collectionMap.get(key));
							}
						}

						// Any field of the flagged types opens LoginFingerprint with the whole
						// field collection after onData returns.
						if (needsMfaDelay) {
							launchFingerprintDelayed(usernameField.getText().toString().trim(), pendingUserId, collectionMap, 0);
						}
					} else if (opId.equalsIgnoreCase(IntKeyStringDecoder.decode(6, ""))) {
						// This operation saves remember-me and the username unconditionally, then
						// shows the server message when one is present.
						preferences.edit().putBoolean(IntKeyStringDecoder.decode(189, ""), rememberCheckBox.isChecked()).commit();
						String passwordToSave = cachedPassword != null ? cachedPassword : resolveTrimmedText(usernameField.getText().toString().trim());
						preferences.edit().putString(IntKeyStringDecoder.decode(4, ""), passwordToSave).commit();
						if (isKeyValueExist(responseMap, IntKeyStringDecoder.decode(36, ""))) {
							String message = AssetStore.getInstance().getText(getApplicationContext(), responseMap.get(IntKeyStringDecoder.decode(111, "")).toString(), null);
							if (responseMap.containsKey(IntKeyStringDecoder.decode(137, "")) && message.contains(IntKeyStringDecoder.decode(52, ""))) {
								message = AssetStore.formatTemplate(message, responseMap.get(IntKeyStringDecoder.decode(4, "")));
							}
							// One message type shows a toast and locks the login button for 800 ms
							// before enableSubmitButton sends the follow-up; other types send a
							// follow-up at once.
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
						// Data that is not a Collection is treated as absent; otherwise the last
						// item of the list supplies the token and subscriber values.
						List<HashMap<String, Object>> biometricDataList = (data instanceof Collection) ? new ArrayList<>((Collection<HashMap<String, Object>>) data) : null;
						HashMap<String, Object> biometricDataMap = null;
						if (biometricDataList != null) {
							for (HashMap<String, Object> item : biometricDataList) {
								biometricDataMap = item;
							}
						}
						// The biometric option is switched on before the values are read, even
						// when the response carries no data map.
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
				// Any failure clears the password and shows the form again.
				passwordField.setText("");
				setContentVisible(true);

				// For four specific error codes during a biometric login, the stored token is sent
				// in a request, creating the controller if needed.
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
					// The message text is looked up from assets by the response key and filled
					// from a template argument only when the response has one and the text holds
					// the placeholder.
					String message = AssetStore.getInstance().getText(getApplicationContext(), responseMap.get(IntKeyStringDecoder.decode(79, "")).toString(), null);
					if (responseMap.containsKey(IntKeyStringDecoder.decode(1197, "")) && message.contains(IntKeyStringDecoder.decode(-15, ""))) {
						message = AssetStore.formatTemplate(message, responseMap.get(IntKeyStringDecoder.decode(-104, "")));
					}

					// A true flag shows a blocking dialog; otherwise the message appears as a
					// toast.
					if (OnDotAppUtils.isTrueValue(responseMap.get(IntKeyStringDecoder.decode(1519, "")).toString())) {
						showBlockingMessage(null, getString(StringResourceIds2.app_appName_value), message, getString(StringResourceIds2.app_global_ok_text), null, null);
					} else {
						showToast(message, false);
					}
				} else {
					// Without an error code only a plain message is shown, and only when one is
					// present.
					if (isKeyValueExist(responseMap, IntKeyStringDecoder.decode(4, ""))) {
						showToast(responseMap.get(IntKeyStringDecoder.decode(6, "")).toString(), false);
					}
				}
			}
		}
	}

    @Override
    protected void onDestroy() {
        // The two lazily created receivers are unregistered when set. The others sit in try blocks
        // because unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        super.onDestroy();
        if (loginReceiver != null)
            unregisterReceiver(loginReceiver);
        if (clearFieldsReceiver != null)
            unregisterReceiver(clearFieldsReceiver);
        try {
            if (internetConnection != null)
                unregisterReceiver(internetConnection);
        } catch (IllegalArgumentException ignored) {
        }
        try {
            unregisterReceiver(finishReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        // The controller is released last, after all receivers are gone.
        if (controller != null) {
            controller.release();
        }
    }

    @Override
    public void onError() {
        try {
            super.onError();
            // Integer.parseInt("0") is 0, so this always clears the password field, shows the form
            // and dismisses loading.
            int check = Integer.parseInt("0");
            EditText field = check != 0 ? null : passwordField;
            String text = check != 0 ? null : "";
            field.setText(text);
            setContentVisible(true);
            dismissLoadingDialog();
        } catch (NullPointerException ignored) {
        }
    }


    /**
     * Every result clears the password. Code 101 with RESULT_SENT shows the returned message, 1007
     * continues to routeAfterLogin, and 102 handles the two LoginFingerprint outcomes.
     */
    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode,
                                        Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        if (passwordField != null)
            passwordField.setText("");
        if (requestCode == 101 && resultCode == ForgotPassword.RESULT_SENT) {
            if (data != null && data.getExtras() != null
                    && data.getExtras()
                    .containsKey(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 4, ""))) {
                Bundle b = data.getExtras();
                int key = Integer.parseInt("0") != 0 ? 1 : 155;
                showToast(b.getString(IntKeyStringDecoder.decode(key, "")),
                        true);
            }
        } else if (requestCode == 1007) {
            routeAfterLogin();
        } else if (requestCode == 102 && resultCode == LoginFingerprint.RESULT_BIOMETRIC_ERROR) {

            if (data != null && data.getExtras() != null
                    && data.getExtras()
                    .containsKey(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 2257, ""))) {
                String msgStr = Integer.parseInt("0") != 0 ? null
                        : getString(StringResourceIds2.app_appName_value);
                Bundle b = data.getExtras();
                String message;
                if (Integer.parseInt("0") != 0)
                    message = b.getString(IntKeyStringDecoder.decode(1, null));
                else
                    message = b.getString(IntKeyStringDecoder.decode(21, ""));
                showBlockingMessage(
                        null,
                        msgStr,
                        message,
                        Integer.parseInt("0") != 0 ? null : getString(StringResourceIds2.app_global_ok_text),
                        null, null);
            }

        } else if (requestCode == 102 && resultCode == LoginFingerprint.RESULT_RESTART_LOGIN) {
            // Restart drops the session id so requestData starts a new login session.
            pendingUserId = null;
            requestData();
        }
    }

    /**
     * Receivers are registered on every resume; onDestroy is the only place they are unregistered.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();
            registerReceivers();
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Re-runs setup after focus returns when biometricActive is still set and no prompt is
     * showing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // show biometric login only when the activity has focus
        if (hasFocus && !fingerprintPromptShown && biometricActive)
            setupFingerprintLogin();
    }

    /**
     * Creates the controller if needed and clears the token-field key. Only newer servers send the
     * session request, and stub-data builds skip both the request and the loading dialog.
     */
    @Override
    public void requestData() {
        if (controller == null)
            controller = new LoginController(this, this);
        errorMessage = null;

        if (!appForLowerVersionServer) {

            HashMap<String, Object> params = new HashMap<String, Object>();
            if (Integer.parseInt("0") != 0)
                params = null;
            else
                params.put(XorStringDecoder.decode("", 191), pendingUserId);
            if (!getResources().getBoolean(BoolResourceIds.app_isStubData_enabled)) {
                if (Integer.parseInt("0") != 0)
                    controller.sendRequest(XorStringDecoder.decode(null, 0), params);
                else
                    controller.sendRequest(XorStringDecoder.decode("", 29 * 7), params);
                showLoadingDialog(this);
            }
        }
    }
}

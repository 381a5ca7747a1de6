/*
 * Runs a passcode screen that either sets a new passcode (mode 1) or checks the stored one (mode
 * 0, the default when the intent carries no mode). The stored hash, retry count and biometric flag
 * live in a content provider row, addressed by the subscriber credentials. They are read through
 * getPasscodeQueryCursor and written through insertPasscodeData and updatePasscodeData. Setting a
 * passcode takes two passes through submitPasscode: the first entry is hashed into savedPasscode,
 * and the second is checked against it. Checking counts attempts and, at a resource-defined
 * maximum, clears the stored passcode and leaves the screen. In check mode a biometric prompt can
 * start on create, resume and window focus, coordinated by four boolean flags.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.cardappbiometric.BiometricAuthCallback;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.BatchActionController;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;
import com.beltera.mcs.widgets.CustomEditText;

import java.util.HashMap;
import java.util.Map;

public class PasscodeActivity extends BaseActivity implements View.OnClickListener, BiometricAuthCallback {

    private CustomEditText passcodeEditText;
    private TextInputLayout passcodeLayout;
    private TextView titleText;
    private TextView hintText;
    private TextView hintAboveText;
    private TextView skipText;
    private Button setButton;
    private TextView disableButton;
    /**
     * Attempt counter mirrored to the provider row; in check mode it is increased before the typed
     * value is compared, so a wrong entry is always counted.
     */
    private int retryCount = 0;
    /**
     * In set mode this holds the HMAC of the first entry, and null means the next submission is a
     * first entry. In check mode it holds the value loaded from the provider.
     */
    private String savedPasscode;
    /**
     * Mode 1 selects the set flow. Mode 0 selects the check flow. Any other value skips both setup
     * branches in buildUserInterface, and submitPasscode then treats it like check mode.
     */
    private int mode;
    SharedPreferences sharedPreferences;
    /**
     * Stays false unless the launching intent's extras contain the checked key; it switches set
     * mode to the enrollment layout with a skip link.
     */
    private boolean biometricEnrollment;
    /**
     * True while a prompt started by startBiometricAuth is outstanding, so that onResume does not
     * open a second one.
     */
    private boolean biometricActive = false;
    /**
     * One-shot suppression for the next onResume, set by resetBiometricState so that returning
     * from an error dialog does not prompt again.
     */
    private boolean skipBiometricPrompt = false;
    /**
     * Set when a prompt starts and on error 106; while it is true and biometricLocked is false,
     * every window-focus gain restarts the prompt.
     */
    private boolean biometricPending;
    /**
     * Set on error 105 to stop focus-driven restarts; cleared only when startBiometricAuth starts
     * a new prompt.
     */
    private boolean biometricLocked;


    /**
     * Inflates the layout and reads mode and enrollment from the intent. It then loads the retry
     * count and stored passcode, shows the views for one of three set-mode states or for check
     * mode, and finally may start biometric authentication.
     */
    @SuppressLint({"RestrictedApi"})
    @Override
    public void buildUserInterface() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(XorStringDecoder.decode("", 1131));
        View child = inflater.inflate(LayoutRes.layout_passcode, null);
        setMainContent(child);
        biometricActive = false;
        skipBiometricPrompt = false;
        sharedPreferences = getSharedPreferences(XorStringDecoder.decode("", 3), Context.MODE_PRIVATE);
        Intent intent = getIntent();
        mode = intent.getIntExtra(XorStringDecoder.decode("", 2867), 0);
        Bundle extras = getIntent().getExtras();
        if (extras.containsKey(XorStringDecoder.decode("", 6))) {
            biometricEnrollment = getIntent().getBooleanExtra(XorStringDecoder.decode("", 116), false);
        }
        passcodeEditText  = (CustomEditText) child.findViewById(ViewIds.edittext_passcode);
        TextView showTextButton = child.findViewById(ViewIds.show_text);
        showTextButton.setOnClickListener(v -> togglePasswordVisibility(showTextButton, v));
        passcodeLayout = findViewById(ViewIds.text_input1);
        passcodeLayout.setHint(resources.getString(StringResourceIds2.app_passcode_passcodeTitle_text));
        passcodeEditText.setOnEditorActionListener(editorActionListener);
        passcodeEditText.addTextChangedListener(new OnDotAppUtils.InputTextWatcher(this, passcodeEditText));
        titleText = (TextView) child.findViewById(ViewIds.passcode_title);
        hintText = (TextView) findViewById(ViewIds.text_hint);
        // The minimum-length integer resource is turned into a string for the format placeholder;
        // with a value of 4, the hint gets "4" substituted. The text above the field, set next,
        // uses the same string.
        hintText.setText(String.format(getResources().getString(StringResourceIds2.app_passcode_passcodeMinLengthError_text), new StringBuilder().append(getResources().getInteger(DimenResourceIds.app_passcode_minPasscodeLength_value)).append("").toString()));
        hintAboveText = (TextView) findViewById(ViewIds.text_hint_above);
        hintAboveText.setText(String.format(getResources().getString(StringResourceIds2.app_passcode_passcodeMinLengthError_text), new StringBuilder().append(getResources().getInteger(DimenResourceIds.app_passcode_minPasscodeLength_value)).append("").toString()));
        skipText = (TextView) child.findViewById(ViewIds.text_skip_this_step);
        setButton = (Button) findViewById(ViewIds.set_button);
        disableButton = (TextView) findViewById(ViewIds.disable_button);
        setButton.setOnClickListener(this);
        mActionButton.setOnClickListener(this);
        disableButton.setOnClickListener(this);
        // Both loaders read the last row of the passcode cursor, so savedPasscode is null when no
        // row exists.
        retryCount = loadRetryCount();
        savedPasscode = loadSavedPasscode();
        skipText.setContentDescription(new StringBuilder().append(getString(StringResourceIds2.skip_this_step_link)));
        // Changing an existing passcode: the loaded value is dropped so that the next submission
        // counts as the first entry of a new one, and the disable button is offered.
        if (mode == 1) {
            if (savedPasscode != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                savedPasscode = null;
                setTitleBar(true, false, false, getString(StringResourceIds2.app_passcode_passcodeTitle_text));
                titleText.setText(StringResourceIds2.app_passcode_passcodeAlreadySet_text);
                passcodeLayout.setHint(getString(StringResourceIds2.app_passcode_enterNewPasscode_text));
                setButton.setVisibility(View.GONE);
                mActionButton.setVisibility(View.VISIBLE);
                disableButton.setVisibility(View.VISIBLE);
                hintAboveText.setVisibility(View.VISIBLE);
                mTitlebarText.requestFocus();
                mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);//To noitfy the screen reeader
            } else if (biometricEnrollment) {
                setTitleBar(true, false, false, getString(StringResourceIds2.app_passcode_passcodeTitle_text));
                skipText.setVisibility(View.VISIBLE);
                skipText.setOnClickListener(clickListener);
                setButton.setVisibility(View.VISIBLE);
                hintText.setVisibility(View.VISIBLE);
               getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            } else {
                setTitleBar(true, false, false, getString(StringResourceIds2.app_passcode_passcodeTitle_text));
                titleText.setText(StringResourceIds2.app_passcode_setAPasscode_text);
                setButton.setVisibility(View.VISIBLE);
                hintText.setVisibility(View.VISIBLE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                mTitlebarText.requestFocus();
                mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);//To noitfy the screen reeader
            }
        } else {
            // Check mode: a flag is stored in preferences, the help link is wired to onClick, and
            // only the action button remains for submitting.
            if (mode == 0) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
                sharedPreferences.edit().putBoolean(XorStringDecoder.decode("", -42), true).commit();
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(getString(StringResourceIds2.app_passcode_enterPasscode_text));
                findViewById(ViewIds.help_passcode_text).setVisibility(View.VISIBLE);
                findViewById(ViewIds.help_passcode_text).setOnClickListener(this);
                setTitleBar(true, false, false, getString(StringResourceIds2.app_passcode_passcodeTitle_text));
                skipText.setVisibility(View.GONE);
                disableButton.setVisibility(View.GONE);
                mActionButton.setVisibility(View.VISIBLE);
                setButton.setVisibility(View.GONE);
                hintText.setVisibility(View.GONE);
                hintAboveText.setVisibility(View.GONE);
                passcodeLayout.setHint(getString(StringResourceIds2.app_passcode_enterPasscode_text));
            }
        }
        View view = findViewById(ViewIds.root);
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Runs on every global layout pass, so keyboard resizing never leaves the root view
        // scrolled away from its origin.
        viewTreeObserver.addOnGlobalLayoutListener(() -> resetScroll(view));
        // Does nothing outside check mode; see the guard inside startBiometricAuth.
        startBiometricAuth();
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);//To noitfy the screen reeader
    }

    /**
     * Scrolls the given view back to (0, 0); the visible frame is measured into a local rectangle
     * first.
     */
    private static void resetScroll(View view){
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        view.scrollTo(0, 0);
    }

    /**
     * Submits on the keyboard's Done or Go action and returns true so that the event is consumed.
     * Other actions return false and get default handling. Exceptions from submitPasscode are
     * logged, not rethrown.
     */
    TextView.OnEditorActionListener editorActionListener = (textView, actionId, keyEvent) -> {
        boolean handledAction = false;
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
            try {
                submitPasscode();
            } catch (Exception e) {
               logger.logErrorWithException(XorStringDecoder.decode("", -5), e.getMessage(), e);
            }
            handledAction = true;
        }
        return handledAction;
    };

    /**
     * Error 106 only leaves the prompt pending, so the next window focus retries it. Every other
     * code resets the flags and shows an error dialog, and code 105 first marks the prompt locked
     * and leaves through navigateAfterPasscode.
     */
    @Override
    public void onBiometricError(int errorCode, CharSequence errString) {
        if (errorCode == 106) {
            biometricPending = true;
        } else {
            if (errorCode == 105) {
                biometricLocked = true;
                navigateAfterPasscode();
            }
            resetBiometricState();
            showBiometricErrorDialog(errorCode);
        }
    }

    /**
     * Sets skipBiometricPrompt so that the resume which follows the error dialog or the finishing
     * screen does not start a new prompt.
     */
    private void resetBiometricState() {
        biometricPending = false;
        skipBiometricPrompt = true;
        biometricActive = false;
    }

    // Prompts for biometric unlock when it is enabled for the stored passcode
    private void startBiometricAuth() {
        // Runs only when appForLowerVersionServer is set and the screen is in check mode. The flag
        // comes from the last provider row; -1 (no row) or any value other than 1 means no prompt.
        if (appForLowerVersionServer && mode == 0) {
            int biometricEnabled = -1;
            Cursor cursor = getPasscodeQueryCursor();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    biometricEnabled = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(1197, "")));
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            if (biometricEnabled == 1 && getCardAppBiometricManager().isBiometricAvailable()) {
                biometricActive = true;
                skipBiometricPrompt = false;
                biometricLocked = false;
                // Left true after the prompt starts, so each later focus gain calls this method
                // again until an error other than 106 or finishWithResult clears it.
                biometricPending = true;
                getCardAppBiometricManager().authenticate(this);
            }
        }
    }

    /**
     * Creates the controller lazily; the same null check before each use means one
     * BatchActionController serves the whole screen.
     */
    @Override
    public void requestData() {
        if(controller == null) {
            controller = new BatchActionController(this, this);
        }
    }

    /**
     * Returns the count from the last cursor row, or 0 when the cursor is null or empty; the
     * cursor is closed in both cases.
     */
    int loadRetryCount() {
        int retryCount = 0;
        Cursor cursor = getPasscodeQueryCursor();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                retryCount = cursor.getInt(cursor.getColumnIndex(IntKeyStringDecoder.decode(4, "")));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return retryCount;
    }

    /**
     * Returns null when there is no row; submitPasscode takes that null as "first entry".
     */
    private String loadSavedPasscode() {
        String passcode = null;
        Cursor cursor = getPasscodeQueryCursor();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                passcode = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", 74)));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return passcode;
    }

    /**
     * Ignores null data; when the operation id equals one decoded id, it triggers the
     * resume-from-background API calls with false.
     */
    @Override
    public void onData(Map<String, Object> data) {
        if (data == null) {
            return;
        }
        if (getOpId(data).equalsIgnoreCase(IntKeyStringDecoder.decode(141, ""))) {
            callRequiredApisOnAppResumeFromBackground(false);
        }

    }

    /**
     * Clears the biometric flags before finishing, so no resume or focus event restarts a prompt
     * on the way out; returns RESULT_OK with a boolean extra.
     */
    @Override
    public void finishWithResult() {
        resetBiometricState();
        Intent intent = new Intent();
        intent.putExtra(XorStringDecoder.decode("", 35), true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * After a child activity returns, the passcode container and action button are shown again and
     * accessibility focus goes to the title bar.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        View v = findViewById(ViewIds.set_passcode_container);
        v.setVisibility(View.VISIBLE);
        mActionButton.setVisibility(View.VISIBLE);
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);//To noitfy the screen reeader

    }

    /**
     * The label text decides the direction: if it reads "show" (case-insensitive), the field
     * switches to plain text and the label to "hide", and otherwise back to masked dots. The
     * keyboard is hidden first, and the cursor is put back at the end after the transformation
     * changes.
     */
    private void togglePasswordVisibility(TextView showTextButton, View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(XorStringDecoder.decode("", 611));
        imm.hideSoftInputFromWindow(passcodeEditText.getWindowToken(), 0);
        if (showTextButton.getText().toString().equalsIgnoreCase(getString(StringResourceIds2.show))) {
            showTextButton.setText(StringResourceIds2.hide);
            showTextButton.setContentDescription(getString(StringResourceIds2.hide_button));
            passcodeEditText.setTransformationMethod(null);
            passcodeEditText.setSelection(passcodeEditText.getText().length());

        } else {
            showTextButton.setText(StringResourceIds2.show);
            showTextButton.setContentDescription(getString(StringResourceIds2.show_button));
            passcodeEditText.setTransformationMethod( new PasswordTransformationMethod() );
            passcodeEditText.setSelection(passcodeEditText.getText().length());
        }
    }

    /**
     * Clears biometricActive and removes one preference key when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        biometricActive = false;
        if (sharedPreferences != null) {
            sharedPreferences.edit().remove(IntKeyStringDecoder.decode(23 * 31, "")).commit();
        }
    }

    /**
     * Restarts a prompt that is still pending, such as after error 106, when the window regains
     * focus, unless error 105 has locked it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus && !biometricLocked && biometricPending) {
            startBiometricAuth();
        }
    }

    /**
     * Validation comes first. Mode 1 needs at least the minimum-length resource, so with a minimum
     * of 4, "123" shows an error and "1234" goes on. Other modes need any non-empty text and hide
     * the keyboard. Invalid input shows the field error and leaves everything else unchanged.
     */
    @SuppressLint("RestrictedApi")
    protected void submitPasscode() {
        // Clears any error left from the last attempt before validating again.
        OnDotAppUtils.showInputError(this, passcodeEditText, false);
        boolean isValidPasscodeToSubmit = false;
        if (mode == 1) {
            if (passcodeEditText.getText().toString().length() >= getResources().getInteger(DimenResourceIds.app_passcode_minPasscodeLength_value)) {
                isValidPasscodeToSubmit = true;
            } else {
                OnDotAppUtils.showInputError(this, passcodeEditText, true);
            }
        } else {
            if (passcodeEditText.getText().toString().length() > 0) {
                InputMethodManager imm = (InputMethodManager) getSystemService(XorStringDecoder.decode("", 2091));
                imm.hideSoftInputFromWindow(passcodeEditText.getWindowToken(), 0);
                isValidPasscodeToSubmit = true;
            } else {
                OnDotAppUtils.showInputError(this, passcodeEditText, true);
            }
        }

        if (isValidPasscodeToSubmit) {
            // First entry: the typed text is replaced by its HMAC at once, and the screen switches
            // to "confirm". For example, "1234" typed now is compared, through verifyHmac, with
            // "1234" typed on the next pass.
            if (savedPasscode == null) {
                savedPasscode = passcodeEditText.getText().toString();
                savedPasscode = CryptoUtils.hmacSha(savedPasscode, true, this);
                titleText.setText(getResources().getString(StringResourceIds2.app_passcode_confirmPasscode_text));
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                hintAboveText.setVisibility(View.GONE);
                hintText.setVisibility(View.VISIBLE);
                mActionButton.setVisibility(View.GONE);
                setButton.setVisibility(View.VISIBLE);
                skipText.setVisibility(View.GONE);
                disableButton.setVisibility(View.GONE);
                mTitlebarText.requestFocus();
                mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);//To noitfy the screen reeader
            } else {
                String matchPass = passcodeEditText.getText().toString();
                if (mode == 1) {
                    // Confirmation matches: a controller action is sent with a true flag, and a
                    // new row is inserted with the credentials, the hash and a zero retry count.
                    // The screen then either offers biometrics or finishes with RESULT_OK.
                    if (CryptoUtils.verifyHmac(this, savedPasscode, matchPass)) {
                        if (controller == null) {
                            controller = new BatchActionController(this, this);
                        }
                        Map<String, Object> staticVals = new HashMap<>();
                        staticVals.put(XorStringDecoder.decode("", 531), true);
                        controller.handleAction(XorStringDecoder.decode("", 98), staticVals);
                        ContentValues insertValues = new ContentValues();
                        insertValues.put(XorStringDecoder.decode("", 3), MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
                        insertValues.put(XorStringDecoder.decode("", 91), savedPasscode);
                        insertValues.put(XorStringDecoder.decode("", 30), XorStringDecoder.decode("", 15));
                        insertValues.put(XorStringDecoder.decode("", 154), 0);
                        insertPasscodeData(insertValues);
                        savedPasscode = null;
                        biometricEnrollment = false;
                        if (getCardAppBiometricManager().isBiometricAvailable() && appForLowerVersionServer) {
                            showFingerprintEnableDialog();
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra(XorStringDecoder.decode("", -26), true);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        titleText.setText(getResources().getString(StringResourceIds2.app_passcode_passcodeMismatch_text));
                        mActionButton.setVisibility(View.GONE);
                        setButton.setVisibility(View.VISIBLE);
                        savedPasscode = null;
                    }
                } else {
                    // The attempt is counted and saved before the comparison. A correct entry
                    // resets the count to 0 and saves it again.
                    retryCount++;
                    ContentValues updateValues = new ContentValues();
                    updateValues.put(XorStringDecoder.decode("", 8), retryCount);
                    updatePasscodeData(updateValues);
                    // Correct passcode: a preference key is removed and a broadcast limited to
                    // this package and a package-prefixed permission is sent. The activity
                    // finishes with RESULT_OK; the second setResult replaces the first, so the
                    // extra is returned.
                    if (CryptoUtils.verifyHmac(this, savedPasscode, matchPass)) {
                        if (sharedPreferences != null) {
                            sharedPreferences.edit().remove(XorStringDecoder.decode("", 23 * 23)).commit();
                        }
                        Intent intent = new Intent(XorStringDecoder.decode("", 76));
                        intent.setPackage(getApplicationContext().getPackageName());
                        sendBroadcast(intent, getPackageName() + XorStringDecoder.decode("", 5));

                        retryCount = 0;
                        updateValues.put(XorStringDecoder.decode("", 18), retryCount);
                        updatePasscodeData(updateValues);
                        setResult(RESULT_OK);
                        intent = new Intent();
                        intent.putExtra(XorStringDecoder.decode("", 371), true);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (retryCount >= getResources().getInteger(DimenResourceIds.app_passcode_maxPasscodeRetry_value)) {
                        if (appIsCompanionAppEnabled) {
                            updateValues.clear();
                            updateValues.put(XorStringDecoder.decode("", 195), retryCount);
                            updateValues.putNull(XorStringDecoder.decode("", 75));
                            updateValues.putNull(XorStringDecoder.decode("", 6));
                            updatePasscodeData(updateValues);
                            Intent intent = OnDotAppUtils.getLaunchIntent(this);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.putExtra(XorStringDecoder.decode("", 1287), 1);
                            startActivity(intent);
                            setResult(RESULT_CANCELED);
                            finish();

                        } else {
                            String desc = getString(StringResourceIds2.app_passcode_wrongPasscodeDesc_text);
                            if (appIsCompanionAppEnabled) {
                                desc = String.format(getString(StringResourceIds2.app_companionapp_welcomeTitle_appInstalled_text), new Object[]{getString(StringResourceIds2.app_appName_value), getString(StringResourceIds2.app_global_fiName_value), getString(StringResourceIds2.app_appName_value)});
                            }
                            showErrorDialog(getString(StringResourceIds2.app_passcode_passcodeTitle_text), desc);
                        }
                    } else {
                        titleText.setVisibility(View.VISIBLE);
                        titleText.setText(getResources().getString(StringResourceIds2.app_passcode_invalidPasscode_text));
                        passcodeEditText.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(XorStringDecoder.decode("", 138));
                        imm.showSoftInput(passcodeEditText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }

            // Runs after every submission that passed validation, whatever the outcome, so typed
            // text never stays in the field.
            passcodeEditText.setText("");
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);//To noitfy the screen reeader
        }
    }

    /**
     * Each click path ends by moving accessibility focus to the title bar.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onClick(View v) {
        int buttonId = v.getId();
        // Disabling: a row with a null passcode and zero retries is inserted, and the screen
        // returns to its "set a passcode" state. A controller action is sent with a false flag.
        if(buttonId == ViewIds.disable_button) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            retryCount = 0;
            ContentValues insertValues = new ContentValues();
            insertValues.put(XorStringDecoder.decode("", -98), MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
            insertValues.put(XorStringDecoder.decode("", -21), XorStringDecoder.decode("", 48));
            insertValues.putNull(XorStringDecoder.decode("", 2205));
            insertValues.put(XorStringDecoder.decode("", -43), retryCount);
            insertPasscodeData(insertValues);
            savedPasscode = null;
            titleText.setText(StringResourceIds2.app_passcode_setAPasscode_text);
            passcodeLayout.setHint(getString(StringResourceIds2.app_passcode_enterNewPasscode_text));
            passcodeEditText.setText("");
            disableButton.setVisibility(View.GONE);
            mActionButton.setVisibility(View.GONE);
            setButton.setVisibility(View.VISIBLE);
            if (controller == null) {
                controller = new BatchActionController(this, this);
            }
            Map<String, Object> staticVals = new HashMap<>();
            staticVals.put(XorStringDecoder.decode("", 67), false);
            controller.handleAction(XorStringDecoder.decode("", 59 * 23), staticVals);
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);//To noitfy the screen reeader

        }else if (v.getId() == ViewIds.set_button || v.getId() == ViewIds.action_button){
            try {
                submitPasscode();
            } catch (Exception e) {
            }

        } else if (v.getId() == ViewIds.help_passcode_text) {
            String desc = getString(StringResourceIds2.app_passcode_wrongPasscodeDesc_text);
            if (appIsCompanionAppEnabled) {
                desc = String.format(getString(StringResourceIds2.app_companionapp_welcomeTitle_appInstalled_text), new Object[]{getString(StringResourceIds2.app_appName_value), getString(StringResourceIds2.app_global_fiName_value), getString(StringResourceIds2.app_appName_value)});
            }
            showErrorDialog(getString(StringResourceIds2.app_passcode_passcodeTitle_text), desc);
        }
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);//To noitfy the screen reeader
    }

    /**
     * Clears the field whenever the screen is paused, so a typed passcode is not kept while the
     * activity is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        passcodeEditText.setText("");
        mTitlebarText.requestFocus();
        mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);//To noitfy the screen reeader
    }

    /**
     * Starts a prompt unless one is active or a one-shot skip is set. The skip flag is cleared in
     * either case, so it blocks only one resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!biometricActive){
            if (!skipBiometricPrompt) {
                startBiometricAuth();
            }
            skipBiometricPrompt = false;
        }
    }

    /**
     * Moves focus to the title bar only when accessibility is enabled.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (OnDotAppUtils.isAccessibilityEnabled(getApplicationContext())) {
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);//To noitfy the screen reeader
        }
    }

    /**
     * In set mode, back works normally, and during enrollment a row with zero retries and a null
     * column is inserted first. In any other mode, back cannot dismiss the screen; it shows the
     * blocking dialog instead.
     */
    @Override
    public void onBackPressed() {
        String desc;
        if (mode == 1) {
            if (biometricEnrollment) {
                retryCount = 0;
                ContentValues insertValues = new ContentValues();
                insertValues.put(XorStringDecoder.decode("", 92), MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
                insertValues.put(XorStringDecoder.decode("", 4), retryCount);
                insertValues.put(XorStringDecoder.decode("", 4), XorStringDecoder.decode("", 26));
                insertValues.putNull(XorStringDecoder.decode("", 6));
                insertPasscodeData(insertValues);
            }
            super.onBackPressed();
        }else {
            desc = getString(StringResourceIds2.app_passcode_wrongPasscodeDesc_text);
            if (appIsCompanionAppEnabled) {
                desc = String.format(getString(StringResourceIds2.app_companionapp_welcomeTitle_appInstalled_text), new Object[]{getString(StringResourceIds2.app_appName_value), getString(StringResourceIds2.app_global_fiName_value), getString(StringResourceIds2.app_appName_value)});
            }
            showErrorDialog(getString(StringResourceIds2.app_passcode_passcodeTitle_text), desc);
        }
    }

    /**
     * The controller action, user-model reset and preference clearing happen before the dialog
     * appears, so the user is already reset whatever the dialog's outcome. Its OK button then runs
     * navigateAfterPasscode.
     */
    public void showErrorDialog(String title, String desc) {
        if (controller == null) {
            controller = new BatchActionController(this, this);
        }
        controller.handleAction(XorStringDecoder.decode("", 31 * 49), null);
        MCSUserModel.getSharedInstance(this).resetValues();
        clearOndotNonPerisitentPref();
        DefaultCallbacks callbacks = new DefaultCallbacks() {
            @Override
            public void onStart() {
                navigateAfterPasscode();
            }
        };
        showBlockingMessage(callbacks, title, desc, getString(StringResourceIds2.app_global_ok_text), null, null);

    }

    public int getMode() {
        return mode;
    }

    /**
     * Does nothing for null values. The target URI is CONTENT_URI with the subscriber credentials
     * appended, the same URI updatePasscodeData uses.
     */
    private void insertPasscodeData(ContentValues values) {
        if (values == null) {
            return;
        }
        ContentResolver cr = getContentResolver();
        StringBuilder contentUri = new StringBuilder();
        contentUri.append(PasscodeProvider.CONTENT_URI);
        contentUri.append("");
        contentUri.append(MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());

        cr.insert(Uri.parse(contentUri.toString()), values);
    }

    /**
     * Updates with no selection, so the rows changed are whatever the provider maps this
     * credential URI to.
     */
    private void updatePasscodeData(ContentValues values) {
        if (values == null) {
            return;
        }
        ContentResolver cr = getContentResolver();
        StringBuilder contentUri = new StringBuilder();
        contentUri.append(PasscodeProvider.CONTENT_URI);
        contentUri.append("");
        contentUri.append(MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
        cr.update(Uri.parse(contentUri.toString()), values, null, null);
    }

    /**
     * Check mode: resets the count, nulls two columns and starts the launch activity in a cleared
     * task, storing the companion flag both in the intent and in preferences. Set mode starts a
     * new activity only when the companion app is enabled and enrollment is active. All paths then
     * remove a preference key and finish with RESULT_CANCELED.
     */
    protected void navigateAfterPasscode() {
        if (mode == 0) {
            retryCount = 0;
            ContentValues insertValues = new ContentValues();
            insertValues.put(XorStringDecoder.decode("", 6), retryCount);
            insertValues.putNull(XorStringDecoder.decode("", 32));
            insertValues.putNull(XorStringDecoder.decode("", 116));
            updatePasscodeData(insertValues);
            Intent intent = OnDotAppUtils.getLaunchIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(XorStringDecoder.decode("", 129), 1);
            if (appIsCompanionAppEnabled) {
                intent.putExtra(XorStringDecoder.decode("", 112), true);
                sharedPreferences.edit().putBoolean(XorStringDecoder.decode("", 112 - 7), true).commit();
            } else {
                intent.putExtra(XorStringDecoder.decode("", 1525), false);
                sharedPreferences.edit().putBoolean(XorStringDecoder.decode("", 641 / 94), false).commit();
            }
            startActivity(intent);
        } else if (appIsCompanionAppEnabled) {
            if (biometricEnrollment) {
                Intent intent;
                // With user migration enabled, the setup screen opens until a per-subscriber
                // completion flag (a prefix plus the credentials) is true. The local preferences
                // object here shadows the field only inside this block.
                if (isUserMigrationEnabled()) {
                    SharedPreferences sharedPreferences = getSharedPreferences(XorStringDecoder.decode("", 4), Context.MODE_PRIVATE);
                    String userMigrationCompleteKey = XorStringDecoder.decode("", 117) + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials();
                    if (!sharedPreferences.getBoolean(userMigrationCompleteKey, false)) {
                        intent = new Intent(this, UserMigrationSetup.class);
                    } else {
                        intent = OnDotAppUtils.getLaunchIntent(this);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                } else {
                    intent = OnDotAppUtils.getLaunchIntent(this);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                startActivity(intent);
            }
        }

        if (sharedPreferences != null) {
            sharedPreferences.edit().remove(XorStringDecoder.decode("", 289 / 89)).commit();
        }
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Both answers end the screen through onBiometricChoice: the positive button (onStart) passes
     * true and the negative button (onStop) passes false. The title uses the lowercased biometric
     * label.
     */
    protected void showFingerprintEnableDialog() {

        DefaultCallbacks cb = new DefaultCallbacks() {
            @Override
            public void onStart() {
                onBiometricChoice(true);
            }
            @Override
            public void onStop() {
                onBiometricChoice(false);
            }
        };
        String title = String.format(getString(StringResourceIds2.fingerprint_enable_title), new Object[]{biometricText.toLowerCase()});
        String msg = String.format(getString(StringResourceIds2.want_to_use_finger_print), new Object[]{(biometricText)});
        String yesText = getString(StringResourceIds2.app_fingerprint_enable_text);
        String noText = getString(StringResourceIds2.app_global_cancel_text);
        showBlockingMessage(cb,  title, msg, yesText, noText, null);
    }

    /**
     * Stores 1 or 0 in the provider row and finishes with RESULT_OK and a boolean extra, so the
     * caller sees success either way.
     */
    protected void onBiometricChoice(boolean enableBiometrics) {
        ContentValues insertValues = new ContentValues();
        insertValues.put(IntKeyStringDecoder.decode(297, ""), enableBiometrics?1:0);
        updatePasscodeData(insertValues);
        Intent intent = new Intent();
        intent.putExtra(IntKeyStringDecoder.decode(4, ""), true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Skip link: during enrollment it inserts a row with a null column, then leaves through
     * navigateAfterPasscode. In set mode that method only starts another activity when the
     * companion app is enabled.
     */
    View.OnClickListener clickListener = v -> {
        if (biometricEnrollment) {
            ContentValues insertValues = new ContentValues();
            insertValues.put(XorStringDecoder.decode("", 91), MCSUserModel.getSharedInstance(PasscodeActivity.this).getUniqueSubscriberCredentials());
            insertValues.put(XorStringDecoder.decode("", 16), XorStringDecoder.decode("", -9));
            insertValues.putNull(XorStringDecoder.decode("", -23));

            insertPasscodeData(insertValues);
        }
        navigateAfterPasscode();
    };

}

package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.widgets.CustomEditText;

/**
 * The purpose of this Class is to present the Instant Access Authorization Dialog.
 */
public class InstantAccessAuthorizationDialogActivity extends FragmentActivity implements View.OnClickListener {
  private CustomEditText passcodeField;
  private TextView cancelButton;
  private TextView authorizeButton;
  private TextView titleView;
  private String storedValue;

  protected AppLogger logger = new AppLogger();

  @Override
  public void onBackPressed() { }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    requestWindowFeature(Window.FEATURE_NO_TITLE);

    // use the accessibility theme when needed
    if (OnDotAppUtils.isAccessibilityEnabled(this)) {
      setTheme(ResourceIds.AlertDialogCustom_Accessibility);
    }

    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(LayoutRes.layout_instant_access_authorization_dialog);

    setFinishOnTouchOutside(false);

		/* Load views */
    this.titleView = (TextView) findViewById(ViewIds.text_instant_access_dialog_title);
    this.passcodeField = (CustomEditText) findViewById(ViewIds.edittext_instant_access_dialog_passcode);

    final TextView toggleMaskTextView = (TextView) findViewById(ViewIds.show_text);
    toggleMaskTextView.setOnClickListener((View v) -> {
      InstantAccessAuthorizationDialogActivity.this.toggleMask(toggleMaskTextView, v);
    });

    final CustomEditText passcodeEditText = (CustomEditText) findViewById(ViewIds.edittext_instant_access_dialog_password);
    final TextView showText = (TextView) findViewById(ViewIds.instant_access_show_text);
    showText.setOnClickListener((View v) -> {
      InstantAccessAuthorizationDialogActivity.this.toggleMaskWithText(passcodeEditText, showText, v);
    });

    OnDotAppUtils.PasscodeTextWatcher passcodeTextWatcher = new OnDotAppUtils.PasscodeTextWatcher(this, this.passcodeField);
    this.passcodeField.addTextChangedListener(passcodeTextWatcher);

    this.authorizeButton = (TextView) this.findViewById(ViewIds.button_instant_access_dialog_authorize);
    this.authorizeButton.setOnClickListener(this);
    this.cancelButton = (TextView) this.findViewById(ViewIds.button_instant_access_dialog_cancel);
    this.cancelButton.setOnClickListener(this);

    try {
      this.storedValue = this.readStoredValue();
    } catch (Exception e) {
      this.logger.logErrorWithException(XorStringDecoder.decode(".,\u00006 '3-", 55 * 39), e.getMessage(), e);
    }
  }

  private void toggleMaskWithText(final CustomEditText passcodeText, final TextView toggleMaskTextView, final View source) {
    try {
      // hide keyboard when toggling mask state
      InputMethodManager imm = (InputMethodManager) this.getSystemService(
              XorStringDecoder.decode("!':>8\u0012#*$9=7", -24));
      imm.hideSoftInputFromWindow(passcodeText.getWindowToken(), 0);

      if (toggleMaskTextView.getText().toString().equalsIgnoreCase(
              this.getString(StringResourceIds2.show))) {
		/* show the contents as PlainText */
        toggleMaskTextView.setText(StringResourceIds2.hide);
        toggleMaskTextView.setContentDescription(this.getString(StringResourceIds2.hide_button));

        passcodeText.setTransformationMethod(null);

        // move the cursor to the end of the text
        passcodeText.setSelection(passcodeText.getText().length());
      } else {
        // hide the contents as Passwords
        toggleMaskTextView.setText(StringResourceIds2.show);
        toggleMaskTextView.setContentDescription(this.getString(StringResourceIds2.show_button));
        passcodeText.setTransformationMethod(new PasswordTransformationMethod());
        // move the cursor to the end of the text
        passcodeText.setSelection(passcodeText.getText().length());
      }
    } catch (InstantAccessAuthorizationDialogActivity$ParseException e) {
    }
  }


  private void toggleMask(final TextView toggleMaskTextView, final View source) {
    // hide keyboard when toggling mask state
    InputMethodManager imm = (InputMethodManager) this.getSystemService(
            XorStringDecoder.decode("lhw}}Ufiyf`t", 5));
    imm.hideSoftInputFromWindow(this.passcodeField.getWindowToken(), 0);

    if (toggleMaskTextView.getText().toString().equalsIgnoreCase(
            this.getString(StringResourceIds2.show))) {
			/* show the contents as PlainText */
      toggleMaskTextView.setText(StringResourceIds2.hide);
      toggleMaskTextView.setContentDescription(this.getString(StringResourceIds2.hide_button));
      this.passcodeField.setTransformationMethod(null);

      // move the cursor to the end of the text
      this.passcodeField.setSelection(this.passcodeField.getText().length());
    } else {
      // hide the contents as Passwords
      toggleMaskTextView.setText(StringResourceIds2.show);
      toggleMaskTextView.setContentDescription(this.getString(StringResourceIds2.show_button));
      this.passcodeField.setTransformationMethod(new PasswordTransformationMethod());

      // move the cursor to the end of the text
      this.passcodeField.setSelection(this.passcodeField.getText().length());
    }

  }

  /**
   * Read the stored authorization value for the current subscriber from the passcode provider.
   * @return The last stored value, or null if none was found.
   */
  private String readStoredValue() {
    String authorizationValue = null;

    Cursor cursor = this.queryCredentials();

    if (cursor != null) {
      while (cursor.moveToNext()) {
        authorizationValue = cursor.getString(cursor.getColumnIndex(
                IntKeyStringDecoder.decode(42, "zj\u007f~m`ttMeuycr")));
      }
    }
    if (cursor != null) {
      cursor.close();
    }
    return authorizationValue;
  }

  /**
   * Attempt authorization for continuing using an Instant Access feature.
   */
  private void attemptAuthorization() {
    if (this.passcodeField.getText().toString().length() <= 0) {
      OnDotAppUtils.showEmptyFieldError(this, this.passcodeField, true);
      return;
    }

    // close the soft keyboard
    InputMethodManager imm = (InputMethodManager) this.getSystemService(
            XorStringDecoder.decode("ptkiiAr%5*, ", 1081));
    imm.hideSoftInputFromWindow(this.passcodeField.getWindowToken(), 0);

    final String passcode = this.passcodeField.getText().toString();
    InstantAccessActivity.recordAuthorizationAttempt();

    if (CryptoUtils.verifyHmac(this, this.storedValue, passcode)) {
      InstantAccessActivity.resetAuthorizationAttempts();

      final Intent result = new Intent();
      result.putExtra(XorStringDecoder.decode("vjiidcln",3), true);
      this.setResult(RESULT_OK, result);
      this.finish();
    } else if (InstantAccessActivity.getAuthorizationAttemptCount() >=
            this.getResources().getInteger(DimenResourceIds.app_instant_access_maxAuthorizationRetry_value)) {
      InstantAccessActivity.resetAuthorizationAttempts();
      final Intent result = new Intent();
      this.setResult(InstantAccessActivity.RESULT_TOO_MANY_TRIES, result);
      this.finish();
    } else {
      OnDotAppUtils.showFieldError(this, this.passcodeField, this.getString(StringResourceIds2.app_instant_view_enter_valid_passcode_text), true);
      this.passcodeField.setText("");

      this.titleView.setText(this.getString(
              StringResourceIds2.app_instant_view_passcode_authorization_failed_text));
    }

  }

  protected Cursor queryCredentials() {
    return this.getContentResolver().query(
            Uri.parse(new StringBuilder().append(PasscodeProvider.CONTENT_URI).append("/").append(
                    MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials()).toString()),
            new String[]{IntKeyStringDecoder.decode(23 * 35, "ugt{jeoiRxn|dw"),
                    IntKeyStringDecoder.decode(33 - 17, "`pa`wzrrGjnzhhm"),
                    IntKeyStringDecoder.decode(29 + 82, "?1\"!0;13\b*<.)%")
            }, null, null, null);
  }

  @Override
  public void onClick(View v) {
    if (v == this.authorizeButton) {
      this.attemptAuthorization();
    } else if (v == this.cancelButton) {
      this.finish();
    }
  }
}

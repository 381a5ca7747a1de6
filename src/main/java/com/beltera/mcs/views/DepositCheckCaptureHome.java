/*
 * Runs the new check deposit screen: it builds the form, asks the server for the account list,
 * fills the account spinner and lets the user capture the front and then the back of a check
 * before submitting. Camera tiles follow the amount and account state through refreshCameraState,
 * and capture results arrive in onReceiveActivityResult under request codes 1040 (front) and 1041
 * (back). Capture state lives in view tags: IMAGE_CAPTURED on frontCameraImage for the front and
 * on backLayout for the back. Requests go through a ResponseLogController that is created lazily.
 * Server replies come back through onData, which routes by operation id either to the account list
 * branch or to the deposit branch and handleResponseStatus. selectedAccountId is static, so it is
 * shared by every instance and is cleared in buildUserInterface and onDestroy.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.controller.ResponseLogController;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.widgets.CustomEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a new check deposit: account selection, amount entry and
 * capture of the front and back check images
 */
public class DepositCheckCaptureHome extends NavigationDrawerActivity implements
		View.OnClickListener {
	/**
	 * Back camera image
	 */
	private ImageView backCameraImage;
	/**
	 * Front camera image
	 */
	private ImageView frontCameraImage;
	/**
	 * Reference to the amount field
	 */
	private CustomEditText amountField;
	/**
	 * Tappable tiles for the two captures. backLayout's tag records whether the back image was
	 * captured, while the front capture is recorded on frontCameraImage's tag instead.
	 */
	private RelativeLayout frontLayout, backLayout;
	/**
	 * Shows the account choices. refreshCameraState treats a non-null selected item as "account
	 * chosen".
	 */
	private CustomSpinner accountSpinner;
	/**
	 * Digit limits spliced into amountFilter's pattern. With these defaults the pattern receives 7
	 * - 1 = 6 and 2.
	 */
	private int maxIntegerDigits = 7;
	private int maxFractionDigits = 2;
	/**
	 * Created on first use by submitDeposit, requestData or the retry callback, and set back to
	 * null in onDestroy, so every use checks for null first.
	 */
	private ResponseLogController controller = null;
	/**
	 * The selected account
	 */
	String selectedAccount = "", lastAccount = "";

	/**
	 * Writes a static field, so the value outlives this activity instance. buildUserInterface and
	 * onDestroy reset it to "" so a new screen never starts with a stale id.
	 */
	public static void setSelectedAccountId(String selectedAccountId) {
		DepositCheckCaptureHome.selectedAccountId = selectedAccountId;
	}

	/**
	 * The maximum allowed deposit amount, 0 when not set
	 */
	private double maxAmount;
	/**
	 * Flag read from the deposit response content
	 */
	private int statusFlag = -1;
	/**
	 * The currency symbol shown next to the amount
	 */
	private String currencySymbol = "";
	/**
	 * The user selected account Id
	 */
	private static String selectedAccountId = "";
	/**
	 * Account display names in spinner order
	 */
	private ArrayList<String> accountValues;
	/**
	 * The list of account entries
	 */
	private ArrayList<AccountEntry> accountEntries;
	/**
	 * Adapter for the drop-down entries
	 */
	ArrayAdapter<Object> accountAdapter;
	/**
	 * Account values in spinner order
	 */
	ArrayList<String> accountLabels;
	/**
	 * The spinner items to hold the values
	 */
	String[] spinnerItems = { "" };
	/**
	 * Listener for account selection
	 */
	AdapterView.OnItemSelectedListener accountSelectedListener = new SpinnerSelectionListener(this);
	
	/**
	 * Enables or disables the back camera layout
	 */
	private void setBackCameraEnabled(boolean status) {
		// A disabled layout does not deliver taps to onClick, so this also blocks opening the back
		// camera.
		backLayout.setEnabled(status);
		// textView2 is the caption of the back tile. Its text appearance switches between the
		// normal and the alpha58 style to mirror the enabled state.
		TextView cardText = (TextView) findViewById(ViewIds.textView2);
		if (status) {
			backCameraImage
					.setImageResource(DrawableResources.checkdeposit_camera_icon);
			TextViewCompat.setTextAppearance(cardText,
					ResourceIds.text_medium);
		} else {
			backCameraImage
					.setImageResource(DrawableResources.checkdeposit_camera_disable_icon);
			TextViewCompat.setTextAppearance(cardText,
					ResourceIds.text_medium_alpha58);
		}
	}

	/**
	 * Enables or disables the front camera layout
	 */
	private void setFrontCameraEnabled(boolean status) {
		// Same gating as the back tile, but for the front: a disabled front tile cannot start the
		// front capture.
		frontLayout.setEnabled(status);
		TextView cardText = (TextView) findViewById(ViewIds.textView1);
		if (status) {
			frontCameraImage
					.setImageResource(DrawableResources.checkdeposit_camera_icon);
			TextViewCompat.setTextAppearance(cardText,
					ResourceIds.text_medium);

		} else {
			frontCameraImage
					.setImageResource(DrawableResources.checkdeposit_camera_disable_icon);
			TextViewCompat.setTextAppearance(cardText,
					ResourceIds.text_medium_alpha58);
		}

	}

	/**
	 * Format the amount value entered by the user to number values
	 */
	private void formatAmountField(boolean hasFocus) {
		// Formats only when the field loses focus and holds text. Parse or format failures are
		// swallowed and leave the text as typed.
		if (!hasFocus && !TextUtils.isEmpty(amountField.getText())) {
			try {
				double textVal = Double.parseDouble(amountField.getText()
						.toString());
				DecimalFormat formatter = new DecimalFormat(
						IntKeyStringDecoder.decode(8, ""));
				String formattedVal = formatter.format(textVal);
				amountField.setText(formattedVal);
				// Moves the cursor to the end of the reformatted text. setText would otherwise
				// leave the cursor elsewhere.
				amountField.setSelection(amountField.getText().length());
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Focus listener for the amount field. It swallows null pointer errors so a focus change can
	 * never crash the screen.
	 */
	private void onAmountFocusChanged(View view, boolean hasFocus) {
		try {
			formatAmountField(hasFocus);
		} catch (NullPointerException e) {
		}
	}

	/**
	 * Clears the amount field and moves the focus back to it.
	 */
	private void clearAmount(ImageButton clearButton, View view) {
		// Clearing the text also fires the TextWatcher, so afterTextChanged runs
		// refreshCameraState. This disables both camera tiles unless the front image was already
		// captured.
		amountField.setText("");
		clearButton.setVisibility(View.GONE);
		amountField.requestFocus();
		amountField.setFocusable(true);
		// Marks the field important for accessibility and announces focus, so screen reader users
		// land back on the emptied field.
		amountField.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		amountField.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
	}

	/**
	 * Get the account name by the account number.
	 * <p>
	 * Query the accounts table and resolve the name using the stored
	 * account number
	 * </p>
	 */
	private String resolveAccountName(String accountNumber) {
		// Stays "" when the cursor has no rows. With several rows, the last row wins because each
		// pass overwrites it. It can also be null, since lookupAccountField returns null on a null
		// pointer error.
		String _acctName = "";
		String[] projection = { XorStringDecoder.decode("", 47),
				XorStringDecoder.decode("", 1595), XorStringDecoder.decode("", 3),
				XorStringDecoder.decode("", 3363), XorStringDecoder.decode("", 75) };
		// The account number is appended to the provider's content URI, so the query is scoped to
		// that one account.
		Uri uri = Uri.parse(AccountProvider.CONTENT_URI_PREFIX
				+ ""
				+ accountNumber);

		Cursor cur = getContentResolver().query(uri, projection, null, null,
				null);

		while (cur.moveToNext()) {
			String accNumber = cur.getString(cur
					.getColumnIndex(XorStringDecoder.decode("", 71)));
			String routingNumber = cur
					.getString(cur.getColumnIndex(XorStringDecoder.decode("", 377)));
			// Passes the row's account and routing numbers plus two fixed keys to the shared
			// resolver, which supplies the display name.
			_acctName = lookupAccountField(
					getApplicationContext(), accNumber,
					XorStringDecoder.decode("", 201),
					XorStringDecoder.decode("", -68),
					routingNumber);
		}
		// Closes the cursor once every row has been read, whether or not any row matched.
		if (!cur.isClosed()) {
			cur.close();
		}
		return _acctName;
	}

	/**
	 * Handles the submitting of the new deposit.
	 */
	private void submitDeposit() {

		if (controller == null) {
			controller = new ResponseLogController(this, this);
		}
		// Request payload: a device value, the parsed amount, the selected account and the static
		// account id, sent under one operation key.
		Map<String, Object> data = new HashMap<String, Object>();
		data.put(XorStringDecoder.decode("", 3477),
				DeviceInfoUtils.powerSum(2));
		
		// Removes every occurrence of a decoded substring and trims before parsing. Parsing uses
		// this cleaned text, not the raw field.
		String amountString = replaceAll(amountField.getText().toString(), XorStringDecoder.decode("", 99), "").trim();
		double amount = 0.0d;
		// An unparseable amount shows a field error on amountField and returns before any request
		// is sent.
		try {
			amount = Double.parseDouble(amountString);
		} catch (Exception e) {
			OnDotAppUtils.showFieldError(this, amountField,
					getString(StringResourceIds2.message_enter_valid_amount), true);
			return;
		}

		data.put(XorStringDecoder.decode("", 164), amount);
		data.put(XorStringDecoder.decode("", 86), selectedAccount);
		data.put(XorStringDecoder.decode("", 4),
				DepositCheckCaptureHome.getSelectedAccountId());
		// Contact server
		controller.handleRequest(
				XorStringDecoder.decode("", 6), data);
	}

	/**
	 * Shows the failure message of a deposit response. For status 3 with a
	 * flag of 0 the user may confirm and the deposit is sent again.
	 */
	@SuppressWarnings("unchecked")
	private void handleResponseStatus(Map<String, Object> response) {
		// Acts only when the response carries the operation key. Status 2 with a message shows an
		// OK dialog. Status 3 reads a flag from the first element of the response content: a flag
		// of 0 offers a confirm dialog that resends the deposit, and any other flag shows a plain
		// message. Other statuses show nothing here.
		if (response.containsKey(XorStringDecoder.decode("", 6))) {
			Map<String, Object> responseData = (Map<String, Object>) response.get(XorStringDecoder.decode("", 779));
			int statusCode = this.getStatusCode(responseData);
			String msg = null;

			if (statusCode == 2) {
				if (responseData.containsKey(XorStringDecoder.decode("", 4))) {
					msg = this.getMessageContent(responseData, msg);
					if (msg != null && msg.length() > 0) {
						DefaultCallbacks callbacks = new DefaultCallbacks() {
							@Override
							public void onStart() {
								try {
									// Each dialog's onStart re-enables the front tile, and the
									// back tile too if it was captured, so the user can retake
									// images after the failure.
									restoreCameraState();
								} catch (NullPointerException e) {
								}
							}
						};
						OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this, callbacks, getString(StringResourceIds2.app_appName_value), msg,
								getString(StringResourceIds2.app_global_ok_text), null, null);
					}
				}
			} else if (statusCode == 3 && responseData.containsKey(XorStringDecoder.decode("", -22))) {
				msg = this.getMessageContent(responseData, msg);
				JSONArray actualContent = null;
				try {
					// Parses the response content as a JSON array. A JSONException is logged and
					// leaves statusFlag at whatever value it held before, which is -1 on a fresh
					// screen.
					actualContent = new JSONArray(response.get(XorStringDecoder.decode("", 189)).toString());
					if (!actualContent.toString().trim()
							.equalsIgnoreCase(XorStringDecoder.decode("", 4))) {
						// Only the first array element is read. Its flag decides between the
						// confirm dialog (0) and the plain message.
						JSONObject objFlag = (JSONObject) actualContent.get(0);
						statusFlag = objFlag.optInt(XorStringDecoder.decode("", -93));
					}
				} catch (JSONException e) {
					logger.logError(XorStringDecoder.decode("", -11), e.getMessage());
				}
				if (statusFlag == 0) {
					if (msg != null && msg.length() > 0) {
						DefaultCallbacks callbacks = new DefaultCallbacks() {
							@Override
							public void onStart() {
								try {
									restoreCameraState();
								} catch (NullPointerException e) {
								}
							}

							// Confirmed: send the deposit again
							@Override
							public void onStop() {
								if (controller == null) {
									controller = new ResponseLogController(DepositCheckCaptureHome.this,
											DepositCheckCaptureHome.this);
								}
								// Rebuilds the same payload shape as submitDeposit, but with
								// IntKeyStringDecoder keys and a different device value. If the
								// amount cannot be parsed, the error is only logged and amount
								// stays 0.0.
								Map<String, Object> data = new HashMap<String, Object>();
								data.put(IntKeyStringDecoder.decode(82, ""),
										DeviceInfoUtils.powerSum(3));
								data.put(IntKeyStringDecoder.decode(3, ""),
										selectedAccount);
								String amountString = "";
								double amount = 0.0d;
								try {
									amountString = DepositCheckCaptureHome.this.replaceAll(amountField.getText().toString(), IntKeyStringDecoder.decode(3, ""), "").trim();
									amount = Double.parseDouble(amountString);
								} catch (Exception e) {
									logger.logError(IntKeyStringDecoder.decode(65, ""), e.getMessage());
								}
								data.put(IntKeyStringDecoder.decode(27, ""), amount);
								data.put(IntKeyStringDecoder.decode(95, ""),
										DepositCheckCaptureHome.getSelectedAccountId());
								controller.handleRequest(IntKeyStringDecoder.decode(-11, ""), data);
							}
						};
						// Cancel and confirm labels are passed in that order. The resend in onStop
						// is wired to the confirm choice.
						OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this, callbacks, getString(StringResourceIds2.app_appName_value), msg,
								getString(StringResourceIds2.app_global_cancel_text),
								getString(StringResourceIds2.confirm), null);
					}
				} else if (msg != null && msg.length() > 0) {
					DefaultCallbacks callbacks = new DefaultCallbacks() {
						@Override
						public void onStart() {
							try {
								restoreCameraState();
							} catch (NullPointerException e) {
							}
						}
					};
					OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this, callbacks,
							getString(StringResourceIds2.app_appName_value), msg,
							getString(StringResourceIds2.app_global_ok_text), null, null);
				}
			}
		}
	}


	/**
	 * Compare by display name.
	 * 
	 * @param a
	 *            the a
	 * @param b
	 *            the b
	 * @return the int
	 */
	private static int compareByDisplayName(AccountEntry a, AccountEntry b) {
		// Compares display names ignoring case, so "checking" and "Checking" are equal and
		// "Checking" sorts before "savings". If either name is null the resulting
		// NullPointerException is caught and the entries count as equal.
		try {
			return a.getDisplayName().compareToIgnoreCase(b.getDisplayName());
		} catch (NullPointerException e) {
			return 0;
		}
	}

	/**
	 * Formats an amount for display.
	 */
	private String formatCurrency(double amount) {
		// Formats with a DecimalFormat pattern from the decoder. Used only to show maxAmount in
		// the over-limit message.
		try {
			return new DecimalFormat(XorStringDecoder.decode("", 4)).format(amount);
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	 * Rejects edits after which the amount text no longer matches the amount
	 * pattern built from the digit limits
	 */
	InputFilter amountFilter = new InputFilter() {
		@Override
		public CharSequence filter(CharSequence source, int start, int end,
				Spanned dest, int dstart, int dend) {

			// Builds the text exactly as it would look after this edit. For example, typing "7" at
			// the end of "12.5" gives "12.57", and that candidate is checked against the pattern.
			StringBuilder builder = new StringBuilder(dest);
			builder.replace(dstart, dend, source.subSequence(start, end)
					.toString());

			if (!builder.toString().matches(
					XorStringDecoder.decode("", 19)
							+ (maxIntegerDigits - 1)
							+ XorStringDecoder.decode("", 153)
							+ maxFractionDigits
							+ XorStringDecoder.decode("", 33))) {
				// On a mismatch, a deletion (empty source) returns the removed span so the
				// deletion is undone. An insertion returns "" so the typed characters are dropped.
				if (source.length() == 0) {
					return dest.subSequence(dstart, dend);
				}
				return "";
			}
			// null tells Android to accept the edit unchanged.
			return null; // keep original
		}

	};

	@Override
	@SuppressLint("RestrictedApi")
	public void buildUserInterface() {
		// The content view must be inflated and set before any findViewById below, since every
		// lookup searches that layout.
		LayoutInflater layoutInflater = (LayoutInflater) this
				.getSystemService(XorStringDecoder.decode("", 4));
		@SuppressLint("InflateParams")
		View contentView = layoutInflater.inflate(
				LayoutRes.layout_add_deposit_check, null);
		this.setMainContent(contentView);

		// Clears the static account id so a previous screen's selection is not reused.
		setSelectedAccountId("");
		RelativeLayout parent = (RelativeLayout) findViewById(ViewIds.select_account);
		parent.setContentDescription(getResources().getString(
				StringResourceIds2.select_account_text));

		frontLayout = (RelativeLayout) findViewById(ViewIds.layoutFrontView);
		frontLayout.setOnClickListener(this);
		TextView frontCameraText = (TextView) findViewById(ViewIds.textView1);
		StringBuilder sb = new StringBuilder();
		sb.append(frontCameraText.getText().toString());
		sb.append("");
		Resources resources = getResources();
		sb.append(resources.getString(StringResourceIds2.link));
		// Content descriptions join each tile's caption with the link text, so screen readers
		// announce the tiles as actionable.
		frontLayout.setContentDescription(sb);
		
		backLayout = (RelativeLayout) findViewById(ViewIds.layoutBackView);
		backLayout.setOnClickListener(this);
		
		TextView backCameraText = (TextView) findViewById(ViewIds.textView2);
		sb = new StringBuilder();
		sb.append(backCameraText.getText().toString());
		sb.append("");
		sb.append(getResources().getString(StringResourceIds2.link));
		backLayout.setContentDescription(sb);

		mActionButton.setVisibility(View.VISIBLE);
		mActionButton.setContentDescription(getResources().getString(StringResourceIds2.app_global_submitButton_text));
		frontCameraImage = (ImageView) findViewById(ViewIds.imageCameraFront);
		backCameraImage = (ImageView) findViewById(ViewIds.imageCameraBack);
		// Both tiles start disabled. The TextWatcher's refreshCameraState enables the front tile
		// once an amount and an account are present.
		setFrontCameraEnabled(false);
		setBackCameraEnabled(false);

		amountField = (CustomEditText) findViewById(ViewIds.amount);
		final ImageButton clearAmountButton = (ImageButton) findViewById(ViewIds.clear_text);
		amountField.setEnabled(true);
		// The filter is installed before the listeners, so every edit, including setText from
		// formatting or state restore, is checked against the amount pattern.
		InputFilter[] fltArray = new InputFilter[1];
		fltArray[0] = amountFilter;
		amountField.setFilters(fltArray);

		TextWatcher textWatcher = new TextWatcher() {
			DecimalFormat formatter = new DecimalFormat(IntKeyStringDecoder.decode(3, ""));

			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				try {
					String text = amountField.getText().toString();
					// The clear button is shown only while the field has text.
					DepositCheckCaptureHome.this.setVisibility(!text.isEmpty(), clearAmountButton);

				} catch (NullPointerException e) {
				}
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				try {
					// Re-evaluates camera gating after every edit to the amount.
					refreshCameraState();
				} catch (NullPointerException e) {
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
		};

		amountField.addTextChangedListener(textWatcher);
		amountField.setOnFocusChangeListener((v, hasFocus) -> {
			onAmountFocusChanged(v, hasFocus);
		});

		clearAmountButton.setOnClickListener(v -> {
			clearAmount(clearAmountButton, v);
		});

		accountSpinner = (CustomSpinner) findViewById(ViewIds.spinner_accounts);
		accountAdapter = new ArrayAdapter<>(this,
				LayoutRes.app_dropdown_text, spinnerItems);
		accountSpinner.setAdapter(accountAdapter);
		accountSpinner.setPrompt(getString(StringResourceIds2.label_select_an_account));
		accountSpinner.setOnItemSelectedListener(accountSelectedListener);
		accountLabels = new ArrayList<>();
		accountValues = new ArrayList<>();
		// Uses the currency symbol from the launching intent's extras when the checked key is
		// present, otherwise the dollar resource. It is shown beside the field and reused in the
		// over-limit message.
		Intent incomingIntent = getIntent();
		if (incomingIntent.getExtras() != null) {
			Bundle extras = incomingIntent.getExtras();
			if (extras.containsKey(XorStringDecoder.decode("", 175))) {
				extras = incomingIntent.getExtras();
				currencySymbol = extras.getString(XorStringDecoder.decode("", 42));
			} else {
				currencySymbol = getString(StringResourceIds2.dollar);
			}
		} else {
			currencySymbol = getString(StringResourceIds2.dollar);
		}
		TextView amountTypeLabel = (TextView) findViewById(ViewIds.title_amount_type);
		amountTypeLabel.setText(currencySymbol);
		
		TextInputLayout textField_layout = (TextInputLayout)findViewById(ViewIds.text_input1);
		
		this.mActionButton.setOnClickListener(this);
		this.mActionButton.setImageResource(DrawableResources.transfer);
		// The description combines the hint, a decoded separator and the currency symbol, so
		// screen readers read the amount field with its unit.
		textField_layout.setContentDescription(textField_layout.getHint()+XorStringDecoder.decode("", 1121)+amountTypeLabel.getText());
		setTitleBar(true, true, false, getResources().getString(StringResourceIds2.new_deposit_check_title));
		// Gives the title bar initial accessibility focus. onPostResume requests it again after a
		// delay.
		mTitlebarText.setFocusable(true);
		mTitlebarText.requestFocus();
		mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
		mTitlebarText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

		SharedPreferences sharedPreferences = this
				.getSharedPreferences(
						XorStringDecoder.decode("", 3),
						Context.MODE_PRIVATE);
		// maxAmount stays 0 when the preference is absent or unparseable, and onClick treats 0 as
		// "no limit".
		if (sharedPreferences
				.contains(XorStringDecoder.decode("", 595))) {
			try {
				maxAmount = Double.parseDouble(sharedPreferences.getString(XorStringDecoder.decode("", 38),
						""));
			} catch (Exception e) {
				maxAmount = 0;
			}
		}
		mIconLeft.setAccessibilityTraversalAfter(ViewIds.titlebar_text);
	}

	/**
	 * Once the front image is captured (tag IMAGE_CAPTURED), nothing changes here in either
	 * branch. Otherwise, an amount plus a non-null spinner selection enables the front tile with
	 * the back tile disabled; for example, "25" with a selected account gives front on and back
	 * off. Missing either one disables both tiles.
	 */
	final void refreshCameraState() {
		try {
			if (amountField.getText().toString().length() > 0
					&& accountSpinner.getSelectedItem() != null) {
				// Enable the front camera unless the front image is captured
				if (frontCameraImage.getTag() != null && frontCameraImage.getTag().toString().equals(OndotConstants.IMAGE_CAPTURED)) {
					return;
				} else {
					enableFrontCamera();
				}
			} else {
				// Disable cameras unless the front image is captured
				if ((frontCameraImage.getTag() != null && frontCameraImage.getTag().toString().equals(OndotConstants.IMAGE_CAPTURED))) {
					return;
				} else {
					disableCameras();
				}

			}
		} catch (NullPointerException e) {
		}
	}

	private void disableCameras() {
		try {
			setBackCameraEnabled(false);
			setFrontCameraEnabled(false);
		} catch (NullPointerException e) {
		}

	}

	/**
	 * Front on and back off: the back capture is only unlocked by a successful front capture in
	 * onReceiveActivityResult.
	 */
	private void enableFrontCamera() {
		try {
			setFrontCameraEnabled(true);
			setBackCameraEnabled(false);
		} catch (NullPointerException e) {
		}

	}

	/**
	 * Gets the selected Account id
	 */
	public static String getSelectedAccountId() {
		return DepositCheckCaptureHome.selectedAccountId;
	}

	/**
	 * Used after error dialogs. The front tile is always re-enabled, but the back tile is only
	 * re-enabled when backLayout carries IMAGE_CAPTURED; otherwise its current state is left as it
	 * is.
	 */
	private void restoreCameraState() {
		setFrontCameraEnabled(true);
		if (backLayout != null && (backLayout.getTag() != null) && (backLayout.getTag().equals(OndotConstants.IMAGE_CAPTURED))) {
			setBackCameraEnabled(true);
		}
	}

	/**
	 * Handles reset and go to landing page.
	 */
	public void resetAndGoToLanding() {
		// Resets the shared user model and the non-persistent preferences, opens the landing page
		// with an int extra of 404, and finishes this screen. onResume calls it when the intent's
		// login-state extra equals 1.
		try {
			MCSUserModel loginElement = MCSUserModel
					.getSharedInstance(this);
			loginElement.resetValues();
			this.clearOndotNonPerisitentPref();
			Intent login = new Intent(this, LandingPageActivity.class);
			login.putExtra(XorStringDecoder.decode("", 6), 404);
			startActivity(login);
			finish();
		} catch (NullPointerException e) {
		}
	}

	/**
	 * Update account spinner.
	 */
	protected void updateAccountSpinner() {
		// Both lists are null after onDestroy, so a late server reply does nothing.
		if(accountLabels == null || accountValues == null){
			return;
		}
	
		// onData adds one trailing entry to accountLabels beyond the accounts. With n accounts,
		// accountValues has n items and accountLabels has n + 1. Two or more accounts rebuild the
		// spinner from the display names and hide the placeholder.
		if(accountValues.size() > 1){
			spinnerItems = new String[this.accountValues.size()];
			spinnerItems = this.accountValues.toArray(spinnerItems);
			if (accountSpinner != null) {
				accountAdapter = new ArrayAdapter<>(this, LayoutRes.app_dropdown_text, spinnerItems);
				accountSpinner.setAdapter(accountAdapter);
				accountSpinner.setPrompt(resources.getString(StringResourceIds2.label_select_an_account));
				accountSpinner.setVisibility(View.VISIBLE);
				findViewById(ViewIds.spinner_accounts_placeholder).setVisibility(View.GONE);
			}
		}
		else if (accountLabels.size() > 1) {
			selectedAccount = accountLabels.get(0);
			setFrontCameraEnabled(false);
			lastAccount = selectedAccount;
		}
	}

	/**
	 * Opens the back camera preview when an account is selected.
	 *
	 * @return the account to remember as the last used one
	 */
	private String handleBackCameraClick(View view, String account, String previousAccount) {
		// Reacts only to the back tile. A non-empty account starts the back capture (request 1041)
		// and is returned as the new last account. An empty account shows a toast. Any other view,
		// or the toast case, returns previousAccount unchanged.
		if (view.getId() == ViewIds.layoutBackView) {
			if (!account.equalsIgnoreCase("")) {
				Intent intent = new Intent(this, DepositCheckCameraPreview.class);
				intent.putExtra(XorStringDecoder.decode("", 161), XorStringDecoder.decode("", 98));
				intent.putExtra(XorStringDecoder.decode("", 5), XorStringDecoder.decode("", 40));
				intent.putExtra(XorStringDecoder.decode("", 106), getString(StringResourceIds2.camera_back));
				getStartActivityForResultWrapper().launch(intent, 1041, this);
				return account;
			}
			showToast(getString(StringResourceIds2.account_select), false);
		}
		return previousAccount;
	}

	@Override
	public void onClick(View v) {
		int vId = v.getId();
		// The front tile needs a non-empty selectedAccount. It then records lastAccount and starts
		// the front capture under request 1040, passing the account and the front camera label.
		if (vId == ViewIds.layoutFrontView) {
			// call camera preview
			if(!selectedAccount.equalsIgnoreCase("")){
				lastAccount = selectedAccount;
				Intent intent = new Intent(
						this,
						DepositCheckCameraPreview.class);
				intent.putExtra(IntKeyStringDecoder.decode(1575, ""), selectedAccount);
				intent.putExtra(IntKeyStringDecoder.decode(14, ""),
						IntKeyStringDecoder.decode(4, ""));
				intent.putExtra(IntKeyStringDecoder.decode(133, ""), getString(StringResourceIds2.camera_front));
				getStartActivityForResultWrapper().launch(intent,1040, this);
			}else{
				showToast(getString(StringResourceIds2.account_select), false);
			}
		}
		// Called for every click. For views other than the back tile it just hands lastAccount
		// back, so the assignment leaves it unchanged.
		lastAccount = handleBackCameraClick(v, selectedAccount ,lastAccount);

		if (v.getId() == ViewIds.action_button) {
			String msg = "";
			double numAmount = 0;
			try {
				// Parses the raw field text without the substring removal used in submitDeposit. A
				// parse failure leaves numAmount at 0, which lands in the invalid-amount dialog.
				numAmount = Double.parseDouble(amountField.getText().toString());
			} catch (Exception e) {

			}
			if (numAmount <= 0) {
				String title = getString(StringResourceIds2.app_appName_value);
				msg = getString(StringResourceIds2.invalid_amount);
				OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this, null, 
						title,
						msg,
						getString(StringResourceIds2.app_global_ok_text),
						null, null);

			} else if (maxAmount != 0 && numAmount > maxAmount) {
				String title = getString(StringResourceIds2.app_appName_value);
				msg = new StringBuilder()
						.append(getResources().getString(StringResourceIds2.invalid_amount_max_amount))
						.append("")
						.append(currencySymbol).append(formatCurrency(maxAmount))
						.toString();
				OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this, null, 			
						title, 
						msg,
						getString(StringResourceIds2.app_global_ok_text), null, null);
			} else {
				// Hides the soft keyboard before sending, so the dialogs that come with the reply
				// are not covered.
				InputMethodManager inputManager = (InputMethodManager) getSystemService(IntKeyStringDecoder.decode(5, ""));
				inputManager.hideSoftInputFromWindow(
						amountField.getWindowToken(), 0);
				submitDeposit();
			}
		}
		if (v.getId() == ViewIds.spinner_accounts) {
			accountSpinner.performClick();
		}
	}

	/**
	 * Resolves a stored account value for the given account.
	 */
	public static String lookupAccountField(Context context, String accountNumber, String bankKey, String columnName, String whereClause){
		try{
			// Delegates to OnDotAppUtils and turns a NullPointerException into a null result,
			// which callers such as resolveAccountName pass on.
			return OnDotAppUtils.resolveAccountValue(context,
					accountNumber, bankKey, columnName, whereClause);
		}catch(NullPointerException e){
			return null;
		}		
	}

	@Override
	@SuppressLint("RestrictedApi")
	public void onData(Map<String, Object> data) {
		// Null data or a null response map ends handling. So does isValidSession returning true
		// for this operation id, which happens before any branch runs.
		if (data == null) {
			return;
		}
		Map<String, Object> responseData = this.getResponseData(data);
		String opType = this.getOpId(data);

		if(this.isValidSession(opType)){
			return;
		}
		if(responseData == null){
			return;
		}
		
		int statusCode = this.getStatusCode(responseData);
		String message = this.getMessageContent(responseData, null);		
		// Account list reply, sent by requestData. Status 0 rebuilds the entries from the content
		// list, resolving each account name through the account provider, and the display name is
		// the name followed by the number.
		if (opType.equals(IntKeyStringDecoder.decode(-9, ""))) {
			if (statusCode == 0) {
				if (accountEntries == null) {
					accountEntries = new ArrayList<AccountEntry>();
				}
				accountEntries.clear();
				accountLabels = new ArrayList<>();
				accountValues = new ArrayList<>();

				List<?> contents = (List<?>) data.get(IntKeyStringDecoder.decode(1449, ""));
				// An empty or missing content list with a message disables the front tile. The
				// dialog's onStart then closes this screen, since there is nothing to deposit
				// into.
				if (contents != null && !contents.isEmpty()) {
					Map<?, ?> content;
					for (Object obj : contents) {
						if (obj != null) {
							content = (Map<?, ?>) obj;
							String accountNumber = content
									.get(IntKeyStringDecoder.decode(4, ""))
									.toString();
							String accountName = resolveAccountName(accountNumber);
							AccountEntry accField = new AccountEntry(
									accountNumber,
									accountName + "" + accountNumber);
							accountEntries.add(accField);
						}
					}
				} else {
					if (message.length() > 0) {
						DefaultCallbacks callbacks = null;
						setFrontCameraEnabled(false);
						callbacks = new DefaultCallbacks() {
							@Override
							public void onStart() {
								try {
									DepositCheckCaptureHome.this.finish();
								} catch (NullPointerException e) {
								}
							}
						};
						OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this, callbacks,
								getString(StringResourceIds2.app_appName_value), message,
								getString(StringResourceIds2.app_global_ok_text), null, null);
					}
				}

				if (!accountEntries.isEmpty()) {
					// Sorting happens before the two lists are filled, so accountLabels (account
					// numbers) and accountValues (display names) share one index order, which the
					// spinner relies on.
					Collections.sort(accountEntries, (a, b) -> compareByDisplayName(a, b));
					for (AccountEntry field : accountEntries) {
						accountLabels.add(field.getValue());
						accountValues.add(field.getDisplayName());
					}
				}
				// This trailing entry is what makes accountLabels one longer than accountValues,
				// which updateAccountSpinner uses to tell a single account apart from none.
				accountLabels.add(IntKeyStringDecoder.decode(-39, ""));
				updateAccountSpinner();

			} else if (statusCode == -1 || statusCode == 2 && message.length() > 0) {
				setFrontCameraEnabled(false);
				OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this, null,
						getString(StringResourceIds2.app_appName_value), message,
						getString(StringResourceIds2.app_global_ok_text), null, null);
			}
		} else if (opType.equals(IntKeyStringDecoder.decode(793, ""))) {
			try {
				this.mActionButton.setVisibility(View.VISIBLE);
				int status = (Integer) responseData.get(IntKeyStringDecoder.decode(663, ""));
				if (status == 0) {
					JSONArray actualContent = new JSONArray(
							data.get(IntKeyStringDecoder.decode(527, "")).toString());

					if (!actualContent.toString().trim()
							.equalsIgnoreCase(IntKeyStringDecoder.decode(-53, ""))) {
						JSONObject objFlag = (JSONObject) actualContent.get(0);
						if (objFlag.optInt(IntKeyStringDecoder.decode(33, "")) == 0) {
							this.setResult(Activity.RESULT_OK);
							this.finish();
						} else {
							handleResponseStatus(data);
						}
					}
				} else if (status == -1
						|| status == 2
						|| status == 3) {
					handleResponseStatus(data);
				}
			} catch (Exception e) {
				logger.logError(
						IntKeyStringDecoder.decode(5, ""),
						e.getMessage());
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears this screen's account state and the static account id. A later reply finds null
		// lists and returns early in updateAccountSpinner.
		selectedAccount = null;
		setSelectedAccountId("");
		accountSpinner = null;
		accountLabels = null;
		accountValues = null;
		controller = null;
	}

	@Override
	public void onError() {
		String title = 	getString(StringResourceIds2.app_appName_value);
		String message = getString(StringResourceIds2.app_global_serverUnreachable_text);
		
		// After a back capture, the error dialog's onStart shows the action button again if it was
		// hidden, so the user can retry the submit. Otherwise a plain dialog is shown. Either way
		// the base handler runs afterwards.
		if(backLayout.getTag()!=null && backLayout.getTag().equals(OndotConstants.IMAGE_CAPTURED))
		{
			DefaultCallbacks callbacks = new DefaultCallbacks() {
				@Override
				@SuppressLint("RestrictedApi")
				public void onStart() {
					if (DepositCheckCaptureHome.this.mActionButton.getVisibility() == View.GONE) {
						DepositCheckCaptureHome.this.mActionButton.setVisibility(View.VISIBLE);
					}
				}
			};
			OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this, callbacks,
					title, message,getString(StringResourceIds2.app_global_ok_text), null, null);

		}
		else {
			OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this, null,
					title, message,getString(StringResourceIds2.app_global_ok_text), null, null);
		}
		super.onError();
	}

	@Override
	protected void onPostResume() {
		try {
			super.onPostResume();
			// Gives the title bar focus again after a 500 ms delay. Null pointer errors from views
			// not yet present are swallowed.
			super.requestTitleBarFocus(500L);
		} catch (NullPointerException e) {
		}
	}
	
	@SuppressLint("RestrictedApi")
	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onReceiveActivityResult(requestCode, resultCode, data);

		// Front capture result. On success it shows the check mark, unlocks the back tile and tags
		// the front image as captured, so refreshCameraState stops changing the tiles from then
		// on.
		if (requestCode == 1040) {
			if (resultCode == Activity.RESULT_OK) {
				// Front image captured
				frontCameraImage.setImageResource(DrawableResources.checkdeposit_check_mark_image);
				setBackCameraEnabled(true);

				frontCameraImage.setTag(OndotConstants.IMAGE_CAPTURED);
			} else if (resultCode == Activity.RESULT_CANCELED) {

				// On cancel, the front tag is replaced and the front tile re-enabled. An account
				// returned in the extras replaces selectedAccount.
				frontCameraImage.setTag(XorStringDecoder.decode("", 58));
				setFrontCameraEnabled(true);
				if (data != null) {
					if (data.getExtras() != null
							&& data.getExtras().containsKey(
									XorStringDecoder.decode("", 23))) {
						selectedAccount = data.getExtras().getString(
								XorStringDecoder.decode("", -88));
						setFrontCameraEnabled(true);
					}

					if (data.getExtras() != null
							&& data.getExtras().containsKey(
									XorStringDecoder.decode("", 1961))) {
						// The error code defaults to -1 when absent. Code 3 shows the message only
						// if it is non-empty and resets the camera icon. Any other code shows the
						// message in a dialog that restores the camera state.
						int errorCode = data.getExtras().getInt(
								XorStringDecoder.decode("", 4), -1);
						String msg = data.getExtras().getString(
								XorStringDecoder.decode("", 97));
						if (errorCode == 3) {
							if (msg != null && msg.length() > 0) {
								OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this,
										null,
										getString(StringResourceIds2.app_appName_value), msg,
										getString(StringResourceIds2.app_global_ok_text), null, null);
							}
							frontCameraImage
									.setImageResource(DrawableResources.checkdeposit_camera_icon);

						} else {
							DefaultCallbacks callbacks = new DefaultCallbacks() {
								@Override
								public void onStart() {
									try {
										restoreCameraState();
									} catch (NullPointerException e) {
									}
								}
							};
							OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this, callbacks,
									getString(StringResourceIds2.app_appName_value), msg,
									getString(StringResourceIds2.app_global_ok_text), null, null);
						}
					}
				}
			}
		} else if (requestCode == 1041) {
			if (resultCode == Activity.RESULT_OK) {
				// Back image captured
				backCameraImage.setImageResource(DrawableResources.checkdeposit_check_mark_image);
				this.mActionButton.setVisibility(View.VISIBLE);
				backLayout.setTag(OndotConstants.IMAGE_CAPTURED);
			} else if (resultCode == Activity.RESULT_CANCELED) {
				// On cancel, the back tag is replaced so the back image no longer counts as
				// captured, and the back tile stays usable for another attempt.
				backLayout.setTag(XorStringDecoder.decode("", 6));
				setBackCameraEnabled(true);
				if (data != null && (data.getExtras() != null)
						&& data.getExtras().containsKey(
								XorStringDecoder.decode("", -6))) {
					int errorCode = data.getExtras().getInt(
							XorStringDecoder.decode("", 3), -1);
					String msg = data.getExtras().getString(
							XorStringDecoder.decode("", 26));
					if (errorCode == 3) {
						if (msg != null && msg.length() > 0) {
							OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this,
									null,
									getString(StringResourceIds2.app_appName_value),
									msg, getString(StringResourceIds2.app_global_ok_text), null, null);
						}
						backCameraImage
								.setImageResource(DrawableResources.checkdeposit_camera_icon);
					} else {
						DefaultCallbacks callbacks = new DefaultCallbacks() {
							@Override
							public void onStart() {
								try {
									restoreCameraState();
								} catch (NullPointerException e) {
								}
							}
						};
						OnDotDialogUtils.showDialog(DepositCheckCaptureHome.this, callbacks,
								getString(StringResourceIds2.app_appName_value), msg,
								getString(StringResourceIds2.app_global_ok_text), null, null);
					}
				}
			}
		}

	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Restores the account with a default when the key is absent. A restored value different
		// from the compared one re-enables the front tile.
		selectedAccount = savedInstanceState.getString(
				XorStringDecoder.decode("", 3),
				XorStringDecoder.decode("", 6));
		if (!selectedAccount.equalsIgnoreCase(XorStringDecoder.decode("", 73))) {
			setFrontCameraEnabled(true);
		}
		// Setting the text runs through amountFilter and the TextWatcher, so the camera gating is
		// recomputed from the restored amount.
		amountField.setText(savedInstanceState
				.getString(XorStringDecoder.decode("", 2091)));
	}

	@Override
	protected void onResume() {
		super.onResume();
		Intent intent = getIntent();
		// An int extra of 1 sends the user back to the landing page through resetAndGoToLanding.
		// -1 is the default when the extra is absent.
		int loginState = intent.getIntExtra(XorStringDecoder.decode("", 3), -1);
		if (loginState == 1) 
		{
			resetAndGoToLanding();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the account and the trimmed amount before super, and onRestoreInstanceState reads
		// them back.
		outState.putString(IntKeyStringDecoder.decode(4, ""), selectedAccount);
		outState.putString(IntKeyStringDecoder.decode(138, ""), amountField.getText().toString()
				.trim());
		super.onSaveInstanceState(outState);
	}

	@Override
	public void requestData() {
		// Sends the account list request with no payload. The reply is handled by onData's first
		// branch, which fills the spinner.
		if (controller == null) {
			controller = new ResponseLogController(this, this);
		}
		controller.handleRequest(
			XorStringDecoder.decode("", -20), null);
	}
	/**
	 * Inner class for modularizing the account entries of the spinner
	 * 
	 */
	private class AccountEntry {
		private String value;
		private String displayName;

		/**
		 * Instantiates the object
		 * @param value
		 * @param displayName
		 */
		public AccountEntry(String value, String displayName) {
			super();
			this.value = value;
			this.displayName = displayName;
		}

		public String getValue() {
			return this.value;
		}

		public String getDisplayName() {
			return this.displayName;
		}
	}
}

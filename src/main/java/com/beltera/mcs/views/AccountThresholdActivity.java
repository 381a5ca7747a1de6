/*
 * Shows one account's threshold alert setting: a toggle plus an amount field, both driven by
 * per-account attribute records. Loader 0 reads the account row, then onLoadFinished queries that
 * account's stored attributes, processAttributeCursor matches them against configured definitions
 * into dynamicAttributes, and updateViewsFromAttributes applies entry 1 to the toggle and entry 2
 * to the amount. Submitting packs the toggle state and amount into attribute maps sent through the
 * controller, and onData passes the reply to handleResponse, which may send a follow-up request
 * and close the screen. The userTouched flag is shared by the touch and checked-change listeners.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.controller.DefaultActionController;
import com.beltera.mcs.database.AccountAttributeProvider;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.model.DynamicAttribute;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.views.transaction.MapKeyComparator;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.CommaJoiner;
import com.beltera.mcs.widgets.CustomEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnClickListener so the action button, the cancel button and the toggle all route
 * through the single onClick below.
 */
public class AccountThresholdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Column list for the account loader, built once per class load and passed to the CursorLoader
     * in onCreateLoader.
     */
    static final String[] projection;

    static {
        String[] columns = null;
        try {
            columns = new String[]{
                    IntKeyStringDecoder.decode(3, ""), IntKeyStringDecoder.decode(1131, ""), IntKeyStringDecoder.decode(73, ""), IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(69, ""), IntKeyStringDecoder.decode(168, ""), IntKeyStringDecoder.decode(76, ""), IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(-37, "")};
        } catch (AccountThresholdActivity$ArrayOutOfBoundsException e) {
        }
        // If the array build throws the caught exception, columns is still null, so projection is
        // left null.
        projection = columns;
    }

    /**
     * Amount field; its text is validated by amountFilter, reformatted on focus loss and read by
     * submitThreshold.
     */
    private CustomEditText amountInput;

    /**
     * Keyed by detail display order, not by attribute id: key 1 holds the toggle attribute and key
     * 2 the amount attribute, as read by updateViewsFromAttributes and submitThreshold.
     */
    private HashMap<Integer, DynamicAttribute> dynamicAttributes = new HashMap<Integer, DynamicAttribute>();

    /**
     * Defaults used by filterAmount until buildUserInterface replaces both with integer resources.
     */
    private int maxAmountDigits = 7;
    private int maxDecimalDigits = 2;

    private RelativeLayout alertAmountLayout;
    private ImageButton clearButton;
    private ToggleButton toggleStatus;
    private LinearLayout deviceSettingLayout;
    private TextView statusText;
    private TextView descriptionText;
    private String accountId;
    private String responseAccountId;
    /**
     * Set by onToggleTouch and cleared after the toggle's view changes run, so setChecked calls
     * made from code (as in updateViewsFromAttributes) do not trigger onToggleChanged's view
     * updates.
     */
    private boolean userTouched;

    /**
     * Hides the keyboard for the view on any Enter key event, down or up.
     */
    View.OnKeyListener keyListener = (view, code, e) -> onEnterKey(view, code, e);

    /**
     * Delegates every edit of the amount field to filterAmount.
     */
    InputFilter amountFilter = (source, start, end, dest, dstart, dend) -> filterAmount(source, start, end, dest,
            dstart, dend);

    /**
     * Runs onToggleChanged whenever the toggle's checked state changes, including changes made in
     * code.
     */
    CompoundButton.OnCheckedChangeListener toggleListener = (buttonView, isChecked) -> onToggleChanged(buttonView,
            isChecked);

    /**
     * Builds the toggle row's accessibility text from the status label, the description and the
     * checked or unchecked string, so it must run after those labels change.
     */
    private void updateToggleDescription() {
        StringBuilder buffer;
        if (toggleStatus.isChecked()) {
            buffer = new StringBuilder();
            buffer.append(statusText.getText().toString());
            buffer.append("");
            buffer.append(descriptionText.getText().toString());
            buffer.append(" " + getResources().getString(StringResourceIds2.toggle_checked));
            deviceSettingLayout.setContentDescription(buffer);
        } else {
            buffer = new StringBuilder();
            buffer.append(statusText.getText().toString());
            buffer.append("");
            buffer.append(descriptionText.getText().toString());
            buffer.append(" " + getResources().getString(StringResourceIds2.toggle_unchecked));
            deviceSettingLayout.setContentDescription(buffer);
        }
    }

    /**
     * Follows the InputFilter contract: returning null accepts the edit unchanged, while returning
     * other text replaces what would be inserted. The proposed result text is built first so the
     * whole value, not just the typed characters, is checked against the digit-limit pattern.
     */
    private CharSequence filterAmount(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder(dest);
        // Example: dest "12.5" with "7" typed at the end gives "12.57", which is then matched as a
        // whole.
        builder.replace(dstart, dend, source.subSequence(start, end).toString());
        String string = builder.toString();

        // The pattern limits the integer and decimal digit counts of the amount
        StringBuilder pattern = (new StringBuilder()).append(XorStringDecoder.decode("", 57 * 13))
                .append(maxAmountDigits - 1)
                .append(XorStringDecoder.decode("", 813 / 187))
                .append(maxDecimalDigits)
                .append(XorStringDecoder.decode("", 37 + 55));

        if (!string.matches(pattern.toString())) {
            // For a rejected insertion "" drops the typed text; for a rejected deletion (empty
            // source) returning the removed range puts it back, so the edit is undone.
            return source.length() == 0 ? dest.subSequence(dstart, dend) : "";
        }

        return null;
    }

    /**
     * Needs responseAccountId, which only gets a value once onLoadFinished has read an account
     * row; it is null before that.
     */
    private String getResponseMessage(Map<String, Object> result) {
        try {
            return getMessageContent(result, responseAccountId);
        } catch (AccountThresholdActivity$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Status 2 and -1 only show the message as a toast when it is non-empty; status 0 may chain a
     * follow-up request; any other status is ignored.
     */
    private void handleResponse(int resultType, String message, Map<String, Object> response) {

        switch (resultType) {
            case 2:
                if (message.length() > 0) {
                    showToast(message, false);
                }
                break;
            case -1:
                if (message.length() > 0) {
                    showToast(message, false);
                }
                break;

            case 0:
                // Only a status-0 reply that carries the expected key and value triggers the
                // follow-up request and closes the screen.
                if (response.containsKey(IntKeyStringDecoder.decode(649, "")) && IntKeyStringDecoder.decode(90, "")
                        .equalsIgnoreCase((String) response.get(IntKeyStringDecoder.decode(6, "")))) {
                    sendClearRequest();
                    // finish() runs right after the request is queued, so the screen closes
                    // without waiting for that request's reply.
                    finish();
                }
                break;
        }
    }

    /**
     * Only acts on focus loss with a non-empty field: the text is parsed and rewritten in the
     * DecimalFormat pattern, and any parse failure leaves the text as typed.
     */
    private void onAmountFocusChanged(View currentView, boolean hasFocus) {
        if (!hasFocus) {
            if (!TextUtils.isEmpty(amountInput.getText())) {
                try {
                    double amount = Double.parseDouble(amountInput.getText().toString());

                    amountInput.setText((new DecimalFormat(XorStringDecoder.decode("", 1121))).format(amount));
                    // setText moves the cursor, so it is put back at the end of the new text.
                    amountInput.setSelection(amountInput.getText().length());
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Only runs the view changes for a change that follows a touch on the toggle; checked shows
     * and enables the amount area at full opacity, unchecked hides the keyboard, clears any field
     * error, disables and hides the area and dims it.
     */
    private void onToggleChanged(CompoundButton buttonView, boolean isChecked) {
        if (userTouched) {
            StringBuilder buffer;
            if (isChecked) {
                buffer = new StringBuilder();
                buffer.append(statusText.getText().toString());
                buffer.append("");
                buffer.append(descriptionText.getText().toString());
                buffer.append(" " + getResources().getString(StringResourceIds2.toggle_checked));
                deviceSettingLayout.setContentDescription(buffer);
                alertAmountLayout.setVisibility(View.VISIBLE);
                amountInput.setEnabled(true);
                alertAmountLayout.setAlpha(1);
            } else {
                hideKeyBoardView(amountInput);
                buffer = new StringBuilder();
                buffer.append(statusText.getText().toString());
                buffer.append("");
                buffer.append(descriptionText.getText().toString());
                buffer.append(" " + getResources().getString(StringResourceIds2.toggle_unchecked));
                deviceSettingLayout.setContentDescription(buffer);
                alertAmountLayout.setVisibility(View.GONE);
                amountInput.setError(null);
                amountInput.setEnabled(false);
                alertAmountLayout.setAlpha(0.6f);
            }

            // Reset so the next setChecked made from code is not treated as a user change.
            userTouched = false;
        }
    }

    /**
     * Does nothing unless the field has focus, so it only closes a keyboard opened for this field.
     */
    private void hideKeyboard(EditText editText) {
        if (editText.isFocused()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(XorStringDecoder.decode("", 825));
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Consumes Enter only on key down, hiding the keyboard; Enter key-up and every other key
     * return false so the field still handles them.
     */
    private boolean onAmountKey(View view, int keyCode, KeyEvent event) {

        try {

            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        hideKeyBoardView(amountInput);
                        return true;
                }
            }

        } catch (AccountThresholdActivity$ArrayOutOfBoundsException e) {
        }
        // Also reached when the caught exception is thrown, so the key is then left unhandled.
        return false;
    }

    /**
     * No action check here, so both the down and up events of Enter hide the keyboard and are
     * consumed.
     */
    private boolean onEnterKey(View view, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                try {
                    hideKeyboard((EditText) view);
                    return true;
                } catch (AccountThresholdActivity$ArrayOutOfBoundsException e) {
                    return false;
                }
        }
        return false;
    }

    /**
     * Returning false leaves the touch unconsumed, so the toggle still handles it and fires its
     * checked-change listener with userTouched already true.
     */
    private boolean onToggleTouch(View view, MotionEvent event) {
        try {
            userTouched = true;
            return false;
        } catch (AccountThresholdActivity$ArrayOutOfBoundsException e) {
        }
        return false;
    }

    /**
     * Emptying the text also makes the text watcher hide the clear button; focus and an
     * accessibility focus event then return the user and screen readers to the empty field.
     */
    private void onClearClick(View v) {

        amountInput.setText("");

        clearButton.setVisibility(View.GONE);

        amountInput.requestFocus();
        amountInput.setFocusable(true);
        amountInput.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        amountInput.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
    }

    /**
     * Sends a request for the current account with all indexes 0..4.
     */
    protected void sendClearRequest() {
        Map<String, Object> data = new HashMap<String, Object>();

        int sum;

        // Holds the indexes 0 to 4 in order; DeviceInfoUtils.powerSum turns them into the single
        // number sent with the request.
        int[] array = new int[5];
        array[0] = 0;
        array[1] = 1;
        array[1 + 1] = 2;
        array[1 + 1 + 1] = 2 + 1;
        array[3 + 1] = 4;

        sum = DeviceInfoUtils.powerSum(array);

        data.put(XorStringDecoder.decode("", 73), sum);

        List<String> ids = new ArrayList<String>();
        // A one-element list holding the account id taken from the launching intent.
        ids.add(accountId);

        data.put(XorStringDecoder.decode("", 35), ids);

        // Relies on controller being set, which submitThreshold or requestData does before any
        // reply can reach handleResponse.
        controller.execute(XorStringDecoder.decode("", 86 - 76), data);
    }

    /**
     * Validates and sends the threshold. The amount is only checked when the toggle is on: an
     * empty field shows the required-field error and returns, and a value Double.parseDouble
     * rejects shows the invalid-amount error. When the toggle is off, amount stays 0.0 and no
     * amount attribute is sent.
     */
    protected void submitThreshold() {
        final String minAmount;
        boolean error = false;
        Double amount = 0.0;

        minAmount = amountInput.getEditableText().toString().trim()
                .replace("", "");

        if (toggleStatus.isChecked()) {
            if (minAmount == null || minAmount.trim().equalsIgnoreCase("")) {
                // Focus moves to the toggle before the error is shown on the amount field.
                toggleStatus.requestFocus();
                OnDotAppUtils.showFieldError(this, amountInput,
                        new StringBuilder().append(getString(StringResourceIds2.required_fields)).append(getString(StringResourceIds2.validation_account_low_balance)).toString(),
                        true);
                return;
            }

            if (!minAmount.equalsIgnoreCase("")) {
                try {
                    //If the amount entered is not valid amount following code would throw an exception
                    amount = Double.parseDouble(minAmount);

                } catch (Exception ex) {
                    OnDotAppUtils.showFieldError(this, amountInput,
                            getString(StringResourceIds2.message_enter_valid_amount), true);
                    error = true;
                }
            }
        }

        // Set only by the parse failure above; no request is sent in that case.
        if (error) {
            return;
        }

        InputMethodManager inputManager = (InputMethodManager)
                getSystemService(XorStringDecoder.decode("", -66));

        inputManager.hideSoftInputFromWindow(amountInput.getWindowToken(),
                0);

        // Created lazily in case requestData has not run yet.
        if (controller == null) {
            controller = new DefaultActionController(this, this);
        }

        Map<String, Object> data = new HashMap<String, Object>();

        data.put(XorStringDecoder.decode("", 38), accountId);
        // The account id and the powerSum(1) result go at the top level; the attribute changes go
        // in the list built below.
        data.put(XorStringDecoder.decode("", 35), DeviceInfoUtils.powerSum(1));

        List<Map<String, Object>> attributeList = new ArrayList<Map<String, Object>>();

        if (dynamicAttributes != null && dynamicAttributes.size() > 0) {
            if (dynamicAttributes.containsKey(1)) {
                Map<String, Object> attribute = new HashMap<String, Object>();
                attribute.put(XorStringDecoder.decode("", 19), dynamicAttributes.get(1).getDynamicAttrId());
                // The toggle state is sent as the text "true" or "false".
                attribute.put(XorStringDecoder.decode("", 6), "" + toggleStatus.isChecked());
                attributeList.add(attribute);
            }

            // The amount attribute is only added while the toggle is on; for example, typing
            // "25.50" sends the Double's string "25.5".
            if (dynamicAttributes.containsKey(2) && toggleStatus.isChecked()) {
                Map<String, Object> attribute = new HashMap<String, Object>();
                attribute.put(XorStringDecoder.decode("", 6), dynamicAttributes.get(2).getDynamicAttrId());
                attribute.put(XorStringDecoder.decode("", 4), "" + amount);
                attributeList.add(attribute);
            }
        }

        data.put(XorStringDecoder.decode("", 5), attributeList);

        controller.execute(XorStringDecoder.decode("", 13 * 9), data);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void buildUserInterface() {

        // Builds the screen; accountId read here from the intent is used later by onCreateLoader
        // and by both request builders.
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(IntKeyStringDecoder.decode(-23,
                        ""));

        View content = inflater.inflate(LayoutRes.layout_account_threshold, null);

        // Looked up on the inflated view before setMainContent; later views are found through the
        // activity.
        deviceSettingLayout = (LinearLayout) content.findViewById(ViewIds.layout_device_setting);
        setMainContent(content);

        final Intent intent = getIntent();
        accountId = intent.getStringExtra(IntKeyStringDecoder.decode(76 - 31, ""));

        TextInputLayout layout = findViewById(ViewIds.text_input1);
        layout.setContentDescription(getResources().getString(StringResourceIds2.amount_in_dollars));

        amountInput = findViewById(ViewIds.thresholdAmount);

        clearButton = findViewById(ViewIds.clear_text);

        amountInput.setOnKeyListener(keyListener);

        // setOnKeyListener keeps a single listener, so after this call Enter on the amount field
        // is handled by onAmountKey.
        amountInput.setOnKeyListener((view, keyCode, event) -> onAmountKey(view, keyCode, event));

        statusText = (TextView) findViewById(ViewIds.status_text);

        descriptionText = (TextView) findViewById(ViewIds.text_description);

        // setFilters replaces any filters from the layout, so amountFilter is the only input
        // filter on this field.
        amountInput.setFilters(new InputFilter[]{amountFilter});

        amountInput.addTextChangedListener(new

                                                   TextWatcher() {
                                                       @Override
                                                       public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                           // The clear button is shown only while the field has
                                                           // text.
                                                           setVisibility(!amountInput.getText().toString().isEmpty(), clearButton);
                                                       }

                                                       @Override
                                                       public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                       }

                                                       @Override
                                                       public void afterTextChanged(Editable s) {
                                                       }
                                                   });

        amountInput.setOnFocusChangeListener((view, hasFocus) -> onAmountFocusChanged(view,
                hasFocus));

        clearButton.setOnClickListener((v) -> onClearClick(v));

        toggleStatus = findViewById(ViewIds.toggleThresholdStatus);
        // Needs deviceSettingLayout, statusText and descriptionText, all assigned above;
        // alertAmountLayout is not used by it.
        updateToggleDescription();
        alertAmountLayout = (RelativeLayout) findViewById(ViewIds.alert_amount_layout);
        // The touch listener sets userTouched before the checked-change listener fires, which lets
        // onToggleChanged tell user taps from changes made in code.
        toggleStatus.setOnTouchListener((view,
                                         event
        ) -> onToggleTouch(view, event));

        mActionButton.setVisibility(View.VISIBLE);
        mActionButton.setOnClickListener(this);
        toggleStatus.setOnCheckedChangeListener(toggleListener);
        // The toggle also goes through onClick, which applies the view changes without the
        // userTouched check, so a click with no touch (for example from accessibility services)
        // still updates the screen.
        toggleStatus.setOnClickListener(this);

        // Resource limits replace the field defaults, so filterAmount uses them from here on.
        maxAmountDigits = getApplicationContext().getResources().getInteger(DimenResourceIds.app_accounts_maxAllowedThresholdAmountDigits_value);
        maxDecimalDigits = getApplicationContext().getResources().getInteger(DimenResourceIds.app_global_maxAllowedAmountDecimals_value);

        setTitleBar(true, true, false, getString(StringResourceIds2.account_threshold_title));
        mTitlebarText.requestFocus();
        TextView titleText = (TextView) findViewById(ViewIds.titlebar_text);
        // Sets the screen-reader order among the title text, the left icon and the action button.
        mIconLeft.setAccessibilityTraversalAfter(ViewIds.titlebar_text);
        titleText.setAccessibilityTraversalAfter(ViewIds.action_button);
    }

    /**
     * Applies the loaded attributes to the views. Entry 2 sets the description, the editable state
     * of the field, action button and toggle, and the formatted amount; entry 1 sets the label and
     * the toggle state. Entry 1 is handled second, so its label wins over entry 2's description as
     * the title. An empty map disables the field, hides the amount area and the action button.
     */
    @SuppressLint("RestrictedApi")
    protected void updateViewsFromAttributes() {
        if (dynamicAttributes != null && !dynamicAttributes.isEmpty()) {
            if (dynamicAttributes.containsKey(2)) {
                if (dynamicAttributes.get(2).getDecscription() != null) {
                    setTitleBar(true, true, false, dynamicAttributes.get(2).getDecscription());
                }

                if (dynamicAttributes.get(2).getDecscription() != null) {
                    descriptionText.setText(
                            dynamicAttributes.get(Integer.valueOf(2)).getDecscription()
                    );
                }

                amountInput.setEnabled(dynamicAttributes.get(2).getEditable());
                mActionButton.setEnabled(dynamicAttributes.get(2).getEditable());
                toggleStatus.setEnabled(dynamicAttributes.get(2).getEditable());

                // A read-only amount attribute also dims the three controls to 0.6 opacity.
                if (!dynamicAttributes.get(2).getEditable()) {
                    amountInput.setAlpha(0.6f);
                    this.mActionButton.setAlpha(0.6f);
                    toggleStatus.setAlpha(0.6f);
                }

                if (dynamicAttributes.get(2).getValue() != null) {
                    double finalElement;
                    finalElement = Double.parseDouble(dynamicAttributes.get(2).getValue().toString());

                    // The stored value is parsed as a double and shown through the DecimalFormat
                    // pattern, with the cursor at the end.
                    amountInput.setText(new DecimalFormat(IntKeyStringDecoder.decode(90, "")).format(finalElement));
                    amountInput.setSelection(amountInput.getText().length());
                }
            }

            if (dynamicAttributes.containsKey(1)) {
                if (dynamicAttributes.get(1).getDisplayLabel() != null) {
                    setTitleBar(true, true, false, dynamicAttributes.get(1).getDisplayLabel());
                }

                if (dynamicAttributes.get(1).getDisplayLabel() != null) {
                    statusText.setText(
                            dynamicAttributes.get(Integer.valueOf(1)).getDisplayLabel()
                    );
                }

                // Boolean.parseBoolean is true only for "true" in any case, so any other value
                // shows the toggle off with the amount area dimmed, disabled and hidden.
                if (dynamicAttributes.get(1).getValue() != null) {
                    // userTouched is false here, so onToggleChanged does nothing and this method
                    // sets the amount area itself.
                    toggleStatus.setChecked(Boolean.parseBoolean(dynamicAttributes.get(1).getValue().toString()));
                    if (!Boolean.parseBoolean(dynamicAttributes.get(1).getValue().toString())) {
                        alertAmountLayout.setAlpha(0.6f);
                        amountInput.setEnabled(false);
                        alertAmountLayout.setVisibility(View.GONE);
                    } else {
                        alertAmountLayout.setAlpha(1f);
                        amountInput.setEnabled(true);
                        alertAmountLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    toggleStatus.setChecked(false);
                    alertAmountLayout.setVisibility(View.GONE);
                    amountInput.setEnabled(false);
                }
            }
        } else {
            toggleStatus.setSelected(false);
            amountInput.setEnabled(false);
            alertAmountLayout.setVisibility(View.GONE);
            mActionButton.setVisibility(View.GONE);
        }
        // Runs last so the accessibility text uses the labels just applied.
        updateToggleDescription();
    }

    /**
     * Reads the attribute key/value pairs from the cursor and, for every key
     * that has a configured attribute definition, adds a {@link DynamicAttribute}
     * holding the stored value, sorted by the definitions' order.
     */
    public void processAttributeCursor(Cursor cursor, String accountId) {
        AssetStore configReader =
                AssetStore.getInstance();

        // The attribute definitions for this account come from AssetStore as a map from key name
        // to definition map; with none, dynamicAttributes is left unchanged.
        Map<String, HashMap<String, Object>> columns = (Map) configReader.getEntries(getApplicationContext(),
                XorStringDecoder.decode("", 9 * 17), accountId);

        if (columns == null || columns.size() == 0) {
            return;
        }

        int dynamicIdNumber;
        int displayOrder;
        List<HashMap<String, Object>> values = new ArrayList<HashMap<String, Object>>();
        Map<String, String> table = new HashMap<String, String>();

        // table keeps every key name and value from the cursor, even keys with no definition; a
        // repeated key keeps the last value but adds its definition to values again.
        while (cursor.moveToNext()) {
            String keyName = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", 1925)));

            String value = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", 5)));

            table.put(keyName, value);

            if (columns.containsKey(keyName)) {
                HashMap<String, Object> item = (HashMap<String, Object>) columns.get(keyName);

                values.add(item);
            }
        }

        if (!cursor.isClosed()) {
            // The cursor is closed here once its rows have been read.
            cursor.close();
        }

        // Sorted with MapKeyComparator on one definition field before the loop, which decides
        // which definition is met first for a given display order.
        Collections.sort(values, new MapKeyComparator(XorStringDecoder.decode("", 76), true));

        DynamicAttribute dynamicAttribute;

        for (HashMap<String, Object> attributes : values) {
            if (attributes != null) {

                dynamicIdNumber = (Integer) attributes.get(XorStringDecoder.decode("", 116));

                String groupCode = "";

                if (attributes.containsKey(XorStringDecoder.decode("", -52))) {
                    groupCode = (String) attributes.get(XorStringDecoder.decode("", 26));
                }

                String categoryCode = (String) attributes.get(XorStringDecoder.decode("", 3));
                displayOrder = (Integer) attributes.get(XorStringDecoder.decode("", 222));

                // A definition is skipped when its category differs from the expected one, its
                // detail display order is negative, or no stored value exists for its id; the
                // lookup uses the id as text, so id 42 needs a row keyed "42".
                if (!XorStringDecoder.decode("", -56 - 27).equalsIgnoreCase(categoryCode)
                        || displayOrder < 0 || !table.containsKey(String.valueOf(dynamicIdNumber))) {
                    continue;
                }

                dynamicAttribute = new DynamicAttribute().withDynamicAttrId(dynamicIdNumber);

                dynamicAttribute = dynamicAttribute.withDescription((String) attributes.get(XorStringDecoder.decode("", 4)));

                dynamicAttribute = dynamicAttribute.withGroupId(groupCode);

                dynamicAttribute = dynamicAttribute.withListDisplayOrder((Integer) attributes.get(XorStringDecoder.decode("", 5)));

                dynamicAttribute = dynamicAttribute.withNullable((Boolean) attributes.get(XorStringDecoder.decode("", 855)));

                dynamicAttribute = dynamicAttribute.withCategoryCode(categoryCode);

                dynamicAttribute = dynamicAttribute.withType((String) attributes.get(XorStringDecoder.decode("", 6)));

                dynamicAttribute = dynamicAttribute.withDetailDisplayOrder(displayOrder);

                dynamicAttribute = dynamicAttribute.withEditable((Boolean) attributes.get(XorStringDecoder.decode("", 21)));

                dynamicAttribute = dynamicAttribute.withDisplayLabel((String) attributes.get(XorStringDecoder.decode("", 6)));

                // The first attribute for a display order wins and later ones are dropped; the map
                // is not cleared between loads, so entries from an earlier load also keep their
                // place.
                if (!dynamicAttributes.containsKey(displayOrder)) {
                    // The stored value is the text from the attribute row, copied in as it is.
                    dynamicAttribute.setValue(table.get(String.valueOf(dynamicIdNumber)));

                    dynamicAttributes.put(displayOrder, dynamicAttribute);
                }
            }
        }
    }

    /**
     * The action button submits; cancel empties the amount only while the toggle is on.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.action_button) {
            submitThreshold();
        } else if (v.getId() == ViewIds.button_cancel) {
            if (toggleStatus.isChecked()) {
                amountInput.setText("");
            }
        } else if (v.getId() == ViewIds.toggleThresholdStatus) {
            StringBuilder buffer1;
            if (toggleStatus.isChecked()) {
                buffer1 = new StringBuilder();
                buffer1.append(statusText.getText().toString());
                buffer1.append("");
                buffer1.append(descriptionText.getText().toString());
                buffer1.append(" " + getResources().getString(StringResourceIds2.toggle_checked));
                deviceSettingLayout.setContentDescription(buffer1);
                alertAmountLayout.setVisibility(View.VISIBLE);
                amountInput.setEnabled(true);
                alertAmountLayout.setAlpha(1);

            } else {
                buffer1 = new StringBuilder();
                buffer1.append(statusText.getText().toString());
                buffer1.append("");
                buffer1.append(descriptionText.getText().toString());
                buffer1.append(" " + getResources().getString(StringResourceIds2.toggle_unchecked));
                deviceSettingLayout.setContentDescription(buffer1);
                alertAmountLayout.setVisibility(View.GONE);
                amountInput.setError(null);
                amountInput.setEnabled(false);
                alertAmountLayout.setAlpha(0.6f);
            }

            // Cleared here as well, so a touch whose checked change was not followed by
            // onToggleChanged does not carry over to a change made in code.
            userTouched = false;
        }
    }

    /**
     * Starts only loader 0, the account loader; the attribute query is made later from
     * onLoadFinished.
     */
    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        int[] loaderIds = new int[1];
        loaderIds[0] = 0;
        initLoader(loaderIds);
        mTitlebarText.requestFocus();
    }

    /**
     * Loader 0 queries the account provider with accountId appended to its content URI and the
     * class projection; any other id gets null.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == 0) {
            Uri usagesUri = Uri.parse(new StringBuilder().append(AccountProvider.CONTENT_URI).append("").append(accountId).toString());

            return new CursorLoader(this, usagesUri,
                    projection, null, null, null);
        }

        return null;
    }

    /**
     * Skips a null result, a result with no response data, and any result for which isValidSession
     * returns true on its operation id.
     */
    @Override
    public void onData(Map<String, Object> result) {
        if (result == null) {
            return;
        }

        Map<String, Object> clone = getResponseData(result);
        if (clone == null) {
            return;
        }
        String opID = getOpId(result);

        if (isValidSession(opID)) {
            return;
        }

        int resultType = getStatusCode(clone);
        String message = getResponseMessage(clone);
        try {
            // Exceptions thrown while handling the reply are logged by message rather than passed
            // on.
            handleResponse(resultType, message, result);
        } catch (Exception e) {
            logger.logError(XorStringDecoder.decode("", 18 + 41), e.getMessage());
        }
    }

    @Override
    protected void onPostResume() {
        try {
            super.onPostResume();
            // Passes 500L to the base class's title-bar focus request after the base resume work.
            super.requestTitleBarFocus(500L);
        } catch (AccountThresholdActivity$ArrayOutOfBoundsException e) {
        }
    }

    /**
     * Only makes sure a controller exists; no request is sent from here.
     */
    @Override
    public void requestData() {
        if (controller == null) {
            controller = new DefaultActionController(this, this);
        }
    }

    /**
     * Fills the account header for each row of loader 0, then loads that account's attributes, and
     * applies them to the views once after the loop.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);

        if (cursor != null) {
            if (loader.getId() == 0) { //Account Loader
                String accountKey, accountName, accountNumberMasked, accountType, availBalanceFormat;

                while (cursor.moveToNext()) {
                    accountKey = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", 135)));
                    accountNumberMasked = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", 495)));
                    accountType = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", 6)));
                    accountName = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", -46)));
                    // responseAccountId ends up holding the value from the last row read, which
                    // getResponseMessage and the display lookups use.
                    responseAccountId = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", 6)));

                    String displayName = OnDotAppUtils.getDisplayValue(getApplicationContext(), accountName,
                            XorStringDecoder.decode("", 4), XorStringDecoder.decode("", 6), responseAccountId);
                    String displayType = OnDotAppUtils.getDisplayValue(getApplicationContext(), accountType,
                            XorStringDecoder.decode("", -102), XorStringDecoder.decode("", 37), responseAccountId);

                    availBalanceFormat = cursor.getString(cursor.getColumnIndex(XorStringDecoder.decode("", 117)));
                    availBalanceFormat = OnDotAppUtils.getCurrencySymbol(getApplicationContext(), availBalanceFormat,
                            responseAccountId);

                    ((TextView) findViewById(ViewIds.txtCurrencySymbol)).setText(availBalanceFormat);

                    StringBuilder details = new StringBuilder();
                    details.append(displayName).append(" ").append(accountNumberMasked);
                    ((TextView) findViewById(ViewIds.txtAccountState)).setText(details.toString());

                    View accountStateView = findViewById(ViewIds.txtAccountState);
                    details = new StringBuilder();
                    details.append(displayName).append(" ");
                    details.append(getString(StringResourceIds2.account_number_masked_accessibility)).append(" ");
                    // The account number must be at least four characters long; its last four are
                    // joined with commas for the screen-reader description.
                    details.append(CommaJoiner.toCommaSeparated(accountNumberMasked.substring(accountNumberMasked.length() -
                            4)));

                    accountStateView.setContentDescription(details);

                    ((TextView) findViewById(ViewIds.txtAccountTypeNumber)).setText(displayType);

                    String[] projection1 = new String[]{
                            XorStringDecoder.decode("", -62 - 45),
                            XorStringDecoder.decode("", 20 + 57)
                    };

                    StringBuilder uriBuilder = new StringBuilder();
                    uriBuilder.append(AccountAttributeProvider.CONTENT_URI);
                    uriBuilder.append("");
                    uriBuilder.append(accountKey);

                    Uri uri = Uri.parse(uriBuilder.toString());

                    // process the attributes stored for this account
                    processAttributeCursor(getContentResolver().query(uri, projection1, null, null,
                            null), responseAccountId);

                }

                // Also runs when the cursor had no rows; if nothing was ever loaded, the map is
                // empty and the screen is disabled.
                updateViewsFromAttributes();
            }
        }
    }

    /**
     * Nothing to release, because the account cursor is not kept after onLoadFinished returns.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }
}

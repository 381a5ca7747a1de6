/*
 * Card number field made of a TextInputLayout, a CustomTextInputEditText and an optional scan-card
 * area inflated from one layout. A boolean resource decides at construction whether scanning is
 * offered; if so, a ScanCardHelper is created and a tap on the scan area asks it for camera
 * permission. setFilterAndFormatter makes the field numeric and caps its length at the digit count
 * plus group separators. It also attaches a CardNumberFormatter that getValue then prefers over
 * the raw text. Lengths given in digits are turned into spaced lengths by toSpacedIndex, and
 * validate shows the edit text's verdict as the layout's error.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.textfields;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.dynamicworkflow.views.formatters.CardNumberFormatter;
import com.beltera.mcs.dynamicworkflow.views.formatters.core.FormattingTextWatcher;
import com.beltera.mcs.dynamicworkflow.views.validators.LengthValidator;
import com.beltera.mcs.dynamicworkflow.views.validators.core.FieldValidator;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.EditableWidget;
import com.beltera.mcs.views.scancard.ScanCardHelper;

public class CardNumberView extends RelativeLayout implements EditableWidget {

    private TextInputLayout inputLayout;
    private CustomTextInputEditText numberInput;
    private LinearLayout scanLayout;
    /**
     * Stays null when the OCR resource is false, so getScanCardManager returns null in that case.
     */
    private ScanCardHelper scanCardManager;
    /**
     * Null until setFormatter or setFilterAndFormatter runs; while null, getValue falls back to
     * the edit text's text.
     */
    private FormattingTextWatcher formatter;

    public CardNumberView(Context context) {
        super(context);
        initViews(context);
    }

    public CardNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CardNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @Override
    public View getView() {
        return this;
    }

    public boolean isFocusLocked() {
        return false;
    }

    private void initViews(Context context) {
        // Inflating with this as root attaches the layout to this view, so the lookups below
        // search the inflated children.
        View container = inflate(context, LayoutRes.card_number_with_scan_view, this);

        inputLayout = container.findViewById(ViewIds.card_number);
        numberInput = container.findViewById(ViewIds.customTextInputEditText);
        scanLayout = container.findViewById(ViewIds.scan_card_layout);
        if (getResources().getBoolean(BoolResourceIds.app_ocr_enabled)) {
            scanCardManager = new ScanCardHelper(context);
            scanLayout.setVisibility(VISIBLE);
            // The click listener is only attached in this branch, which guarantees scanCardManager
            // is non-null whenever onScanClick runs.
            setScanClickListener();
        } else
            scanLayout.setVisibility(GONE);
        inputLayout.setHintTextAppearance(ResourceIds.style_text_input);

        // Focus on the outer layout is forwarded to the edit text.
        setFocusListener();
    }

    /**
     * Click Listener on Scan card layout.
     */
    private void setScanClickListener() {
        try {
            scanLayout.setOnClickListener((v) -> this.onScanClick(v));
        } catch (CardNumberView$ArrayOutOfBoundsException exc) {
        }
    }

    /**
     * Callback for a click on the scan card layout.
     * @param v View of scan card layout.
     */
    private void onScanClick(View v) {
        try {
            scanCardManager.requestCameraPermission();
        } catch (CardNumberView$ArrayOutOfBoundsException exc) {

        }
    }

    /**
     * Focus listener on the input layout.
     */
    private void setFocusListener() {
        try {
            inputLayout.setOnFocusChangeListener((v, hasFocus) -> this.onFocusChanged(v, hasFocus));
        } catch (CardNumberView$ArrayOutOfBoundsException exc) {

        }
    }

    /**
     * Callback for event on view focus change.
     * @param v View of input layout.
     * @param hasFocus True, if input container has focus, false in other case.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        // isFocusLocked always returns false here, so focus is always passed on unless a subclass
        // overrides it.
        if (hasFocus && isFocusLocked())
            return;
        else if (hasFocus)
            numberInput.requestFocus();
    }

    /**
     * @return true if input is valid.
     */
    @Override
    public boolean validate() {
        try {
            // The edit text runs its own validators, including the length validator added by
            // addRangeValidator.
            boolean val = numberInput.validate();
            if (!val)
                setFieldError(getContext().getString(StringResourceIds2.message_mendetory_fields));
            else
                setFieldError(null);
            return val;
        } catch (CardNumberView$ArrayOutOfBoundsException exc) {

        }
        return false;
    }

    @Override
    public boolean hasInputError() {
        try {
            // Error state is read from the layout, where setFieldError writes it.
            return inputLayout.getError() != null;
        } catch (CardNumberView$ArrayOutOfBoundsException exc) {

        }
        return false;
    }

    @Override
    public void setSoftKeyboardImeOptions(final int imeOptions) {
        try {
            numberInput.setSoftKeyboardImeOptions(imeOptions);
        } catch (CardNumberView$ArrayOutOfBoundsException exc) {

        }
    }

    @Override
    public Object getValue() {
        // With a formatter attached, the result is the formatter's getFormatPattern value rather
        // than the edit text's contents.
        if(formatter != null)
            return formatter.getFormatPattern();
        else if(numberInput.getText()!= null)
            return numberInput.getText().toString();
        else
            return null;
    }

    @Override
    public void setValue(Object value) {
        // A null value clears both the text and the error; a non-null value only replaces the text
        // and leaves any error shown.
        if(value == null){
            numberInput.setText("");
            setFieldError(null);
        }
        else{
            numberInput.setText(String.valueOf(value));
        }

    }

    public void setFieldError(String fieldError){
        if(numberInput != null) {
            // The edit text's own error is cleared so that only the layout displays a message.
            numberInput.setError(null);
        }

        inputLayout.setError(fieldError);
    }

    /**
     * The bounds are given in digits and checked against the spaced text, e.g. 16 to 19 digits
     * become 19 to 23 characters.
     */
    public void addRangeValidator(int minlen, int maxlen) {
        // Both the minimum and the maximum are converted to spaced length.
        numberInput.addValidators(new FieldValidator[]{new LengthValidator(numberInput, toSpacedIndex(minlen), toSpacedIndex(maxlen))});

    }

    public ScanCardHelper getScanCardManager() {
        return scanCardManager;
    }

    public void setFilterAndFormatter(int maxLength) {
        numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filters = new InputFilter[1];
        // The cap counts separators, e.g. maxLength 16 allows 19 characters, four groups of four
        // plus three spaces.
        filters[0] = new InputFilter.LengthFilter(toSpacedIndex(maxLength));
        numberInput.setFilters(filters);

        // This local variable shadows the field; setFormatter below stores it so that getValue can
        // use it.
        CardNumberFormatter formatter = new CardNumberFormatter(numberInput);
        numberInput.addTextChangedListener(formatter);
        setFormatter(formatter);

    }

    // Length including one separator between each group of four digits
    private int toSpacedIndex(int index) {
        // For multiples of four, n + n/4 - 1 is used, e.g. 16 gives 19; otherwise n + n/4 is used,
        // e.g. 13 gives 16 and 19 gives 23. An input of 0 yields -1.
        return index % 4 == 0 ? index + (index / 4 - 1) : index + (index / 4 - 1) + 1;
    }

    public void setFormatter(FormattingTextWatcher formatter) {
        try {
            this.formatter = formatter;
        } catch (CardNumberView$ArrayOutOfBoundsException exc) {

        }
    }

    public void setHintText(String hintText) {
        // A null hint keeps the existing one; otherwise the hint moves to the layout and the edit
        // text's own hint is blanked so only one shows.
        inputLayout.setHintTextAppearance(ResourceIds.style_text_input);
        if (hintText != null) {
            inputLayout.setHint(hintText);
            numberInput.setHint("");
        }

    }

    public void setOptional(boolean optional) {
        try {
            numberInput.setOptional(optional);
        } catch (CardNumberView$ArrayOutOfBoundsException exc) {

        }
    }
}

/*
 * Wraps a TextInputLayout and CustomTextInputEditText from the workflow input layout as a workflow
 * EditableWidget. At construction the optional hintText styled attribute is copied onto the
 * layout, and focus on the layout is passed to the edit text. getValue returns the edit text's
 * contents as a String, and setValue writes text with the cursor placed at its end. validate
 * relies on the edit text's own check and shows the mandatory-field message on the layout when it
 * fails.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.textfields;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.StyleableIds;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.EditableWidget;

public class CustomEditTextLayout extends LinearLayout implements EditableWidget {

    private TextInputLayout inputLayout;
    private CustomTextInputEditText editText;

    /**
     * Only constructors taking an AttributeSet exist, since initViews reads styled attributes from
     * it.
     */
    public CustomEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public CustomEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        View container = inflate(context, LayoutRes.workflow_input_field, this);

        inputLayout = container.findViewById(ViewIds.textInputLayout);
        editText = container.findViewById(ViewIds.customTextInputEditText);

        // Must run after the lookups above because it writes the hint into inputLayout.
        applyHintAttribute(attrs);
        setFocusListener();
    }

    /**
     * @param attrs Set attributes to view.
     */
    private void applyHintAttribute(AttributeSet attrs) {
        try {
            TypedArray a = this.getContext().obtainStyledAttributes
                    (attrs, StyleableIds.CustomEditTextLayout);
            String hintText = a.getString(StyleableIds.CustomEditTextLayout_hintText);
            // A missing or empty attribute leaves whatever hint the inflated layout already has.
            if (!TextUtils.isEmpty(hintText))
                inputLayout.setHint(hintText);

            // The TypedArray is recycled after reading so it can be returned to the framework's
            // pool.
            a.recycle();
        } catch (CustomEditTextLayout$ParseException exc) {

        }
    }

    /**
     * Focus listener on the input layout.
     */
    private void setFocusListener() {
        try {
            inputLayout.setOnFocusChangeListener((v, hasFocus) -> this.onFocusChanged(v, hasFocus));
        } catch (CustomEditTextLayout$ParseException exc) {

        }
    }

    /**
     * Callback for event on view focus change.
     * @param v View of input layout.
     * @param hasFocus True, if input container has focus, false in other case.
     */
    private void onFocusChanged(View v, boolean hasFocus) {
        // isFocusLocked always returns false here, so a focused layout always hands focus to the
        // edit text.
        if (hasFocus && isFocusLocked())
            return;
        else if (hasFocus)
            editText.requestFocus();
    }

    public boolean isFocusLocked() {
        return false;
    }

    /**
     * @return true if input is valid.
     */
    @Override
    public boolean validate() {
        try {
            boolean val = editText.validate();
            // The error message is cleared on success and set to the mandatory-field text on
            // failure, and the edit text's result is returned unchanged.
            if (val)
                setFieldError(null);
            else
                setFieldError(getContext().getString(StringResourceIds2.message_mendetory_fields));
            return val;
        } catch (CustomEditTextLayout$ParseException exc) {

        }
        return false;
    }

    @Override
    public boolean hasInputError() {
        try {
            return inputLayout.getError() != null;
        } catch (CustomEditTextLayout$ParseException exc) {

        }
        return false;
    }

    /**
     * @return Value of widget, usually String.
     */
    @Override
    public Object getValue() {
        try {
            // The raw text is returned with no formatting, always as a String.
            return editText.getText().toString();
        } catch (CustomEditTextLayout$ParseException exc) {

        }
        return null;
    }

    /**
     * @param value Initialize widget value.
     */
    @Override
    public void setValue(Object value) {
        // Null is ignored and leaves the current text in place, whereas CardNumberView clears its
        // text on null.
        if (value != null) {
            setText(String.valueOf(value));
        }
    }

    @Override
    public void setSoftKeyboardImeOptions(final int imeOptions) {
        try {
            editText.setSoftKeyboardImeOptions(imeOptions);
        } catch (CustomEditTextLayout$ParseException exc) {

        }
    }

    /**
     * @return Current widget view.
     */
    @Override
    public View getView() {
        return this;
    }

    /**
     * Set error to field.
     * @param error Message of error to display, or null to hide it.
     */
    public void setFieldError(String error) {
        try {
            // Passing null hides the error; hasInputError reports its presence by reading it back.
            inputLayout.setError(error);
        } catch (CustomEditTextLayout$ParseException exc) {

        }
    }

    private void setText(CharSequence text) {
        editText.setText(text);
        // The cursor is moved to the end of the new text; text is never null here because setValue
        // checks for null first.
        editText.setSelection(text.length());
    }
}

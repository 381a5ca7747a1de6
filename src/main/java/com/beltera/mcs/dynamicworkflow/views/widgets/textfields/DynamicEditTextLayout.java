/*
 * Material labeled container that wraps one CustomTextInputEditText and forwards the
 * editable-widget calls to it. Setup adds the field as a child, moves its hint to the floating
 * label and listens for focus on the container. Focus that lands on the container is then handed
 * to the field, or to the next view below when the field is not focusable. Errors appear on the
 * container rather than the field, because every error update first clears the field's own error.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.textfields;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.EditableWidget;

/**
 * DynamicEditTextLayout is a container which holds the CustomTextInputEditText.
 * Here we set text input layout as parent view for CustomTextInputEditText.
 */

public class DynamicEditTextLayout extends TextInputLayout implements EditableWidget {

    private CustomTextInputEditText editText;

    /**
     * Always false here, so the focus hand-off in onEditTextFocusChange is never blocked.
     */
    public boolean isFocusLocked() {
        return false;
    }

    /**
     * Wraps a field built by the caller, while the other constructors create a fresh field.
     */
    public DynamicEditTextLayout(Context context, CustomTextInputEditText editText) {
        super(context);
        setupEditText(context, editText, null);
    }

    public DynamicEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupEditText(context, new CustomTextInputEditText(context), attrs);
    }

    public DynamicEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupEditText(context, new CustomTextInputEditText(context), attrs);
    }

    /**
     * Adds the edit text to this layout and moves its hint to the layout's floating label.
     */
    private void setupEditText(Context context, CustomTextInputEditText editText, AttributeSet attrs) {
        try {

            // A polite live region lets accessibility services announce changes to this container
            // without interrupting.
            setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);

            // Lets the container itself take focus on touch, which fires the listener that passes
            // focus to the field.
            setFocusableInTouchMode(true);
            this.editText = editText;
            addView(editText);
            attachFocusListener();

            String floatingLabelText = "";

            if (editText.getHint() != null) { floatingLabelText = editText.getHint().toString(); }

            // Example: a field with hint "Name" ends with an empty hint and the container label
            // "Name". With no hint, nothing changes.
            if (!TextUtils.isEmpty(floatingLabelText)) {
                setHint(floatingLabelText);
                editText.setHint("");
            }
        } catch (NullPointerException e) { }
    }

    /*
    * Passes focus gained by the layout on to the edit text, or to the next view below
    * when the edit text is not focusable.
    * */
    private void onEditTextFocusChange(View view, boolean b) {
        if (b && !isFocusLocked()) {
            if (editText.isFocusable()) {
                editText.requestFocus();
                // Places the cursor at the end of existing text, and an empty field is left as it
                // is.
                if (editText.getText() != null && editText.getText().length() > 0) {
                    editText.setSelection(editText.getText().length());
                }
            } else {
                // A non-focusable field passes focus to the next view below it instead.
                editText.moveFocus(View.FOCUS_DOWN);
            }
        }
    }

    private void attachFocusListener() {
        try {
            final DynamicEditTextLayout container   = DynamicEditTextLayout.this;

            setOnFocusChangeListener((view, hasFocus) -> {
                container.onEditTextFocusChange(view, hasFocus);
            });
        } catch (NullPointerException e) {
        }
    }

    @Override
    public boolean validate() {
        boolean      isValid    = false;
        try {
            // The field's validate sets its own error first, then setFieldError below clears it
            // and shows the message on the container.
            isValid = editText.validate();
            if(isValid){
                setFieldError(null);
            }else {
                setFieldError(getContext().getString(StringResourceIds2.message_mendetory_fields));
            }
        } catch (NullPointerException e) {
        }
        return isValid;
    }


    @Override
    public boolean isOptional() {
        boolean      optional    = false;
        try {
            if(editText != null) {
                optional = editText.isOptional();
            }
        } catch (NullPointerException e) { }
        return optional;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Object getValue() {
        Object value = null;
        try {
            value = editText.getValue();
        } catch (NullPointerException e) { }
        return value;
    }

    /**
     * Clears the field's error on every call, so a message only ever shows on the container. Null
     * or empty text removes the container error.
     */
    public void setFieldError(String error) {
        editText.setFieldError(null);
        if (!TextUtils.isEmpty(error)) {
            setError(error);
        } else {
            setError(null);
        }
    }

    @Override
    public void setSoftKeyboardImeOptions(int option) {
        try {
            editText.setSoftKeyboardImeOptions(option);
        } catch (NullPointerException e) { }
    }

    @Override
    public void setValue(Object value) {
        if (editText != null) {
            if (value != null) {
                editText.setText(String.valueOf(value));
            } else {
                // Null clears the text and any error, unlike the field's setValue, which ignores
                // null.
                editText.setText("");
                setFieldError(null);
            }
        }
    }
}

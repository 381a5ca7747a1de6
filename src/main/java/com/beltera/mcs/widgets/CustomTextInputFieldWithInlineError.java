/*
 * A labeled text field with an inline error line: it inflates a layout into itself and binds the
 * label container, the inner edit text and an error text view. It then applies an optional hint
 * attribute and installs a focus listener on the label container. The public setters and getters
 * forward to those three views and swallow any exception, so a getter yields null when its view
 * call throws.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StyleableIds;
import com.beltera.mcs.ViewIds;

public class CustomTextInputFieldWithInlineError extends LinearLayout {
    /**
     * These three fields are assigned only in bindViews, from the inflated layout, and every
     * setter and getter below reaches the views through them.
     */
    CustomEditText editText; //edit text field
    TextInputLayout inputLayout;
    TextView errorMessageView;

    private void setupFocusListener() {
        try {
            inputLayout.setOnFocusChangeListener(this::onEditFocusChanged);
        } catch (Exception e) {
            //ignored
        }
    }

    public CustomTextInputFieldWithInlineError(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    private void init(Context context,AttributeSet attributeSet){
        View view = LinearLayout.inflate(context, LayoutRes.layout_input_text_filed_with_inline_error, this);
        // Binding must come first, because both applyAttributes and setupFocusListener dereference
        // inputLayout.
        bindViews(view);
        applyAttributes(attributeSet);
        setupFocusListener();
    }

    private void applyAttributes(AttributeSet attributeSet){
        int[] customEditTextLayoutStyle = StyleableIds.CustomEditTextLayout;
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, customEditTextLayoutStyle);
        // A missing or empty hintText attribute leaves the hint from the inflated layout as it is.
        String hint=typedArray.getString(StyleableIds.CustomEditTextLayout_hintText);

        if(!TextUtils.isEmpty(hint)){
            inputLayout.setHint(hint);
        }
        // The TypedArray goes back to the shared pool here, so it must not be read after this
        // point.
        typedArray.recycle();
    }

    private void bindViews(View vew)
    {
        inputLayout = vew.findViewById(ViewIds.dynamicFormLabel);
        editText = vew.findViewById(ViewIds.dynamicFormTextEdit);
        errorMessageView=vew.findViewById(ViewIds.dynamicErrorMessage);
    }

    public boolean hasInlineError(){
        return false;
    }

    public void setDynamicFormLabel(CharSequence label) {
        try {
            inputLayout.setHint(label);
        } catch (Exception e) {
            //ignored
        }
    }

    public void setMaximumLength(int length) {
        // Any filters already on the edit text are replaced by this single length limit. For
        // example, with length 10 the field rejects an eleventh character.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void setDynamicFormTextEditHint(CharSequence label){
        try {
            editText.setHint(label);
        } catch (Exception e) {
            //ignored
        }
    }

    public void setDynamicFormErrorTip(CharSequence label){
        try {
            errorMessageView.setText(label);
        } catch (Exception e) {
            //ignored
        }
    }

    /**
     * The getters return null when the forwarded call throws.
     */
    public CharSequence getDynamicFormLabel() {
        try {
            return inputLayout.getHint();
        } catch (Exception e) {
            //ignored
        }
        return null;
    }

    public CharSequence getDynamicFormTextEditHint() {
        try {
            return editText.getHint();
        } catch (Exception e) {
            //ignored
        }
        return null;
    }

    public CharSequence getDynamicFormErrorTip() {
        try {
            return errorMessageView.getText();
        } catch (Exception e) {
            //ignored
        }
        return null;
    }

    private void onEditFocusChanged(View v, boolean hasFocus) {
        // Focus that lands on the label container is passed on to the inner edit text while
        // hasInlineError returns false, which in this class it always does.
        if (hasFocus && hasInlineError() == false) {
            editText.requestFocus();
        }
    }
}

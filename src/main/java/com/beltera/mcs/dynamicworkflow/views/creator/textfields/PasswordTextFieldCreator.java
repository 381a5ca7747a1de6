/*
 * Builds a masked password field for one state parameter. It applies the hint, the model tag, the
 * optional flag and a LengthValidator, then a length filter, the password input type and dot
 * masking, and finally any saved value.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.textfields;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;

import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.validators.LengthValidator;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;

public class PasswordTextFieldCreator extends ViewCreator<CustomTextInputEditText, StateParameterModel> {

    private Context context;

    public PasswordTextFieldCreator(Context context) {
        this.context = context;
    }

    @Override
    public CustomTextInputEditText create(StateParameterModel model) {
        CustomTextInputEditText text = new CustomTextInputEditText(context);
        text.setHint(model.getDisplayLabel());
        // Storing the model as the tag lets whoever walks the form recover the parameter behind
        // this widget.
        text.setTag(model);
        text.setOptional(model.isOptionalField());
        text.addValidators(new LengthValidator(text, model.getMinLength(),model.getMaxLength()));
        InputFilter[] filters = new InputFilter[1];
        // Here the hard cap equals the model's max length, so typing stops exactly at the
        // validator's upper bound and in practice only the minimum check can fail.
        filters[0] = new InputFilter.LengthFilter(model.getMaxLength());
        text.setFilters(filters);

        // The input type tells the keyboard this is a password, while the transformation method
        // separately hides the characters on screen.
        text.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        text.setTransformationMethod(new PasswordTransformationMethod());
        text.setImeOptions(EditorInfo.IME_ACTION_NEXT);

        //Setting the state parameter value
        if (model.getValue() != null) {
            // This runs after the filter is installed, so a saved value longer than the max length
            // is cut by the LengthFilter when set.
            text.setText(String.valueOf(model.getValue()));
        }

        return text;
    }
}

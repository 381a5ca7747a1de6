/*
 * Builds a numeric text field for one state parameter. The widget is created from the stored
 * context, labelled with the display label and tagged with the model, then given the optional
 * flag, a LengthValidator, a number keyboard and a five-character input cap. An
 * ExpiryDateFormatter is attached, and the field is finally prefilled from the model's value.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.textfields;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.formatters.ExpiryDateFormatter;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.validators.LengthValidator;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;

public class NumberTextFieldCreator extends ViewCreator<CustomTextInputEditText, StateParameterModel> {

    private Context context;

    public NumberTextFieldCreator(Context context) {
        this.context = context;
    }

    @Override
    public CustomTextInputEditText create(StateParameterModel model) {
        CustomTextInputEditText text = new CustomTextInputEditText(context);
        text.setHint(model.getDisplayLabel());
        text.setTag(model);
        text.setOptional(model.isOptionalField());
        text.addValidators(new LengthValidator(text, model.getMinLength(),model.getMaxLength()));
        text.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filters = new InputFilter[1];
        // The cap is fixed at five characters and does not follow model.getMaxLength(), so a
        // validator maximum above five can never be reached by typing.
        filters[0] = new InputFilter.LengthFilter(5);
        text.setFilters(filters);
        text.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        ExpiryDateFormatter formatter = new ExpiryDateFormatter(text);
        text.addTextChangedListener(formatter);
        // The same formatter instance is both the text watcher and the widget's formatter, so the
        // object reformatting each edit is the one the widget exposes.
        text.setFormatter(formatter);
        // The value is set after the watcher is attached, so prefilled text also passes through
        // the formatter; a null value leaves the field empty.
        if (model.getValue() != null)
            text.setText(String.valueOf(model.getValue()));
        return text;
    }
}

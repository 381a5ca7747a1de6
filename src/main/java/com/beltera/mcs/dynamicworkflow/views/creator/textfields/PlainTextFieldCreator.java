/*
 * Builds a free-text input field for any state parameter, with the model's label as hint, the
 * model as tag, a not-empty validator and a cap at the model's maximum length. A prefilled value
 * is applied last.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.textfields;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;

import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.validators.NotEmptyValidator;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;

public class PlainTextFieldCreator extends ViewCreator<CustomTextInputEditText, StateParameterModel> {

    private Context context;

    public PlainTextFieldCreator(Context context) {
        this.context = context;
    }

    @Override
    public CustomTextInputEditText create(StateParameterModel parameterModel)  {
        CustomTextInputEditText editText = new CustomTextInputEditText(context);

        editText.setHint(parameterModel.getDisplayLabel());

        editText.setTag(parameterModel);

        editText.setOptional(parameterModel.isOptionalField());

        // The not-empty validator is added even when the field is marked optional; how the two
        // interact is up to the field's own validation.
        editText.addValidators(new NotEmptyValidator(editText));

        InputFilter[] inputFilterLength = new InputFilter[1];
        // The limit comes straight from the model, so a maximum of 0 would refuse every character.
        inputFilterLength[0] = new InputFilter.LengthFilter(parameterModel.getMaxLength());
        editText.setFilters(inputFilterLength);

        // setRawInputType changes only the keyboard type passed to the input method and leaves the
        // field's existing key listener in place, unlike setInputType.
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT);

        // Set after the filter, so a stored value longer than the maximum is cut to that length.
        if (parameterModel.getValue() != null)
            editText.setText(String.valueOf(parameterModel.getValue()));

        return editText;
    }

}

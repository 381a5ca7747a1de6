/*
 * Builds a digits-only input field for the CVV2 and SSN state parameters, with a length validator,
 * a matching max-length filter, an SsnFormatter and a "next" keyboard action. The field's kind
 * comes from looking up the model's state parameter key. A key that maps to no StateParameterName
 * gets a bare field with only its hint and tag. A mapped key other than CVV2 or SSN gets a field
 * with nothing applied, not even a hint.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.textfields;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.formatters.SsnFormatter;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.validators.LengthValidator;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;

public class CvvSsnTextFieldCreator extends ViewCreator<CustomTextInputEditText, StateParameterModel> {

    private Context context;

    public CvvSsnTextFieldCreator(Context context) {
        this.context = context;
    }

    /**
     * For CVV2/SSN, use LengthValidator
     * */
    @Override
    public CustomTextInputEditText create(StateParameterModel parameterModel) {
        CustomTextInputEditText editText = new CustomTextInputEditText(context);
        SsnFormatter ssnFormatter = null;
        // The lookup result decides the branch, and a null result means the key is not one of the
        // known names.
        StateParameterName stateParameterName = StateParameterName.get(parameterModel.getStateParamKey());


        //if state param is not defined as an Enum
        if (stateParameterName == null) {
            editText.setHint(parameterModel.getDisplayLabel());
            editText.setTag(parameterModel);
            return editText;
        }

        // Only CVV2 and SSN are configured here; any other named parameter reaches the default
        // branch and comes back as an empty, untagged field.
        switch (stateParameterName) {
            case CVV2:
            case SSN:

                editText.setHint(parameterModel.getDisplayLabel());

                editText.setTag(parameterModel);

                editText.setOptional(parameterModel.isOptionalField());

                // The validator checks both bounds when the field is validated, while the filter
                // below only stops typing past the maximum; with max 4, a fifth digit is refused
                // but three digits still fail a min of 4.
                editText.addValidators(new LengthValidator(editText, parameterModel.getMinLength(), parameterModel.getMaxLength()));

                InputFilter[] inputFilterLength2 = new InputFilter[1];
                inputFilterLength2[0] = new InputFilter.LengthFilter(parameterModel.getMaxLength());

                editText.setFilters(inputFilterLength2);
                // TYPE_CLASS_NUMBER asks the keyboard for digits only.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER); //only numbers are allowed

                ssnFormatter = new SsnFormatter(editText);
                // The formatter is only handed to the field through setFormatter; it is not
                // registered as a text watcher here.
                editText.setFormatter(ssnFormatter);
                editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                // This runs after setFilters, so the max-length filter also truncates a prefilled
                // value that is longer than the limit.
                if (parameterModel.getValue() != null)
                    editText.setText(String.valueOf(parameterModel.getValue()));

                break;

            default:
                break;
        }

        return editText;
    }

}

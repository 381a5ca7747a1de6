/*
 * Builds a display-only text field that cannot take focus or input, showing the model's value with
 * its label as hint. For the OPTION_DESCRIPTION and PAGE_DESCRIPTION parameters, the label itself
 * becomes the shown text and the hint is cleared.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.textfields;

import android.content.Context;
import android.text.InputType;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;

public class ReadOnlyTextFieldCreator extends ViewCreator<CustomTextInputEditText, StateParameterModel> {

    private Context context;

    public ReadOnlyTextFieldCreator(Context context) {
        this.context = context;
    }

    @Override
    public CustomTextInputEditText create(StateParameterModel parameterModel) {
        CustomTextInputEditText editText = new CustomTextInputEditText(context);

        editText.setHint(parameterModel.getDisplayLabel());

        editText.setTag(parameterModel);

        editText.setOptional(parameterModel.isOptionalField());

        // Turning off both kinds of focus and disabling the field together keep taps and keyboard
        // navigation from ever landing on it.
        editText.setFocusable(false);

        editText.setFocusableInTouchMode(false);

        editText.setEnabled(false);

        // String.valueOf turns a non-string value into its text form before it is shown.
        if (parameterModel.getValue() != null)
            editText.setText(String.valueOf(parameterModel.getValue()));

        //hide the keyboard programatically
        editText.setInputType(InputType.TYPE_NULL);


        // For description parameters, the label replaces any value set above and the hint is
        // blanked so the same words are not shown twice; keys that map to no name return null and
        // skip this.
        if (StateParameterName.get(parameterModel.getStateParamKey()) == StateParameterName.OPTION_DESCRIPTION
                || StateParameterName.get(parameterModel.getStateParamKey()) == StateParameterName.PAGE_DESCRIPTION) {
            editText.setHint("");
            editText.setText(parameterModel.getDisplayLabel());
        }

        return editText;
    }

}

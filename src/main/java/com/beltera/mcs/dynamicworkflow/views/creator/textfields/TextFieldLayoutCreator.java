/*
 * Wraps an already built CustomTextInputEditText in a DynamicEditTextLayout that carries the
 * floating label, tag, hint style and layout margins. The edit text comes in through the
 * constructor, and create builds the layout around it using the model's label.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.textfields;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.beltera.mcs.DimenRes;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.DynamicEditTextLayout;

public class TextFieldLayoutCreator extends ViewCreator<DynamicEditTextLayout, StateParameterModel> {

    private Context context;
    /**
     * The edit text to wrap; create also changes its hint, so this object is changed by the call.
     */
    private CustomTextInputEditText editText;

    public TextFieldLayoutCreator(Context context, CustomTextInputEditText editText) {
        this.context = context;
        this.editText = editText;
    }

    @Override
    public DynamicEditTextLayout create(StateParameterModel parameterModel) {
        DynamicEditTextLayout textInputLayout = new DynamicEditTextLayout(context, editText);
        textInputLayout.setHintTextAppearance(ResourceIds.style_text_input);

        textInputLayout.setTag(parameterModel);

        // When a label exists, it moves to the layout and the inner hint is blanked so it is not
        // drawn twice; an empty or null label leaves the edit text's own hint as it was.
        if (!TextUtils.isEmpty(parameterModel.getDisplayLabel())) {
            textInputLayout.setHint(parameterModel.getDisplayLabel());
            editText.setHint("");
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels as a float, and the cast drops the fraction; for example,
        // 14dp at density 1.5 gives 21px for the left margin, and 16dp gives 24px for the top and
        // right, with a bottom margin of 0.
        layoutParams.setMargins((int) context.getResources().getDimension(DimenRes.dim_14dp), (int) context.getResources().getDimension(DimenRes.dim_16dp),
                (int) context.getResources().getDimension(DimenRes.dim_16dp), 0);
        textInputLayout.setLayoutParams(layoutParams);
        return textInputLayout;
    }

}

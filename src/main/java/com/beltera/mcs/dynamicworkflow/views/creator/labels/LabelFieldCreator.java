/*
 * Creates a LabelField that shows the parameter's display label and holds its value and model. It
 * then restyles the field when the parameter is an option or page description.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.labels;

import android.content.Context;
import android.widget.LinearLayout;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.LabelField;
import com.beltera.mcs.DimenRes;
import com.beltera.mcs.ResourceIds;

public class LabelFieldCreator extends ViewCreator<LabelField, StateParameterModel> {
    private Context context;

    public LabelFieldCreator(Context context) {
        this.context = context;
    }

    @Override
    public LabelField create(StateParameterModel model) {
        LabelField field = new LabelField(context);
        field.setText(model.getDisplayLabel());
        field.setValue(model.getValue());
        field.setTag(model);

        // Only option and page descriptions get full-width layout, margins, extra line spacing and
        // the text style; other labels keep the view's defaults. The key is resolved separately
        // for each comparison.
        if (StateParameterName.get(model.getStateParamKey()) == StateParameterName.OPTION_DESCRIPTION || StateParameterName.get(model.getStateParamKey()) == StateParameterName.PAGE_DESCRIPTION) {
            LinearLayout.LayoutParams pf = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int imageSize = (int) context.getResources().getDimension(DimenRes.dim_25dp);
            int margin = (int) context.getResources().getDimension(DimenRes.dim_16dp);
            // The left, top and bottom margins are 16dp, but the right margin uses the 25dp
            // dimension, so description text stops further from the right edge.
            pf.setMargins(margin, margin, imageSize, margin);
            field.setLayoutParams(pf);
            // setLineSpacing adds 7dp between lines, and the multiplier of 1.0 leaves the base
            // line height unchanged.
            field.setLineSpacing(context.getResources().getDimension(DimenRes.dim_7dp), 1.0f);
            field.setTextAppearance(ResourceIds.style_text_view);
        }

        return field;
    }
}

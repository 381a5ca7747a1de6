/*
 * Creates a HiddenLabelField that is set to GONE, so it takes no space on screen but still carries
 * the model as its tag and the model's value for later reading.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.labels;

import android.content.Context;
import android.view.View;

import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.HiddenLabelField;

public class HiddenLabelFieldCreator extends ViewCreator<HiddenLabelField, StateParameterModel> {
    private Context context;

    public HiddenLabelFieldCreator(Context context) {
        this.context = context;
    }

    @Override
    public HiddenLabelField create(StateParameterModel model) {
        HiddenLabelField field = new HiddenLabelField(context);
        // GONE rather than INVISIBLE, so the field is also excluded from layout measurement.
        field.setVisibility(View.GONE);
        field.setTag(model);
        field.setValue(model.getValue());
        return field;
    }
}

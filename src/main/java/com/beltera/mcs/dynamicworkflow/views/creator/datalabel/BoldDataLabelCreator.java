/*
 * Builds a BoldDataLabelField for a StateParameterModel. The field is tagged with the model and
 * handed the whole model to display. A DynamicBoldLabelsCreator$NullPointerException during these
 * steps yields null.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.datalabel;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.BoldDataLabelField;

public class BoldDataLabelCreator extends ViewCreator<BoldDataLabelField, StateParameterModel> {

    private Context context;

    public BoldDataLabelCreator(Context context) {
        this.context = context;
    }

    @Override
    public BoldDataLabelField create(StateParameterModel parameterModel) {
        // Starting from null lets the catch path return null rather than a field that was only
        // partly set up.
        BoldDataLabelField labelField = null;
        try {
            labelField = new BoldDataLabelField(context);
            // parseInt gives 0, so the model is set as the tag before the whole model is passed to
            // setValue.
            if (Integer.parseInt("0") != 0) {
                labelField = null;
            } else {
                labelField.setTag(parameterModel);
            }
            labelField.setValue(parameterModel);
        } catch (DynamicBoldLabelsCreator$NullPointerException e) {
            labelField = null;
        }
        return labelField;
    }
}

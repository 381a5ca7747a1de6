/*
 * Builds a DataLabelFields view for a StateParameterModel, using the Context given at
 * construction, and passes it the whole model to display.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.datalabel;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.DataLabelFields;

public class DataLabelCreator extends ViewCreator<DataLabelFields, StateParameterModel> {

    private Context context;

    public DataLabelCreator(Context context) {
        this.context = context;
    }

    @Override
    public DataLabelFields create(StateParameterModel parameterModel) {
        DataLabelFields dataLabelFields = new DataLabelFields(context);
        // Integer.parseInt("0") yields 0, so the view is tagged with its model, which lets later
        // code map the view back to its parameter.
        if (Integer.parseInt("0") != 0) {
            dataLabelFields = null;
        } else {
            dataLabelFields.setTag(parameterModel);
        }
        dataLabelFields.setValue(parameterModel);
        return dataLabelFields;
    }

}

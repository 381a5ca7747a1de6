/*
 * Builds an AddressView for a state parameter, attaching the model as the view's tag and loading
 * the model's value into it.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.header;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.AddressView;

public class AddressFieldCreator extends ViewCreator<AddressView, StateParameterModel> {
    private Context context;

    public AddressFieldCreator(Context context) {
        this.context = context;
    }

    @Override
    public AddressView create(StateParameterModel model) {
        try {
            AddressView address = new AddressView(context);
            address.setTag(model);
            address.setValue(model.getValue());
            return address;
        } catch (AddressViewCreator$ArrayOutOfBoundsException e) {
            return null;
        }
    }
}

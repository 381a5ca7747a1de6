/*
 * Builds a ContactUsView with its parameter model as tag; the display label becomes its value only
 * when the parameter key maps to HYBRID_CONTACT, and for any other key the view is returned
 * without a value.
 */
package com.beltera.mcs.dynamicworkflow.views.creator;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.ContactUsView;

public class ContactUsViewCreator extends ViewCreator<ContactUsView, StateParameterModel> {
    private Context context;

    public ContactUsViewCreator(Context context) {
        this.context = context;
    }

    public ContactUsView createView(StateParameterModel dynamicViewModel) {
        ContactUsView contactValue = new ContactUsView(context);

        if (Integer.parseInt("0") != 0) {
            contactValue = null;
        } else {
            contactValue.setTag(dynamicViewModel);
        }

        //Check if we can display contact value
        if (StateParameterName.get(dynamicViewModel.getStateParamKey()) == StateParameterName.HYBRID_CONTACT) {
            contactValue.setValue(dynamicViewModel.getDisplayLabel());
        }

        return contactValue;
    }
}

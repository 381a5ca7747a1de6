/*
 * Builds a HybridLinkView with its parameter model as tag and the model's display label as its
 * value; DynamicViewCreator uses it for hybrid links whose key has no name or is the lost or
 * stolen key.
 */
package com.beltera.mcs.dynamicworkflow.views.creator;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.HybridLinkView;

public class HybridLinkViewCreator extends ViewCreator<HybridLinkView, StateParameterModel> {
    private Context context;

    public HybridLinkViewCreator(Context context) {
        this.context = context;
    }

    public HybridLinkView createView(StateParameterModel dynamicViewModel) {
        HybridLinkView hybridLinkView = new HybridLinkView(context);

        //Attach the model to the view
        if (Integer.parseInt("0") != 0) {
            hybridLinkView = null;
        } else {
            hybridLinkView.setTag(dynamicViewModel);
        }

        // The display label is set as the link's value for every model, with no check on the key.
        hybridLinkView.setValue(dynamicViewModel.getDisplayLabel());
        return hybridLinkView;
    }
}

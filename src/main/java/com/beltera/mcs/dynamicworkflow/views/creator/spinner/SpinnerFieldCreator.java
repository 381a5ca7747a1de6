/*
 * Builds a CustomSpinnerView for a state parameter, tags it with the model, loads its values and
 * optional flag, and gives it full width with a 10dp bottom margin.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.spinner;

import android.content.Context;
import android.widget.LinearLayout;

import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.DimenRes;

public class SpinnerFieldCreator extends ViewCreator<CustomSpinnerView, StateParameterModel> {
    private Context context;

    public SpinnerFieldCreator(Context context) {
        this.context = context;
    }

    @Override
    public CustomSpinnerView create(StateParameterModel model) {
        CustomSpinnerView spinner = new CustomSpinnerView(context);
        spinner.setTag(model);
        // setValue stores the model on the inner spinner, and the spinner view's key lookup
        // depends on that, so setValue must run before any getValue call.
        spinner.setValue(model);
        spinner.setOptional(model.isOptionalField());

        LinearLayout.LayoutParams pf = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 10dp dimension is the only margin, placed below the spinner to separate it from the
        // next field.
        int imageSize = (int) context.getResources().getDimension(DimenRes.dim_10dp);
        pf.setMargins(0,0,0, imageSize);

        spinner.setLayoutParams(pf);

        return spinner;
    }
}

package com.beltera.mcs.dynamicworkflow.views.creator;

import com.beltera.mcs.dynamicworkflow.views.models.DynamicViewModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;

public abstract class ViewCreator<T extends FormWidget, S extends DynamicViewModel> {

    /**
     * Builds the widget of the model. A creator implements this or createView; each of the two
     * hands on to the other.
     */
    public T create(S model) {
        return createView(model);
    }

    public T createView(S model) {
        return create(model);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

package com.beltera.mcs.dynamicworkflow.views.creator;

import com.beltera.mcs.dynamicworkflow.views.models.DynamicViewModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;

public abstract class ViewCreator<T extends FormWidget, S extends DynamicViewModel> {
    @Override
    public String toString() {
        return super.toString();
    }
}

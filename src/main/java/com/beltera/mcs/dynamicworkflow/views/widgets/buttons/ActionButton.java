package com.beltera.mcs.dynamicworkflow.views.widgets.buttons;

import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;

/** A button of a workflow page (submit, cancel ...). */
public interface ActionButton extends FormWidget {
}

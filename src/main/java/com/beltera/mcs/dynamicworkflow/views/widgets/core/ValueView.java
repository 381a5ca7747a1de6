package com.beltera.mcs.dynamicworkflow.views.widgets.core;

/** A page widget that shows (and may take) a parameter's value. */
public interface ValueView extends FormWidget {
    Object getValue();

    void setValue(Object value);
}

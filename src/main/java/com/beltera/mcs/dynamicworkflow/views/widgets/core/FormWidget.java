package com.beltera.mcs.dynamicworkflow.views.widgets.core;

import android.view.View;

/** A widget of a workflow page. */
public interface FormWidget {
    View getView();
}

/*
 * Callback that action buttons use to report a click and its button type.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.buttons;

import android.view.View;

public interface ButtonActionListener {
    void onActionButtonClick(View v, FormActionButtonType actionButtonType);
}

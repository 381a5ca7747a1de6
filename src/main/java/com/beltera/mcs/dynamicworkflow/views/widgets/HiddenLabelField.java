/*
 * A text view that holds a parameter's value in a field of its own instead of in its displayed
 * text.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.beltera.mcs.dynamicworkflow.views.widgets.core.ValueView;

/** A parameter the page does not show but sends back with its value. */
public class HiddenLabelField extends AppCompatTextView implements ValueView {
    /**
     * Kept apart from the TextView's text: setValue never changes what is shown, and getValue
     * returns the object last set, or null before any set.
     */
    private Object value;

    public HiddenLabelField(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
    }
}

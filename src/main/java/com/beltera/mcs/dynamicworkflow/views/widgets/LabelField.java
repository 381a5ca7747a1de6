/*
 * Text view widget that applies a medium text appearance in each constructor and holds a value
 * object that getValue returns later.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.ValueView;

public class LabelField extends AppCompatTextView implements ValueView {

    private Object value;

    public LabelField(Context context) {
        super(context);
        applyTextStyle(context);
    }

    public LabelField(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTextStyle(context);
    }

    public LabelField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTextStyle(context);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * Uses the context-taking setTextAppearance overload; an ArrayIndexOutOfBoundsException while
     * applying the style is ignored so construction still completes.
     */
    protected void applyTextStyle(Context context) {
        try {
            setTextAppearance(context, ResourceIds.text_medium);
        } catch (ArrayIndexOutOfBoundsException ignored) {

        }
    }

    @Override
    public void setValue(Object value) {
        // Null is ignored, so once a value is stored this method cannot clear it.
        if (value != null)
            this.value = value;
    }
}

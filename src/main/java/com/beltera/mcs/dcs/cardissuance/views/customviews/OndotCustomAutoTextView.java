/*
 * Text view built on AutoResizeTextView whose two constructors set its text color from the color
 * resource in titleColor, resolved against the view's own context.
 */
package com.beltera.mcs.dcs.cardissuance.views.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.widgets.AutoResizeTextView;

public class OndotCustomAutoTextView extends AutoResizeTextView {

    /**
     * Field initializers run once super() returns, so this resource id is set before either
     * constructor body reads it; changing it later does not recolor the view.
     */
    private int titleColor = ColorRes.color_title_background;

    public OndotCustomAutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTextColor(ContextCompat.getColor(getContext(), titleColor));
    }

    public OndotCustomAutoTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setTextColor(ContextCompat.getColor(getContext(), titleColor));
    }
}

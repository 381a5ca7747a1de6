/*
 * Floating action button with a fixed save icon and a background tinted with the title background
 * color. Both constructors run applyBranding, which sets a tint list keyed on the enabled state
 * and also tints the background drawable directly.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DrawableResources;

public class OndotBrandedFloatingButton extends FloatingActionButton {

    public OndotBrandedFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBranding();

    }

    private void applyBranding() {
        // -1 equals FloatingActionButton.SIZE_AUTO, so the button picks its size from the window
        // size.
        int size = -1;

        ColorStateList myList = new ColorStateList(new int[][]{{android.R.attr.state_enabled}}, new int[]{ContextCompat.getColor(getContext(), ColorRes.color_title_background)});

        setBackgroundTintList(myList);
        setSize(size);
        setImageResource(DrawableResources.save_action_icon);

        // The direct tint is only applied when a background drawable exists.
        if (getBackground() != null) {
            getBackground().setTint(ContextCompat.getColor(getContext(), ColorRes.color_title_background));
        }
    }

    public OndotBrandedFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBranding();
    }


}

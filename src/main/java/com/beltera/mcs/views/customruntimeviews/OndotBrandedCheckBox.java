/*
 * Check box that swaps between selected and unselected icons as its state changes, tinting only
 * the selected icon with the app icon color. Both constructors call updateIcon for the initial
 * state, and setChecked calls it after each change so the icon follows the checked state.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DrawableResources;

public class OndotBrandedCheckBox extends AppCompatCheckBox {
    private static final int tintColorRes = ColorRes.color_app_icon_image;

    public OndotBrandedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateIcon();
    }

    private void updateIcon() {
        try {

            if (isChecked()) {
                setButtonDrawable(DrawableResources.checkbox_selected_icon);
                getButtonDrawable().setTint(ContextCompat.getColor(getContext(), tintColorRes));
            } else {
                // The unselected icon is shown with its own colors and no tint.
                setButtonDrawable(DrawableResources.checkbox_unselected_icon);
            }
        } catch (OndotBrandedCheckBox$ArrayOutOfBoundsException ignored) {
        }

    }

    @Override
    public void setChecked(boolean checked) {
        try {

            // super.setChecked runs first so that isChecked inside updateIcon sees the new state.
            super.setChecked(checked);
            updateIcon();
        } catch (OndotBrandedCheckBox$ArrayOutOfBoundsException ignored) {
        }

    }

    public OndotBrandedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateIcon();
    }

}

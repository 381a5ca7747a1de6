/*
 * Edit text that blocks the text-selection menu, long press and spelling suggestions. When app
 * branding is on, it also tints its underline from the branding configuration. Both constructors
 * call applyStyle after the superclass has read the XML attributes, so the tint set here replaces
 * any tint from the layout.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.StyleableIds;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;
import com.beltera.mcs.sdk.CardAppBrandingConfiguration;
import com.beltera.mcs.sdk.internal.CardAppBrandingConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.Objects;

public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyStyle(attrs);
    }

    private void applyStyle(AttributeSet attrs) {
        setCustomSelectionActionModeCallback(new CustomTextInputEditText.NoOpActionModeCallback());
        setLongClickable(false);
        // Branded styling applies only when branding is enabled and the config manager exists;
        // otherwise the view keeps its default background.
        if(OnDotAppUtils.isBrandingEnabled() && CardAppBrandingConfigManager.getInstance() != null) {
            CardAppBrandingConfiguration branding =  CardAppBrandingConfigManager.getInstance().getBranding();
            if(attrs != null) {
                boolean lineColorChange;
                TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableIds.CustomEditText);
                // The line_color_change attribute defaults to false, so only layouts that set it
                // get the branding text color on the underline.
                lineColorChange = a.getBoolean(StyleableIds.CustomEditText_line_color_change, false);
                a.recycle();
                if(lineColorChange) {
                    // The branding text color must be a string Color.parseColor accepts, such as
                    // "#1A2B3C"; a null branding object throws here.
                    this.setSupportBackgroundTintList(ColorStateList.valueOf(Color.parseColor(Objects.requireNonNull(branding).getTextColor())));
                }
            }
            // Runs for every branded instance, including those whose layout leaves
            // line_color_change false.
            OnDotAppUtils.setBackgroundTint(this, ContextCompat.getColor(getContext(), ColorRes.color_edittext_box));
        }
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Returning false switches off the spelling suggestion popup for this field.
        return false;
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyStyle(attrs);
    }
}

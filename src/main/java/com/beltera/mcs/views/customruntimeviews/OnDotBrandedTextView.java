/*
 * Text view that takes its text color, and the tint of its top compound drawable, from the
 * app-wide branding configuration. Both constructors call applyBranding, which reads a keyword
 * attribute from XML. It starts from the branding secondary color and lets the first matching
 * keyword pick another branding field to parse as the color. When branding is disabled or no
 * configuration manager exists, the XML styling is left as is and the stored color stays 0.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.StyleableIds;
import com.beltera.mcs.sdk.CardAppBrandingConfiguration;
import com.beltera.mcs.sdk.internal.CardAppBrandingConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.Objects;

public class OnDotBrandedTextView extends AppCompatTextView {

    /**
     * Parsed color int; 0 until applyBranding runs with branding enabled.
     */
    private int brandingColor;

    public OnDotBrandedTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        applyBranding(context, attrs);
    }

    private void tintCompoundDrawable() {
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom, so index 1 is the drawable above
        // the text; a missing one is skipped.
        if (drawables.length > 0 && drawables[1] != null) {
            drawables[1].setTint(brandingColor);
        }
    }

    public int getDefaultBrandingColors() {
        return brandingColor;
    }

    /**
     * Only stores the color; the text color and drawable tint already applied are not changed.
     */
    public void setDefaultBrandingColors(int defaultBrandingColors) {
        try {

            this.brandingColor = defaultBrandingColors;
        } catch (OnDotBrandedTextView$ArrayOutOfBoundsException ignored) {
        }

    }

    private void applyBranding(final Context context, final AttributeSet attrs) {
        try {

            TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.OnDotBrandedTextView);
            String brandingColorsAttr = a.getString(StyleableIds.OnDotBrandedTextView_defaultBrandingColors);
            // The attribute string is read out before recycling, so the TypedArray is not touched
            // afterwards.
            a.recycle();
            if (OnDotAppUtils.isBrandingEnabled() && CardAppBrandingConfigManager.getInstance() != null) {
                CardAppBrandingConfiguration mItem = CardAppBrandingConfigManager.getInstance().getBranding();
                // Color.parseColor throws IllegalArgumentException for an unparsable string, and
                // requireNonNull throws if getBranding returned null; neither is caught here, so
                // construction fails.
                brandingColor = Color.parseColor(Objects.requireNonNull(mItem).getSecondaryColor());
                // Keywords are tested with contains in a fixed order, so an attribute holding
                // several uses the first one in this chain; no match keeps the secondary color.
                if (brandingColorsAttr != null) {
                    if (brandingColorsAttr.contains(IntKeyStringDecoder.decode(-78, ""))) {
                        brandingColor = Color.parseColor(Objects.requireNonNull(mItem).getLogoUrl());
                    } else if (brandingColorsAttr.contains(IntKeyStringDecoder.decode(-51, ""))) {
                        brandingColor = Color.parseColor(Objects.requireNonNull(mItem).getIconUrl());
                    } else if (brandingColorsAttr.contains(IntKeyStringDecoder.decode(47, ""))) {
                        brandingColor = Color.parseColor(Objects.requireNonNull(mItem).getPrimaryColor());
                    } else if (brandingColorsAttr.contains(IntKeyStringDecoder.decode(6, ""))) {
                        brandingColor = Color.parseColor(Objects.requireNonNull(mItem).getTextColor());
                    } else if (brandingColorsAttr.contains(IntKeyStringDecoder.decode(2223, ""))) {
                        brandingColor = Color.parseColor(Objects.requireNonNull(mItem).getAppName());
                    } else if (brandingColorsAttr.contains(IntKeyStringDecoder.decode(3, ""))) {
                        brandingColor = Color.parseColor(Objects.requireNonNull(mItem).getHeaderImage());
                    }
                }
                // The tint is applied whether or not the application instance check below passes.
                tintCompoundDrawable();
                // Text color is only applied when the application instance exists; otherwise the
                // drawable tint is the only visible change.
                if (MCSApplicationInstance.getInstance() != null) {
                    setTextColor(brandingColor);
                }
            }
        } catch (OnDotBrandedTextView$ArrayOutOfBoundsException ignored) {
        }
    }

    public OnDotBrandedTextView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBranding(context, attrs);
    }
}

/*
 * Thin view whose background is a color chosen from resources by a keyword attribute. Both
 * constructors call loadAttributes, which starts from the separator line color and lets the first
 * matching keyword switch to one of two other color resources. It then paints the background once.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StyleableIds;

public class OndotBrandedLineView extends View {


    /**
     * Holds a color resource id, not a color int; ContextCompat.getColor resolves it when
     * painting.
     */
    private int lineColor = ColorRes.color_separator_line_background;

    public OndotBrandedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(final Context context, final AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.OndotBrandedLineView);

        String brandingColorsAttr = a.getString(StyleableIds.OndotBrandedLineView_defaultBrandingLineColors);
        a.recycle();
        // No attribute, or one with neither keyword, keeps the separator color; keywords are
        // checked in order, so the first wins if both appear.
        if (brandingColorsAttr != null) {
            if (brandingColorsAttr.contains(IntKeyStringDecoder.decode(5, ""))) {
                setDefaultBrandingColors(ColorRes.color_edittext_box);
            } else if (brandingColorsAttr.contains(IntKeyStringDecoder.decode(-35, ""))) {
                setDefaultBrandingColors(ColorRes.color_hyperlinks_text);
            }
        }
        setBackgroundColor(ContextCompat.getColor(getContext(), lineColor));

    }

    /**
     * Stores the resource id only; the background is painted only inside loadAttributes, so
     * calling this later does not change the view's color.
     */
    public void setDefaultBrandingColors(int defaultBrandingColors) {
        try {

            this.lineColor = defaultBrandingColors;
        } catch (OndotBrandedLineView$ArrayOutOfBoundsException ignored) {
        }

    }

    public OndotBrandedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }
}

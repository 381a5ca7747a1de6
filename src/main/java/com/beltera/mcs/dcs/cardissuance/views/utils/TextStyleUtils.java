package com.beltera.mcs.dcs.cardissuance.views.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.beltera.mcs.FontResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.logger.AppLogger;

/**
 * Utility class for applying consistent text styles across the Card Issuance module.
 */
public class TextStyleUtils {

    /**
     * Apply the brand font to a TextView.
     * Uses the custom font with a shadow effect.
     * @param activityContext Activity context for font loading
     * @param mTextView TextView to apply the font to
     */
    public static void applyBrandFont(Context activityContext, TextView mTextView) {
        try {
            Typeface customFont = ResourcesCompat.getFont(activityContext, FontResourceIds.roboto);
            mTextView.setTypeface(customFont, android.graphics.Typeface.NORMAL);
            mTextView.setShadowLayer(1f, -3f, 3f, Color.BLACK);
        } catch (Exception e) {
            AppLogger logger = new AppLogger();
            logger.logError(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : -48, ""),
                    e.getMessage());
        }
    }
}

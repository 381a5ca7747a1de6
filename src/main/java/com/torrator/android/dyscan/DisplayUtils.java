/*
 * Static helpers that convert density-independent pixels to pixels using the given resources'
 * display metrics and that return UTF-8 as the charset.
 */
package com.torrator.android.dyscan;

import android.content.res.Resources;
import android.util.TypedValue;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

final class DisplayUtils {

    private DisplayUtils() {
    }

    static float dpToPx(float dp, Resources resources) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    static Charset charset() {
        return StandardCharsets.UTF_8;
    }
}

package com.beltera.mcs.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

/**
 * Title-bar text helpers.
 */
public final class TitleBarUtils {

    private TitleBarUtils() {
    }

    /** Shows a title followed by a raised suffix (such as a registered-trademark sign); both are read out. */
    public static void setTitleWithSuffix(TextView titleView, String title, String suffix) {
        if (titleView == null) {
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(title == null ? "" : title);
        if (suffix != null && suffix.length() > 0) {
            int start = text.length();
            text.append(suffix);
            text.setSpan(new SuperscriptSpan(), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        titleView.setText(text);
        titleView.setContentDescription(text.toString());
    }
}

package com.syleto.a.a.i;

import android.content.res.Resources;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * unit helpers (obfuscated name the bar chart code uses).
 */
public final class f_2 {
    private f_2() {
    }

    /** dp to pixels of the device's display. */
    public static float e(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

package com.syleto.a.a.a;

import android.animation.TimeInterpolator;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * easing curves under the obfuscated names the bar chart code uses.
 */
public final class b {
    private b() {
    }

    /** Slow start, fast middle, slow end. */
    public static final TimeInterpolator b_3 = t -> t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
}

package com.syleto.chart.core.animation;

import android.animation.TimeInterpolator;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * easing curves for chart animations.
 */
public final class Easing {
    private Easing() {
    }

    /** Starts fast and slows down towards the end. */
    public static final TimeInterpolator DEFAULT = t -> 1 - (1 - t) * (1 - t);
}

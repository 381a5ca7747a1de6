package com.syleto.a.a.c;

import java.text.DecimalFormat;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * shortens large values with a k/m/b/t suffix: 1500 gives "1.5k" (obfuscated name the bar chart
 * code uses).
 */
public class e extends f_2 {
    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    @Override
    public String d(float value) {
        double shortened = value;
        int suffix = 0;
        while (Math.abs(shortened) >= 1000 && suffix < SUFFIXES.length - 1) {
            shortened /= 1000;
            suffix++;
        }
        return new DecimalFormat("0.#").format(shortened) + SUFFIXES[suffix];
    }
}

package com.syleto.a.a.c;

import java.text.DecimalFormat;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * writes values with a fixed number of decimals, in the given DecimalFormat pattern if there is
 * one (obfuscated name the bar chart code uses).
 */
public class c extends f_2 {
    private final DecimalFormat format;

    public c(int digits, String pattern) {
        format = pattern != null ? new DecimalFormat(pattern) : new DecimalFormat("#,##0");
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
    }

    @Override
    public String d(float value) {
        return format.format(value);
    }
}

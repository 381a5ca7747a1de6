package com.syleto.a.a.c;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * turns a chart value into the text drawn for it (obfuscated name the bar chart code uses).
 */
public abstract class f_2 {
    public abstract String d(float value);
}

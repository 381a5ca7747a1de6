package com.syleto.a.a.d;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * which value of a bar chart is highlighted (obfuscated name the bar chart code uses).
 */
public final class c {
    private final float x;
    private final int dataSetIndex;

    public c(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }
}

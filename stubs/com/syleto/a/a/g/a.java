package com.syleto.a.a.g;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * a gradient from a start (top) to an end (bottom) colour for bars, under the obfuscated name the
 * bar chart code uses.
 */
public final class a {
    private final int startColor;
    private final int endColor;

    public a(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}

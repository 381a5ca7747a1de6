package com.syleto.chart.core.model;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * a gradient from a start to an end colour.
 */
public final class GradientColor {
    private final int startColor;
    private final int endColor;

    public GradientColor(int startColor, int endColor) {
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

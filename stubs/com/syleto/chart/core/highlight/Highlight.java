package com.syleto.chart.core.highlight;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * which value of a pie chart is highlighted: the x (slice index) in a data set.
 */
public final class Highlight {
    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }
}

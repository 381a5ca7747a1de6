package com.syleto.graph.myspend.components;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * a y axis (obfuscated setter names the bar chart code uses): its fixed maximum (F) and minimum
 * (G), the room above the highest value in percent when no maximum is fixed (N), and how many
 * labels it has (L). The bar chart scales the bars by the left axis; it draws no y labels.
 */
public class YAxis extends a {
    private float maximum = Float.NaN;
    private float minimum = Float.NaN;
    private float spaceTop = 10f;
    private int labelCount = 6;
    private boolean forceLabelCount;

    public void F(float maximum) {
        this.maximum = maximum;
    }

    public void G(float minimum) {
        this.minimum = minimum;
    }

    public void N(float spaceTop) {
        this.spaceTop = spaceTop;
    }

    public void L(int labelCount, boolean force) {
        this.labelCount = labelCount;
        this.forceLabelCount = force;
    }

    /** The top of the axis: the fixed maximum, else the highest value plus the room above it. */
    public float top(float highestValue) {
        return Float.isNaN(maximum) ? highestValue * (1 + spaceTop / 100f) : maximum;
    }

    /** The bottom of the axis: the fixed minimum, else 0 or the lowest value below it. */
    public float bottom(float lowestValue) {
        return Float.isNaN(minimum) ? Math.min(0f, lowestValue) : minimum;
    }
}

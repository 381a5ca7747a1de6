package com.syleto.graph.myspend.components;

import android.graphics.Color;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * the x axis (obfuscated setter names the bar chart code uses): where it lies (a0), the step
 * between labels in x units (J), and the colours of the labels (W; the selected bar's label takes
 * the text colour), grid lines (X), axis line (Y) and limit lines (Z).
 */
public class XAxis extends a {
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;
    private float granularity = 1f;
    private Integer labelColor;
    private int gridColor = Color.LTGRAY;
    private int axisLineColor = Color.GRAY;
    private int limitLineColor = Color.RED;

    public void a0(XAxisPosition position) {
        this.position = position;
    }

    public void J(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void W(int labelColor) {
        this.labelColor = labelColor;
    }

    /** The colour of the labels other than the selected one. */
    public int getLabelColor() {
        return labelColor != null ? labelColor : getTextColor();
    }

    public void X(int gridColor) {
        this.gridColor = gridColor;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void Y(int axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void Z(int limitLineColor) {
        this.limitLineColor = limitLineColor;
    }
}

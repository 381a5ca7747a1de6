package com.syleto.graph.myspend.data;

import android.graphics.Color;

import com.syleto.chart.core.model.GradientColor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * the slices of a pie chart with their colours (used in turn), the gradients the highlighted
 * slice is drawn with, the gap between slices and how far the highlighted slice moves out (dp).
 * The label is not drawn (the chart has no legend drawing).
 */
public class PieDataSet {
    private final List<PieEntry> entries;
    private List<Integer> colors = new ArrayList<>();
    private List<GradientColor> gradientColors = new ArrayList<>();
    private float sliceSpace;
    private float selectionShift = 12f;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors != null ? colors : new ArrayList<>();
    }

    public void setGradientColors(List<GradientColor> gradientColors) {
        this.gradientColors = gradientColors != null ? gradientColors : new ArrayList<>();
    }

    public int getEntryCount() {
        return entries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public int getColor(int index) {
        return colors.isEmpty() ? Color.GRAY : colors.get(index % colors.size());
    }

    /** The gradient of the slice at index, or null when there is none. */
    public GradientColor getGradientColor(int index) {
        return index < gradientColors.size() ? gradientColors.get(index) : null;
    }
}

package com.syleto.graph.myspend.data;

import android.graphics.Color;

import com.syleto.a.a.c.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * a bar data set (obfuscated names the bar chart code uses): its entries, the bar colour (z0)
 * or gradients used in turn (C0), whether values are drawn (B0) with which formatter (S) and
 * text size in dp (q), whether the tapped bar is highlighted (c0) in which colour (J0), and the
 * colour of the bar shadows (N0). The label is not drawn.
 */
public class b implements com.syleto.a.a.e.b.a {
    private final List<BarEntry> entries;
    private int color = Color.rgb(140, 234, 255);
    private List<com.syleto.a.a.g.a> gradients = new ArrayList<>();
    private boolean drawValues = true;
    private f_2 valueFormatter = new com.syleto.a.a.c.c(1, null);
    private float valueTextSize = 9f;
    private boolean highlightEnabled = true;
    private int highlightColor = Color.rgb(255, 187, 115);
    private int shadowColor = Color.rgb(215, 215, 215);

    public b(List<BarEntry> entries, String label) {
        this.entries = entries;
    }

    @Override
    public BarEntry m0(int index) {
        return entries.get(index);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public void z0(int color) {
        this.color = color;
    }

    public void C0(List<com.syleto.a.a.g.a> gradients) {
        this.gradients = gradients != null ? gradients : new ArrayList<>();
    }

    /** The gradient of the bar at index, or null when the set has none. */
    public com.syleto.a.a.g.a getGradient(int index) {
        return gradients.isEmpty() ? null : gradients.get(index % gradients.size());
    }

    public int getColor() {
        return color;
    }

    @Override
    public void B0(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public boolean isDrawValues() {
        return drawValues;
    }

    public void S(f_2 valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public f_2 getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public void q(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void c0(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void J0(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public void N0(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }
}

package com.syleto.graph.myspend.components;

import com.syleto.a.a.c.f_2;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * what both axes have (obfuscated names the bar chart code uses): whether the axis line (H) and
 * grid lines (I) are drawn, and the formatter of the labels (O, w).
 */
public class a extends b {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private f_2 valueFormatter = new com.syleto.a.a.c.c(0, null);

    public void H(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public void I(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public void O(f_2 valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public f_2 w() {
        return valueFormatter;
    }
}

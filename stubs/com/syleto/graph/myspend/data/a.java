package com.syleto.graph.myspend.data;

import java.util.List;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * a bar chart's data (obfuscated names the bar chart code uses): its data sets (h), the bar
 * width in x units (x), and settings passed on to every set: value text size (v), whether values
 * are drawn (u).
 */
public class a {
    private final List<com.syleto.a.a.e.b.a> dataSets;
    private float barWidth = 0.85f;

    public a(List<com.syleto.a.a.e.b.a> dataSets) {
        this.dataSets = dataSets;
    }

    public List<com.syleto.a.a.e.b.a> h() {
        return dataSets;
    }

    public void x(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void v(float size) {
        for (com.syleto.a.a.e.b.a set : dataSets) {
            set.q(size);
        }
    }

    public void u(boolean drawValues) {
        for (com.syleto.a.a.e.b.a set : dataSets) {
            set.B0(drawValues);
        }
    }
}

package com.syleto.graph.myspend.data;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * a bar at x with height y; a hollow bar is drawn as an outline only.
 */
public class BarEntry extends Entry {
    private final boolean hollow;

    public BarEntry(float x, float y, Object data, boolean hollow) {
        super(x, y, data);
        this.hollow = hollow;
    }

    public boolean isHollow() {
        return hollow;
    }
}

package com.syleto.graph.myspend.data;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * a pie slice's value and label.
 */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}

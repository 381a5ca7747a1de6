package com.syleto.graph.myspend.components;

import android.graphics.Color;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * a part of a chart (axis, legend, description) with its on/off setting and text colour and
 * size (dp). g, h and i are the obfuscated names the bar chart code uses for them.
 */
public class b {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void g(boolean enabled) {
        setEnabled(enabled);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void h(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void i(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }
}

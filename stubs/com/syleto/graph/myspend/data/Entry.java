package com.syleto.graph.myspend.data;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * one value of a chart with the object it stands for. f() and a() are the obfuscated names the
 * bar chart code uses for the x value and the data object.
 */
public class Entry {
    private final float x;
    private final float y;
    private final Object data;

    protected Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float f() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public Object a() {
        return data;
    }
}

/*
 * Process-wide holder for one untyped object, reached through a lazily created singleton. setValue
 * replaces the value, and getValue returns whatever was last set, or null before any set.
 */
package com.beltera.mcs.utils;

public class ObjectHolder {

    private static ObjectHolder instance = null;
    private Object value = null;

    public static ObjectHolder getInstance() {
        if (instance == null) {
            instance = new ObjectHolder();
        }

        return instance;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        try {
            this.value = value;
        } catch (TravelEventAdditionalDetails$NullPointerException e) {

        }
    }
}

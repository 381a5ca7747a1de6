package com.beltera.mcs.model;

/**
 * A channel choice of a form's tenure list: the value sent and the text shown.
 */
public class TenuredChannel {

    private String value;
    private String displayValue;

    public String getValue() {
        return value;
    }

    public String getDisplayValue() {
        return displayValue;
    }
}

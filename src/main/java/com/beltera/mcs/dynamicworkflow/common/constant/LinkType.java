package com.beltera.mcs.dynamicworkflow.common.constant;

/** Where a link of a workflow page leads, by the link's value (the constant's name, case ignored). */
public enum LinkType {
    CONTACT_US,
    REPORT_LOST_STOLEN;

    /** The constant of that value, or null. */
    public static LinkType get(String value) {
        if (value != null) {
            for (LinkType type : values()) {
                if (type.name().equalsIgnoreCase(value.trim())) {
                    return type;
                }
            }
        }
        return null;
    }
}

package com.beltera.mcs.dynamicworkflow.common.constant;

/**
 * The kinds (paramType) of workflow parameters: which widget shows a parameter. A type is matched
 * by the constant's name, case ignored.
 */
public enum StateParameterType {
    ADDRESS_VIEW, BOLD_LABEL, BOXED_TEXT, BUTTON, CARD_NUMBER, DATA_LABEL, EXPIRY_DATE, HEADER, HIDDEN,
    HTML_CONTENT, HYBRID_LINK, HYPERLINK, ICON, LABEL, MULTI_LINE_TEXT, NUMERIC_TEXT, OPTION_LIST,
    PAGE_DESCRIPTION, PASSWORD, POPUP_CONTENT, RADIO_BUTTON_LIST, READ_ONLY, SPINNER, SUBMIT_BUTTON, TEXT;

    public String getType() {
        return name();
    }

    /** The constant of that type, or null for an unknown type. */
    public static StateParameterType get(String type) {
        if (type != null) {
            for (StateParameterType value : values()) {
                if (value.name().equalsIgnoreCase(type.trim())) {
                    return value;
                }
            }
        }
        return null;
    }
}

package com.beltera.mcs.dcs.cardissuance.manager;

/** The steps ("process types") of the card-application journey, by the name the server gives them. */
public enum JourneyType {
    INITIAL,
    PRODUCT_DETAILS,
    USER_IDENTIFICATION,
    VERIFY_USER,
    DYNAMIC_FORM,
    TERMS,
    SIGNATURE,
    TENURE_CHANNEL,
    INSTANT_CARD,
    COMPLETED;

    public String getString() {
        return name();
    }

    /** The step of that name (case ignored), or null for none. */
    public static JourneyType fromString(String processType) {
        if (processType != null) {
            for (JourneyType type : values()) {
                if (type.name().equalsIgnoreCase(processType.trim())) {
                    return type;
                }
            }
        }
        return null;
    }
}

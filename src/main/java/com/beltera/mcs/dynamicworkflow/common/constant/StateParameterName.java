package com.beltera.mcs.dynamicworkflow.common.constant;

/**
 * The keys (stateParamKey) of the workflow parameters that the screens handle by name. A key is
 * matched by the constant's name, case ignored.
 */
public enum StateParameterName {
    ACCOUNT_NICK_NAME, ADDRESS_LINE1, ADDRESS_LINE2, ADD_BANK_ACCOUNT_BUTTON, ADD_BANK_ROUTING_NUMBER, AMOUNT,
    AUTO_PAY_DISCLOSURE, AUTO_PAY_START_DATE, BANK_ACCOUNT_CONFIRMATION, BANK_ACCOUNT_NUMBER, BANK_NAME, CANCEL,
    CARD_LOST_REASONS, CARD_RE_ISSUANCE_REASONS, CARD_SUMMARY, CITY, CVV2, DATE_OF_MAKE_PAYMENT, DATE_PICKER, DOB,
    EMAIL, FIRST_NAME, FULL_NAME, FULL_SSN, FUNDING_ACCOUNT_ID, HYBRID_CONTACT, HYBRID_LINK_REPORT_LOST_STOLEN,
    HYBRID_PAYMENT_CONFIRMATION_CONTACT_US, HYBRID_PAYMENT_CONTACT_US, HYBRID_PAYMENT_DISCLOSURE, LAST_NAME,
    LOGIN_NAME, MIDDLE_NAME, NAME_ON_ACCOUNT, NEXT_BUTTON, OPTION_DESCRIPTION, OTP, OTPIONAL_AMOUNT,
    PAGE_DESCRIPTION, PAYMENT_AMOUNT_TYPE, PAYMENT_AUTO_PAY_ICON, PAYMENT_FREQUENCY, PAYMENT_MEMO, PAYMENT_PAY_ICON,
    PAYMENT_REVIEW_BUTTON, PAYMENT_SUBMIT_BUTTON, PHONE_NUMBER, SSN, STATE, SUBMIT, TERMS_AND_CONDITIONS,
    UPDATE_BANK_ACCOUNT_BUTTON, ZIP;

    public String getName() {
        return name();
    }

    /** The constant of that key, or null for a key no screen handles by name. */
    public static StateParameterName get(String key) {
        if (key != null) {
            for (StateParameterName name : values()) {
                if (name.name().equalsIgnoreCase(key.trim())) {
                    return name;
                }
            }
        }
        return null;
    }
}

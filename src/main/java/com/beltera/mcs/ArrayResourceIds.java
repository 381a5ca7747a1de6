/*
 * Maps each array resource name to a fixed int id, held as public static final fields for other
 * code to read, with no methods. Most fields carry their id in the declaration, but a group of
 * blank finals get theirs in the static block, and the two kinds behave differently for the
 * classes that read them.
 */
package com.beltera.mcs;

/**
 * Resource ids of the string and integer arrays.
 */
public final class ArrayResourceIds {
    /**
     * Declared blank here, so Java requires the static block to assign it exactly once. Such a
     * field is not a compile-time constant: it can't be a switch case label or an annotation
     * value, and reading it runs this class's static initializer.
     */
    public static final int app_cards_alertListArray_values;
    public static final int app_cards_controlListArray_values;
    public static final int app_cards_locationAlertListForOtherUser_values;
    public static final int app_cards_locationControlListForOtherUser_values;
    public static final int app_donotdisturb_timeZoneArray_values;
    public static final int app_landingpage_animationImages_values;
    /**
     * A literal initializer makes this a constant variable that javac copies into every class that
     * reads it, so changing the number means recompiling those classes too. Ids ascend as names
     * sort by character code: this one, ending 46, comes before
     * app_menu_contactUsSectionDrawable_values, ending 47, because uppercase L sorts before c.
     */
    public static final int app_menu_LogoutSectionItems_values = 2130903046;
    public static final int app_menu_contactUsSectionDrawable_values = 2130903047;
    public static final int app_menu_contactUsSectionItems_values = 2130903048;
    public static final int app_menu_logoutSectionDrawable_values = 2130903049;
    public static final int app_menu_portfolioSectionDrawable_values = 2130903050;
    public static final int app_menu_portfolioSectionItems_values = 2130903051;
    public static final int app_menu_settingSectionDrawable_values = 2130903052;
    public static final int app_menu_settingSectionItems_values = 2130903053;
    public static final int app_portfolio_userGuideAnimationImages_values;
    public static final int app_stubDataApiList_value;
    public static final int app_supportedfeature_bitmapPosition_values;
    public static final int app_supportedfeature_bitmap_values;
    public static final int array_funding_account_type;
    public static final int array_funding_account_type_pos;
    public static final int array_item_all_transaction;
    public static final int array_item_tags;
    public static final int array_payment_frequency_values_monthly;
    public static final int array_payments_days_of_week;
    public static final int crypto_fingerprint_fallback_prefixes = 2130903066;
    public static final int crypto_fingerprint_fallback_vendors = 2130903067;
    public static final int google_progressindicator_branded_colors = 2130903068;
    public static final int hide_fingerprint_instantly_prefixes = 2130903069;
    public static final int listArray = 2130903070;
    public static final int listValues = 2130903071;
    public static final int months = 2130903072;
    public static final int pub_keys;
    public static final int reg_month = 2130903074;
    public static final int tzone_array_names;

    static {
        // The order of these assignments does not matter, since each blank final is set once and
        // no line reads another field. The listed order also differs from id order: the time-zone
        // entry, ending 44, comes before the alert list, ending 40.
        app_donotdisturb_timeZoneArray_values = 2130903044;
        app_cards_alertListArray_values = 2130903040;
        app_cards_controlListArray_values = 2130903041;

        app_cards_locationControlListForOtherUser_values = 2130903043;
        app_cards_locationAlertListForOtherUser_values = 2130903042;
        app_landingpage_animationImages_values = 2130903045;
        app_portfolio_userGuideAnimationImages_values = 2130903054;
        pub_keys = 2130903073;
        app_stubDataApiList_value = 2130903057;
        app_supportedfeature_bitmap_values = 2130903059;
        app_supportedfeature_bitmapPosition_values = 2130903058;
        array_funding_account_type = 2130903060;

        array_funding_account_type_pos = 2130903061;
        array_payments_days_of_week = 2130903065;
        tzone_array_names = 2130903075;
        array_item_tags = 2130903063;
        array_item_all_transaction = 2130903062;
        array_payment_frequency_values_monthly = 2130903064;
    }
}

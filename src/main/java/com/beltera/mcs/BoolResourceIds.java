/*
 * Lists the int ids of boolean resources, one public static final field per flag, so callers can
 * name a flag by constant rather than by number. Every field has a literal initializer, so javac
 * inlines it into the classes that read it. The flag's true or false value is not stored here but
 * in the resource the id names. The rating-prompt entries come in per-event pairs that line up
 * with count and day-window ids in DimenResourceIds.
 */
package com.beltera.mcs;

/**
 * Resource ids of the boolean resources and feature flags.
 */
public final class BoolResourceIds {

    /**
     * Ids are unique within this class and rise as names sort by character code, so the abc_
     * entries hold the lowest values, ending 112 to 114.
     */
    public static final int abc_action_bar_embed_tabs = 2131034112;

    public static final int abc_allow_stacked_button_bar = 2131034113;

    public static final int abc_config_actionMenuItemAllCaps = 2131034114;

    public static final int enable_system_alarm_service_default = 2131034172;

    public static final int enable_system_foreground_service_default = 2131034173;

    public static final int enable_system_job_service_default = 2131034174;

    public static final int mtrl_btn_textappearance_all_caps = 2131034177;

    public static final int workmanager_test_configuration = 2131034180;

    public static final int app_global_deviceStatusBarAsPerHeader_enabled = 2131034125;

    public static final int app_global_signUpFree_Text_enabled = 2131034132;
    /**
     * Each rating-prompt event (card_on, push_provisioning_successful, travel_plan_added,
     * view_my_merchant, view_spend_insight, view_transaction) has both an _enabled id and a
     * _reset_on_upgrade id. The two ids of one event are adjacent, for example view_my_merchant at
     * 2131034156 and 2131034157.
     */
    public static final int app_rating_prompt_event_view_my_merchant_enabled = 2131034156;
    public static final int app_rating_prompt_event_view_my_merchant_reset_on_upgrade = 2131034157;
    /**
     * Damping has no matching _enabled flag in this class. Its count and day-window ids are in
     * DimenResourceIds as app_rating_prompt_damping_trigger_count and
     * app_rating_prompt_damping_rolling_calendar_days.
     */
    public static final int app_rating_prompt_damping_reset_on_upgrade = 2131034148;
    public static final int app_rating_prompt_event_card_on_enabled = 2131034150;

    public static final int app_rating_prompt_event_card_on_reset_on_upgrade = 2131034151;

    public static final int app_rating_prompt_event_push_provisioning_successful_enabled = 2131034152;

    public static final int app_rating_prompt_event_push_provisioning_successful_reset_on_upgrade = 2131034153;

    public static final int app_rating_prompt_event_travel_plan_added_enabled = 2131034154;

    public static final int app_rating_prompt_event_travel_plan_added_reset_on_upgrade = 2131034155;

    public static final int app_rating_prompt_event_view_spend_insight_enabled = 2131034158;

    public static final int app_rating_prompt_event_view_spend_insight_reset_on_upgrade = 2131034159;

    public static final int app_rating_prompt_event_view_transaction_enabled = 2131034160;

    public static final int app_rating_prompt_event_view_transaction_reset_on_upgrade = 2131034161;

    /**
     * The prompt-wide entry without _reset_on_upgrade in its name is app_rating_prompt_enabled,
     * further down, with an id ending 149.
     */
    public static final int app_rating_prompt_reset_on_upgrade = 2131034162;

    public static final int app_termsAndConditionsLinkUnderline_enabled = 2131034169;

    /**
     * Source order is not id order: this block starts at 2131034115, although fields above it
     * reach 2131034169, so look up an id by name rather than by position.
     */
    public static final int account_low_balance_feature_supported = 2131034115;
    public static final int app_allowConfigurationPage_enabled = 2131034116;
    public static final int app_auto_redirect_companion_enabled = 2131034117;

    public static final int app_carddetails_showStatusIcon_enabled = 2131034119;

    /**
     * if carousel must be enabled.
     */
    public static final int app_carousel_enable = 2131034120;
    public static final int app_companionapp_directLogin_enabled = 2131034121;
    public static final int app_contactus_noContactDisplayBeforeLogin_enabled = 2131034122;

    public static final int app_forLowerVersionServer_enabled = 2131034123;

    public static final int app_global_debugLog_enabled = 2131034124;

    public static final int app_global_googleAppVerify_enabled = 2131034126;

    public static final int app_global_isLocaleBasedAmount_enabled = 2131034127;

    public static final int app_global_isLocaleBasedDate_enabled = 2131034128;

    public static final int app_global_onlyCardsAndNoAccounts_enabled = 2131034129;

    public static final int app_global_passwordViewSwitcher_enabled = 2131034130;

    public static final int app_global_shouldRootedDeviceUse_enabled = 2131034131;

    public static final int app_global_snapSecurity_enabled = 2131034133;

    public static final int app_isCompanionApp_enabled = 2131034134;
    public static final int app_isStubData_enabled = 2131034135;

    public static final int app_landingpage_animation_enabled = 2131034136;

    public static final int app_landingpage_showContactUsAlertBeforeLogin_enabled = 2131034137;

    public static final int app_landingpage_showFindUsAlertBeforeLogin_enabled = 2131034138;

    public static final int app_landingpage_welcomeMessage_enabled = 2131034139;

    public static final int app_login_showForgotPassword_enabled = 2131034140;

    public static final int app_login_showForgotUserName_enabled = 2131034141;

    public static final int app_login_userGuide_enabled = 2131034142;

    public static final int app_nonGoogleAtmLocator_enabled = 2131034143;

    public static final int app_ocr_enabled = 2131034144;

    public static final int app_phoneNumber_removeFormatting_enabled = 2131034145;

    public static final int app_portfolio_handleSlowProvisioning_enabled = 2131034146;

    public static final int app_rating_prompt_enabled = 2131034149;

    public static final int app_registration_luhnValidation_enabled = 2131034163;

    public static final int app_registration_rememberUserName_enabled = 2131034164;

    public static final int app_registration_showDialogIfInviteByEmail_enabled = 2131034165;

    public static final int app_registration_showTermsAndConditions_enabled = 2131034166;

    public static final int app_registration_useEmailAsUserName_enabled = 2131034167;

    public static final int app_supportedFeature_managePortfolio_enabled = 2131034168;

    public static final int app_travelPlanStatusShouldShow_enabled = 2131034170;

    public static final int is_app_analytics_enabled = 2131034176;
    public static final int personal_info_feature_supported = 2131034178;
    /**
     * sdk_mode, ending 179, and workmanager_test_configuration, ending 180, hold the two highest
     * ids in this class.
     */
    public static final int sdk_mode = 2131034179;


}

/*
 * Lists the int ids of integer-valued resources such as limits, counts, timeouts and animation
 * durations, one public static final field each. Every field has a literal initializer, so javac
 * inlines it into the classes that read it. Only the ids live here; the numbers they name, and
 * whatever unit those numbers use, come from the resource itself. Ids are unique in the class, but
 * the fields are not declared in id order. The rating-prompt entries pair up with flags in
 * BoolResourceIds.
 */
package com.beltera.mcs;

/**
 * Resource ids of the integer resources.
 */
public final class DimenResourceIds {


    /**
     * Declared before abc_config_activityDefaultDur, although its id is higher (2131427330 against
     * 2131427328), so source order tells nothing about id order.
     */
    public static final int app_accounts_maxAllowedFundTransferAmountDigits_value = 2131427330;
    public static final int app_accounts_maxAllowedThresholdAmountDigits_value = 2131427331;

    public static final int abc_config_activityDefaultDur = 2131427328;

    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427332;
    public static final int app_cards_maxAllowedRegions_value = 2131427333;
    public static final int app_cards_maxAllowedSpendLimitAmountDigits_value = 2131427334;
    /**
     * The four spent-limit ids run First, Half, Second, Third at consecutive values ending 335 to
     * 338, which is the order their names sort in.
     */
    public static final int app_cards_spentFirstLimit_value = 2131427335;
    public static final int app_cards_spentHalfLimit_value = 2131427336;
    public static final int app_cards_spentSecondLimit_value = 2131427337;
    public static final int app_cards_spentThirdLimit_value = 2131427338;
    public static final int app_dbVersion_value = 2131427339;
    public static final int app_dnd_endTimeOffset_value = 2131427340;
    public static final int app_eulaVersion_value = 2131427341;
    public static final int app_findus_connectionRetryCounter_value = 2131427342;
    public static final int app_findus_proximityRange_value = 2131427343;

    public static final int app_global_maxAllowedAmountDecimals_value = 2131427344;
    public static final int app_global_requestDelayOnProvisionFail_value = 2131427345;
    public static final int app_global_retryCounterOnProvisionFail_value = 2131427346;
    public static final int app_global_retryRequestTimePasscodeUnlock_value = 2131427347;
    public static final int app_global_slidingMessageTimeout_value = 2131427348;

    public static final int app_instant_access_maxAuthorizationRetry_value = 2131427349;
    public static final int app_landingpage_AnimationTime_value = 2131427350;

    public static final int app_location_minLocationAccuracy_value = 2131427351;
    public static final int app_location_minProximityRange_value = 2131427352;
    public static final int app_locationpreference_minRegionRadius_value = 2131427353;
    /**
     * Passcode length has separate max and min ids, ending 354 and 356. maxPasscodeRetry falls
     * between them because max sorts before min by name.
     */
    public static final int app_passcode_maxPasscodeLength_value = 2131427354;
    public static final int app_passcode_maxPasscodeRetry_value = 2131427355;
    public static final int app_passcode_minPasscodeLength_value = 2131427356;
    public static final int app_portfolio_helpSlideShowTime_value = 2131427357;

   /**
    * The name app_rate_prompt_delay sorts before app_rating_prompt_ because e precedes i. That is
    * why its id, ending 360, sits just below the damping entry, ending 361.
    */
   public static final int app_rate_prompt_delay= 2131427360;


    /**
     * Damping and each rating-prompt event (card_on, push_provisioning_successful,
     * travel_plan_added, view_my_merchant, view_spend_insight, view_transaction) have a
     * rolling_calendar_days id and a trigger_count id. The two are adjacent with the days id
     * first, for example card_on at 2131427363 and 2131427364. The same event names carry _enabled
     * and _reset_on_upgrade ids in BoolResourceIds.
     */
    public static final int app_rating_prompt_damping_rolling_calendar_days = 2131427361;
    public static final int app_rating_prompt_damping_trigger_count = 2131427362;
    public static final int app_rating_prompt_event_card_on_rolling_calendar_days = 2131427363;
    public static final int app_rating_prompt_event_card_on_trigger_count = 2131427364;

    public static final int app_rating_prompt_event_push_provisioning_successful_rolling_calendar_days = 2131427365;

    public static final int app_rating_prompt_event_push_provisioning_successful_trigger_count = 2131427366;

    public static final int app_rating_prompt_event_travel_plan_added_rolling_calendar_days = 2131427367;

    public static final int app_rating_prompt_event_travel_plan_added_trigger_count = 2131427368;

    public static final int app_rating_prompt_event_view_my_merchant_rolling_calendar_days = 2131427369;

    public static final int app_rating_prompt_event_view_my_merchant_trigger_count = 2131427370;

    public static final int app_rating_prompt_event_view_spend_insight_rolling_calendar_days = 2131427371;

    public static final int app_rating_prompt_event_view_spend_insight_trigger_count = 2131427372;

    public static final int app_rating_prompt_event_view_transaction_rolling_calendar_days = 2131427373;

    public static final int app_rating_prompt_event_view_transaction_trigger_count = 2131427374;

    public static final int app_registration_maxAllowedYearsFromCurrent_value = 2131427375;
    public static final int app_registration_maxRetryWebViewFail_value = 2131427376;
    public static final int app_subscriberLocationLogin_counter = 2131427377;
    /**
     * The four capability-bitmap ids run AlertRead, AlertWrite, AuthRead, AuthWrite at consecutive
     * values ending 378 to 381.
     */
    public static final int app_supportedfeature_AlertReadCapabilityBitmap_value = 2131427378;
    public static final int app_supportedfeature_AlertWriteCapabilityBitmap_value = 2131427379;
    public static final int app_supportedfeature_AuthReadCapabilityBitmap_value = 2131427380;
    public static final int app_supportedfeature_AuthWriteCapabilityBitmap_value = 2131427381;
    public static final int app_transactionBatchSizeLoad_value = 2131427382;
    public static final int app_transaction_pendingTransactionTimeout_value = 2131427383;
    public static final int app_transactions_maxAllowedTransactionAmountDigits_value = 2131427384;
    public static final int app_version_number = 2131427385;
    public static final int bottom_sheet_slide_duration = 2131427386;

    public static final int cancel_button_image_alpha = 2131427387;

    public static final int config_tooltipAnimTime = 2131427388;
    public static final int days_before_due = 2131427389;
    public static final int design_snackbar_text_max_lines = 2131427390;
    public static final int design_tab_indicator_anim_duration_ms = 2131427391;

    public static final int google_play_services_version = 2131427392;

    public static final int mtrl_badge_max_character_count = 2131427394;
    public static final int mtrl_btn_anim_delay_ms = 2131427395;
    public static final int mtrl_btn_anim_duration_ms = 2131427396;
    public static final int mtrl_calendar_header_orientation = 2131427397;
    public static final int mtrl_calendar_selection_text_lines = 2131427398;
    public static final int mtrl_calendar_year_selector_span = 2131427399;
    public static final int mtrl_card_anim_delay_ms = 2131427400;
    public static final int mtrl_card_anim_duration_ms = 2131427401;
    public static final int mtrl_chip_anim_duration = 2131427402;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427403;
    public static final int number_of_caracters = 2131427404;
    /**
     * show_password_duration and hide_password_duration are declared side by side, but their ids
     * are far apart, ending 406 and 393, because hide sorts well before show by name.
     */
    public static final int show_password_duration = 2131427406;
    public static final int hide_password_duration = 2131427393;

    public static final int status_bar_notification_info_maxnum = 2131427407;

    /**
     * Declared last but not the highest id: 2131427405 sits between number_of_caracters (404) and
     * show_password_duration (406). status_bar_notification_info_maxnum, ending 407, is the
     * largest.
     */
    public static final int pre_demand_si_trans_months_data = 2131427405;
}

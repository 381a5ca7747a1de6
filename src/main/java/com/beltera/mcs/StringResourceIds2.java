/*
 * Gives each string resource a named int id through public static final fields. There are no
 * methods, so callers only read these numbers and pass them on, and nothing can change once the
 * class is initialized. A field written with a literal is a compile-time constant that other
 * classes copy in when they are compiled. A blank field gets its value in the static initializer
 * at the end, which runs once, when the class is first initialized. Declaration order mostly
 * follows value order, from abc_action_bar_home_description at 2131886084 to zoom_out at
 * 2131888178, and PARAM_1 to PARAM_4 sit below both.
 */
package com.beltera.mcs;

/*
 * Integer ids of string resources.
 */
public final class StringResourceIds2 {
    /**
     * The literal initializer makes this a constant variable, so a class compiled against it
     * stores 2131886084 itself. If the number here changes, such a class keeps the old one until
     * it is recompiled. The abc_ fields below rise by exactly one per line and end with
     * abc_toolbar_collapse_description at 2131886110.
     */
    public static final int abc_action_bar_home_description = 2131886084;
    public static final int abc_action_bar_up_description = 2131886085;
    public static final int abc_action_menu_overflow_description = 2131886086;
    public static final int abc_action_mode_done = 2131886087;
    public static final int abc_activity_chooser_view_see_all = 2131886088;
    public static final int abc_activitychooserview_choose_application = 2131886089;
    /**
     * abc_capital_off (2131886090) and abc_capital_on (2131886091) are separate constants.
     * Choosing between them from a boolean takes an explicit condition at the call site, because
     * no field here maps a state to an id.
     */
    public static final int abc_capital_off = 2131886090;
    public static final int abc_capital_on = 2131886091;
    public static final int abc_menu_alt_shortcut_label = 2131886092;
    public static final int abc_menu_ctrl_shortcut_label = 2131886093;
    public static final int abc_menu_delete_shortcut_label = 2131886094;
    public static final int abc_menu_enter_shortcut_label = 2131886095;
    public static final int abc_menu_function_shortcut_label = 2131886096;
    public static final int abc_menu_meta_shortcut_label = 2131886097;
    public static final int abc_menu_shift_shortcut_label = 2131886098;
    public static final int abc_menu_space_shortcut_label = 2131886099;
    public static final int abc_menu_sym_shortcut_label = 2131886100;
    public static final int abc_prepend_shortcut_label = 2131886101;
    /**
     * Several search-related fields carry different ids: abc_search_hint is 2131886102,
     * search_button gets 2131887944 in the static block and search_menu_title is 2131887945. A
     * call site has to name the exact field it means.
     */
    public static final int abc_search_hint = 2131886102;
    public static final int abc_searchview_description_clear = 2131886103;
    public static final int abc_searchview_description_query = 2131886104;
    public static final int abc_searchview_description_search = 2131886105;
    public static final int abc_searchview_description_submit = 2131886106;
    public static final int abc_searchview_description_voice = 2131886107;
    public static final int abc_shareactionprovider_share_with = 2131886108;
    public static final int abc_shareactionprovider_share_with_application = 2131886109;
    public static final int abc_toolbar_collapse_description = 2131886110;
    /**
     * Declared blank, this field gets 2131886111 in the static block, which keeps the run unbroken
     * after abc_toolbar_collapse_description at 2131886110. A blank final is not a constant
     * variable, so it cannot be a switch case label or an annotation element value. Reading it
     * from another class first makes the JVM initialize this class and run that block.
     */
    public static final int accessibility_double_tap_to_toggle;
    public static final int accessibility_fingerprint_dialog_help_area = 2131886112;
    /**
     * Gets 2131886113 in the static block, one above accessibility_fingerprint_dialog_help_area at
     * 2131886112. Literal and blank declarations alternate under the accessibility_ prefix, so
     * whether a field can be a case label depends on how it is declared, not on its prefix.
     */
    public static final int accessibility_read_email_prefix;
    public static final int accessibility_read_paypal_image = 2131886114;
    /**
     * Set to 2131886115 in the static block. Three fields with nearly the same name hold different
     * ids: this one, account_number_masked_accessibility at 2131886123 and
     * card_number_masked_accessibility at 2131887092. Swapping one name for another still compiles
     * but passes a different number.
     */
    public static final int accnt_number_masked_accessibility;
    public static final int account_group_address = 2131886116;
    public static final int account_group_address_heading = 2131886117;
    public static final int account_group_bank_details = 2131886118;
    public static final int account_group_bank_details_heading = 2131886119;
    public static final int account_group_personal_info = 2131886120;
    public static final int account_group_personal_info_heading = 2131886121;
    /**
     * The literal 2131886122 is one of several ending-in ids. Others are
     * app_global_placeholderEndingIn_text (2131886464),
     * app_text_transactionAccountplaceholderEndingIn_text (2131886946),
     * onbaording_placeholderEndingIn_text (2131887847) and si_card_selection_ending_text
     * (2131887967), and they are not interchangeable.
     */
    public static final int account_number_ending_with = 2131886122;
    public static final int account_number_masked_accessibility;
    /**
     * Gets 2131886124 in the static block. It differs from app_account_select (2131886160),
     * label_select_an_account (2131887632) and select_account_text (2131887948), so code that
     * needs a selection prompt must name one of these fields exactly.
     */
    public static final int account_select;
    public static final int account_status = 2131886125;
    public static final int account_threshold_alert_desc = 2131886126;
    public static final int account_threshold_title;
    public static final int activity_observer_warn_api_too_low = 2131886128;
    /**
     * add (2131886129) and addlabel (2131886136) are separate literals, and add_card_msg gets
     * 2131886130 in the static block, directly after add.
     */
    public static final int add = 2131886129;
    public static final int add_card_msg;
    public static final int add_card_to_wallet_select_title_text;
    public static final int add_card_to_wallet_text;
    /**
     * The literal 2131886133 is separate from edit_travel_event (2131887480),
     * menu_add_travel_event (2131887713) and tap_to_add_travel_plan, which gets 2131888013 in the
     * static block.
     */
    public static final int add_travel_event = 2131886133;
    public static final int addcard_button_accessibility;
    public static final int added_country_message;
    public static final int addlabel = 2131886136;
    /**
     * Its literal 2131886139 lies just above the two alert_transaction_reason_ fields in value,
     * even though those two are declared further down.
     */
    public static final int alert_back_endorsement_missing = 2131886139;
    public static final int alert_check_amount_not_confirmed = 2131886140;
    public static final int alert_international_description;
    public static final int alert_international_text = 2131886142;
    public static final int alert_location_text = 2131886143;
    public static final int alert_my_location_description;
    public static final int alert_my_region_description;
    public static final int alert_threshold_amount_title = 2131886146;
    public static final int alert_threshold_monthly_amount_title = 2131886147;
    /**
     * Declared after alert_threshold_monthly_amount_title (2131886147) but valued 2131886137, with
     * alert_transaction_reason_7_displayname at 2131886138, so for these two, line order and value
     * order differ. The 1 and 7 are part of the name only: 2131886137 plus 6 gives 2131886143,
     * which is alert_location_text. Any mapping from a reason number to an id therefore has to
     * list each field. denied_transaction_reason_1_displayname and _7 use the same suffixes at
     * 2131887436 and 2131887437.
     */
    public static final int alert_transaction_reason_1_displayname = 2131886137;
    public static final int alert_transaction_reason_7_displayname = 2131886138;
    /**
     * Gets 2131886148 in the static block. It is separate from cipher_algorithm (2131887137),
     * encr_algorithm (2131887490) and the literal rand_algorithm (2131887909). Each holds only an
     * id, so the name it refers to has to be fetched from the resource before use.
     */
    public static final int algorithm;
    public static final int all_cards = 2131886149;
    public static final int amount;
    public static final int amount_in_dollars;
    public static final int androidx_startup = 2131886152;
    public static final int another_user;
    /**
     * aow_discard_quite_text and aow_save_quite_text get 2131886154 and 2131886155.
     * dcs_discard_text (2131887294) and dcs_save_text (2131887390) have similar names but other
     * ids.
     */
    public static final int aow_discard_quite_text;
    public static final int aow_save_quite_text;
    public static final int app_accessibility_button = 2131886156;
    /**
     * app_accessibility_switch_off and _on get 2131886157 and 2131886158 in the static block.
     * switch_off and switch_on (2131887992, 2131887993), toggle_button_checked and
     * toggle_button_unchecked (2131888089, 2131888090) and toggle_checked and toggle_unchecked
     * (2131888091, 2131888092) are separate pairs. The pair a caller uses decides which ids a
     * state change passes on.
     */
    public static final int app_accessibility_switch_off;
    public static final int app_accessibility_switch_on;
    public static final int app_account_number_hint_text = 2131886159;
    public static final int app_account_select;
    /**
     * The literal 2131886161 is one of four low-balance ids. The others are
     * app_global_alert_low_balance_text (2131886420), low_balance_alert_description (2131887672)
     * and validation_account_low_balance, which gets 2131888152 in the static block.
     */
    public static final int app_accounts_lowBalanceAlert_text = 2131886161;
    public static final int app_accounts_noFundTransferAvailable_text;
    /**
     * The app_activate_card_ fields from this button through
     * app_activate_card_option_my_merchants_text_link are literals 2131886163 to 2131886168.
     * app_activate_card_page_title is blank and gets 2131886169 in the static block.
     * app_manage_card_option_activate_card_text (2131886553) is another activate id.
     */
    public static final int app_activate_card_button = 2131886163;
    public static final int app_activate_card_my_merchant_text = 2131886164;
    public static final int app_activate_card_option_card_detail_text = 2131886165;
    public static final int app_activate_card_option_card_detail_text_link = 2131886166;
    public static final int app_activate_card_option_my_merchants_text = 2131886167;
    public static final int app_activate_card_option_my_merchants_text_link = 2131886168;
    public static final int app_activate_card_page_title;
    public static final int app_addRegion_hintForSearch_text = 2131886170;
    public static final int app_add_card_text = 2131886171;
    public static final int app_addcard_addCardTitle_text;
    /**
     * The three app_alertpreferene_ fields get 2131886173, 2131886174 and 2131886175. Their
     * app_controlpreferene_ counterparts get 2131886337, 2131886338 and 2131886339, also in the
     * static block. The names differ only in the alert or control part, so changing one set leaves
     * the other as it is.
     */
    public static final int app_alertpreferene_enableAtleastOneMerchantType_text;
    public static final int app_alertpreferene_enableAtleastOneTransactionType_text;
    public static final int app_alertpreferene_enterThresholdAmountGreaterThanZero_text;
    public static final int app_alertregion_atleastOneRegion_text;
    public static final int app_align_your_card_in_frame = 2131886177;
    /**
     * app_analytics_account_name, _environment_name and _profile_name get 2131886178 to 2131886180
     * in the static block. config_account_name, config_environment_name and config_profile_name
     * are the literals 2131887163, 2131887167 and 2131887179, so the two sets use different ids
     * for similar names.
     */
    public static final int app_analytics_account_name;
    public static final int app_analytics_environment_name;
    public static final int app_analytics_profile_name;
    /**
     * The field holds the resource id 2131886181, not the key text. Code that needs the text
     * fetches it by this id at run time, and changing that text leaves this number unchanged.
     */
    public static final int app_api_key = 2131886181;
    /**
     * app_appName_value gets 2131886182 in the static block. It is distinct from app_name
     * (2131886588) and app_parentAppName_value (2131886599).
     */
    public static final int app_appName_value;
    public static final int app_appToken_value;
    public static final int app_atmLocType_value = 2131886184;
    /**
     * app_authHeadersKey and app_authHeadersValue get 2131886185 and 2131886186 in the static
     * block. Nothing in this class ties the two together except adjacent values, so code that
     * builds a header from them has to read both fields itself.
     */
    public static final int app_authHeadersKey;
    public static final int app_authHeadersValue;
    public static final int app_automatic_payment_option_text;
    public static final int app_back_of_check_text = 2131886188;
    public static final int app_biometric_text;
    /**
     * The literal 2131886190 is separate from app_landing_retry_button (2131886520). The name is
     * used exactly as declared wherever it is referenced.
     */
    public static final int app_blobal_retryButton_text = 2131886190;
    public static final int app_card_LocationAlertTitle_text;
    public static final int app_card_LocationControlTitle_text;
    public static final int app_card_is_activated_text = 2131886193;
    public static final int app_card_must_turn_on = 2131886194;
    /**
     * app_card_number_prefix_text gets 2131886195 in the static block and card_number_hint gets
     * 2131887091. These are two separate ids for card-number wording.
     */
    public static final int app_card_number_prefix_text;
    public static final int app_card_one_place = 2131886196;
    public static final int app_card_re_issuance_card_text = 2131886197;
    public static final int app_card_re_issuance_confirmation_text = 2131886198;
    public static final int app_card_re_issuance_issue_text = 2131886199;
    public static final int app_card_re_issuance_new_card_text = 2131886200;
    public static final int app_cardrow_content_description;
    /**
     * Gets 2131886202, and app_cards_TransactionPreference_text gets 2131886203, so both come
     * before app_cards_accessLevel_text at 2131886204. In this run, names with an upper-case
     * letter after app_cards_ take lower values than names with a lower-case one.
     */
    public static final int app_cards_MonthlySepndLimitPreference_text;
    public static final int app_cards_TransactionPreference_text;
    public static final int app_cards_accessLevel_text = 2131886204;
    public static final int app_cards_activity_of_month_text;
    public static final int app_cards_addSharedUserDescription_text = 2131886206;
    public static final int app_cards_addSharedUserTitle_text;
    public static final int app_cards_alertsPreference_content_description;
    public static final int app_cards_alertsPreference_text;
    /**
     * The literal 2131886210 is separate from app_cards_fullAccess_text (blank, 2131886237),
     * app_cards_toggleFullAccess_text (2131886284) and
     * tite_tips_add_shared_access_level_full_access (2131888050).
     */
    public static final int app_cards_allowFullAccess_text = 2131886210;
    public static final int app_cards_cardBankLogo_value;
    public static final int app_cards_cardImageFrontBin_value;
    public static final int app_cards_cardImageFrontType_value;
    public static final int app_cards_cardImageFront_bin_type_prefix_value;
    public static final int app_cards_cardImageFront_value;
    /**
     * app_cards_cardOff and app_cards_cardOn get 2131886216 and 2131886217. Other card on and off
     * fields have their own ids: app_cards_turnOffCard_text and app_cards_turnOnCard_text at
     * 2131886287 and 2131886288, the landing screen row pair at 2131886525 and 2131886526, and the
     * literal cardOnOff_text at 2131887085.
     */
    public static final int app_cards_cardOff;
    public static final int app_cards_cardOn;
    public static final int app_cards_cardStatus_text;
    public static final int app_cards_card_control_text;
    /**
     * The literal 2131886220 differs from view_my_spend (2131888155) and myspend_value
     * (2131887817), although the names are close.
     */
    public static final int app_cards_card_myspend_text = 2131886220;
    public static final int app_cards_cof_merchant_content_description = 2131886221;
    public static final int app_cards_cof_merchant_text = 2131886222;
    public static final int app_cards_cof_wallet_content_description = 2131886223;
    public static final int app_cards_cof_wallet_text = 2131886224;
    /**
     * app_cards_controlsAndAlertPreference_collapse_description (2131886225) and
     * _expand_description (2131886227) are blank finals on either side of the literal
     * _content_description at 2131886226. collapsed_desc (2131887140) and expanded_desc
     * (2131887505) form a separate literal pair.
     */
    public static final int app_cards_controlsAndAlertPreference_collapse_description;
    public static final int app_cards_controlsAndAlertPreference_content_description = 2131886226;
    public static final int app_cards_controlsAndAlertPreference_expand_description;
    public static final int app_cards_controlsAndAlertPreference_text;
    public static final int app_cards_controlsPreference_content_description;
    public static final int app_cards_controlsPreference_text;
    /**
     * app_cards_currentSharedUsers_text gets 2131886231 and app_cards_pendingSharedUsers_text gets
     * 2131886253. app_cards_sharedCardUsers_text (2131886268) and
     * app_manage_card_option_shared_card_users_text (2131886558) are further ids with similar
     * names.
     */
    public static final int app_cards_currentSharedUsers_text;
    public static final int app_cards_dependentUser_text;
    public static final int app_cards_deposits_text;
    /**
     * Gets 2131886234. The alert for the same edit exists twice, as
     * app_cards_homeCountryEditAlertDesc_text at 2131886238 and
     * app_cards_restrictedUserHomeCountryEditAlertDesc_text at 2131886263, so the caller must
     * choose between the two fields.
     */
    public static final int app_cards_editHomeCountryTitle_text;
    public static final int app_cards_editSharedUserTitle_text;
    public static final int app_cards_enterYourNewCountryName_text = 2131886236;
    public static final int app_cards_fullAccess_text;
    public static final int app_cards_homeCountryEditAlertDesc_text;
    public static final int app_cards_inactiveCard_text = 2131886239;
    /**
     * The literal 2131886240 is one of several latest or recent transaction ids. The others are
     * app_cards_recentTransaction_desc (2131886257), app_cof_latest_transaction_title (2131886300)
     * and latest_transactions (blank, 2131887647).
     */
    public static final int app_cards_latest_transaction_desc = 2131886240;
    public static final int app_cards_linkedAccounts_text = 2131886241;
    public static final int app_cards_manage_card_text;
    public static final int app_cards_manage_card_text_link = 2131886243;
    public static final int app_cards_next_button_CardDetails_desc = 2131886244;
    public static final int app_cards_noCardsAvailableToDisplay_text = 2131886245;
    public static final int app_cards_optionDescription_text = 2131886246;
    /**
     * The app_cards_option fields take values in name order: optionDescription 2131886246,
     * optionForFiveMinute 2131886247, optionTitle 2131886248, optionUnitNextTranaction 2131886249
     * and optionUntilITurnOff 2131886250. A list built in ascending value puts the title between
     * choices, so any display order has to be set by the calling code.
     */
    public static final int app_cards_optionForFiveMinute_text;
    public static final int app_cards_optionTitle_text = 2131886248;
    public static final int app_cards_optionUnitNextTranaction_text;
    public static final int app_cards_optionUntilITurnOff_text;
    public static final int app_cards_payment_payoff_link_text = 2131886251;
    public static final int app_cards_payment_payoff_text = 2131886252;
    public static final int app_cards_pendingSharedUsers_text;
    public static final int app_cards_prev_button_CardDetails_desc = 2131886254;
    public static final int app_cards_primaryUser_text;
    public static final int app_cards_recentTransaction_content_description = 2131886256;
    public static final int app_cards_recentTransaction_desc = 2131886257;
    public static final int app_cards_recentTransaction_text = 2131886258;
    /**
     * Blank, with 2131886259, directly below the literal app_cards_recurring_text at 2131886260.
     * app_text_no_recurring_merchant_available (2131886887) and
     * app_text_recurring_merchant_list_disclaimer (2131886918) are separate ids.
     */
    public static final int app_cards_recurring_payments_text;
    public static final int app_cards_recurring_text = 2131886260;
    public static final int app_cards_resendToken_text = 2131886261;
    public static final int app_cards_restrictedAccess_text;
    public static final int app_cards_restrictedUserHomeCountryEditAlertDesc_text;
    public static final int app_cards_sendAlertsForPreferences_text = 2131886264;
    public static final int app_cards_sendInvite_text = 2131886265;
    public static final int app_cards_settings_ada_text = 2131886266;
    public static final int app_cards_sharedCardUsers_content_description = 2131886267;
    public static final int app_cards_sharedCardUsers_text;
    public static final int app_cards_sharedUserCounts_text;
    public static final int app_cards_spendAlertsDesc_text = 2131886270;
    public static final int app_cards_spendAlerts_text = 2131886271;
    /**
     * Gets 2131886272 in the static block, one above the literal app_cards_spendAlerts_text at
     * 2131886271, so the same stem with and without _title gives two ids. The spend control fields
     * follow: app_cards_spendControlsDesc_text at 2131886273 and app_cards_spendControls_text at
     * 2131886274.
     */
    public static final int app_cards_spendAlerts_text_title;
    public static final int app_cards_spendControlsDesc_text;
    public static final int app_cards_spendControls_text;
    public static final int app_cards_spendinsights_content_description = 2131886275;
    public static final int app_cards_spentThisMonth_text = 2131886276;
    public static final int app_cards_tapToSeeMoreDetails_front_text = 2131886277;
    /**
     * Gets 2131886278 in the static block, one above the literal
     * app_cards_tapToSeeMoreDetails_front_text at 2131886277. The _front variant can be a case
     * label and this one cannot.
     */
    public static final int app_cards_tapToSeeMoreDetails_text;
    public static final int app_cards_titleCardDetails_text;
    /**
     * app_cards_titleCardDetails_text gets 2131886279 and this _sdk variant gets 2131886280.
     * card_details_text (2131887086) and helpid_card_details (2131887565) are further ids, so the
     * suffix, not the shared stem, decides which resource is looked up.
     */
    public static final int app_cards_titleCardDetails_text_sdk;
    public static final int app_cards_titleCardOff_text;
    public static final int app_cards_titleCardOnOff_text;
    public static final int app_cards_titleDetails_text = 2131886283;
    public static final int app_cards_toggleFullAccess_text = 2131886284;
    public static final int app_cards_toggleRestrictedAccess_text = 2131886285;
    public static final int app_cards_totalSpent_text;
    public static final int app_cards_turnOffCard_text;
    public static final int app_cards_turnOnCard_text;
    /**
     * app_cbesAPIVersion_value, app_cbesAbsoluteUrl_value and app_cbesUrl_value get 2131886289,
     * 2131886290 and 2131886291 in the static block. They are ids, so the version and address text
     * they name comes from a resource lookup, not from these numbers.
     */
    public static final int app_cbesAPIVersion_value;
    public static final int app_cbesAbsoluteUrl_value;
    public static final int app_cbesUrl_value;
    /**
     * The app_changepassword_ fields from this one through app_changepassword_invalidPassword_text
     * are blank, 2131886292 to 2131886298, and app_changepassword_passwordDescription_text ends
     * the group as the literal 2131886299. None of them equals app_global_enterNewPassword_text
     * (2131886437) or new_password (2131887824).
     */
    public static final int app_changepassword_cannotbeSameAsCurrentpassword_text;
    public static final int app_changepassword_changePassword_text;
    public static final int app_changepassword_confirmPasswordShouldBeSame_text;
    public static final int app_changepassword_enterConfirmPassword_text;
    public static final int app_changepassword_enterCurrentPassword_text;
    public static final int app_changepassword_enterNewPassword_text;
    public static final int app_changepassword_invalidPassword_text;
    public static final int app_changepassword_passwordDescription_text = 2131886299;
    public static final int app_cof_latest_transaction_title = 2131886300;
    /**
     * The app_companion_ fields are mostly blank and get 2131886301 to 2131886311 in the static
     * block. The literals app_companion_get_app_description (2131886304) and
     * app_companion_pop_up_title (2131886310) sit among them. The separate app_companionapp_
     * prefix starts at 2131886312.
     */
    public static final int app_companion_app_login;
    public static final int app_companion_default_hostAppInstruction;
    public static final int app_companion_description;
    public static final int app_companion_get_app_description = 2131886304;
    public static final int app_companion_get_parent_app;
    public static final int app_companion_get_started;
    public static final int app_companion_go_to_parent_app_text;
    public static final int app_companion_go_to_parent_app_text_auto_redirection;
    public static final int app_companion_intro_title;
    public static final int app_companion_pop_up_title = 2131886310;
    public static final int app_companion_sing_in_hyperlink;
    public static final int app_companionapp_downloadMobileBanking_text = 2131886312;
    public static final int app_companionapp_pageTitle_text = 2131886313;
    public static final int app_companionapp_proceedToMobileBanking_text = 2131886314;
    public static final int app_companionapp_welcomeDescription_text = 2131886315;
    /**
     * Gets 2131886316. app_companionapp_welcomeTitle_parentAppNotInstalled_text is the literal
     * 2131886317. Nothing here chooses between the two titles, so the caller picks the field by
     * its own check.
     */
    public static final int app_companionapp_welcomeTitle_appInstalled_text;
    public static final int app_companionapp_welcomeTitle_parentAppNotInstalled_text = 2131886317;
    public static final int app_connectionAuthMode_value;
    public static final int app_contactInfo_contactInfoDesc_text = 2131886319;
    public static final int app_contactInfo_enterEmail_text;
    public static final int app_contactInfo_enterFullname_text;
    public static final int app_contactInfo_labelEmail_text = 2131886322;
    public static final int app_contactInfo_labelFullname_text = 2131886323;
    public static final int app_contactInfo_labelPhone_text = 2131886324;
    public static final int app_contactInfo_phoneNumberHint_text = 2131886325;
    public static final int app_contact_us_status_screen_ada_text = 2131886326;
    public static final int app_contact_us_status_screen_text = 2131886327;
    public static final int app_contactus_contactEmail_value;
    public static final int app_contactus_emailDesc_text = 2131886329;
    public static final int app_contactus_emailDesc_text_link = 2131886330;
    public static final int app_contactus_emailImage_value;
    public static final int app_contactus_facebookImage_value;
    public static final int app_contactus_phoneImage_value;
    public static final int app_contactus_socialNetworkDesc_text = 2131886334;
    public static final int app_contactus_socialNetworkDesc_text_link = 2131886335;
    public static final int app_contactus_twitterImage_value;
    /**
     * app_controlpreferene_enableAtleastOneMerchantType_text takes 2131886337 and begins the
     * control counterparts to the alert fields at 2131886173 to 2131886175. The two groups sit
     * apart because their prefixes sort apart.
     */
    public static final int app_controlpreferene_enableAtleastOneMerchantType_text;
    public static final int app_controlpreferene_enableAtleastOneTransactionType_text;
    public static final int app_controlpreferene_enterThresholdAmountGreaterThanZero_text;
    /**
     * Gets 2131886340, while app_alertregion_atleastOneRegion_text gets 2131886176. The alert and
     * control forms of the same message are about 160 ids apart.
     */
    public static final int app_controlregion_atleastOneRegion_text;
    /**
     * app_countries_heading_content_desc and app_country_heading_content_desc get 2131886341 and
     * 2131886342 in the static block. text_countries, at 2131888018, is a further id.
     */
    public static final int app_countries_heading_content_desc;
    public static final int app_country_heading_content_desc;
    public static final int app_country_of_resident_layout_content_description;
    /**
     * The app_credit_score_ fields, 2131886344 to 2131886350, are followed by the
     * app_credit_scrore_ fields, 2131886351 to 2131886359. These are two distinct prefixes, so a
     * search or rename on one does not reach the other.
     */
    public static final int app_credit_score_enrollment_user_verification_page_description_text = 2131886344;
    public static final int app_credit_score_enrollment_user_verification_section_contact_info_text = 2131886345;
    public static final int app_credit_score_enrollment_user_verification_section_security_info_text = 2131886346;
    public static final int app_credit_score_enrollment_user_verification_section_user_info_text = 2131886347;
    public static final int app_credit_score_enrollment_user_verification_title_text;
    public static final int app_credit_score_programs_disclaimer_text = 2131886349;
    public static final int app_credit_score_programs_signup_for_journey_text = 2131886350;
    public static final int app_credit_scrore_fico_score_registered;
    public static final int app_credit_scrore_programs_header1_text = 2131886352;
    public static final int app_credit_scrore_programs_signup_button_ada_text = 2131886353;
    public static final int app_credit_scrore_programs_signup_button_text = 2131886354;
    public static final int app_credit_scrore_programs_slider_1_ada_text = 2131886355;
    public static final int app_credit_scrore_programs_slider_1_text;
    public static final int app_credit_scrore_programs_slider_2_ada_text = 2131886357;
    public static final int app_credit_scrore_programs_slider_2_text;
    public static final int app_credit_scrore_title_text;
    /**
     * app_dcsAppToken_value, app_dcsFiToken_value and app_dcsUrl_value get 2131886360, 2131886361
     * and 2131886362. app_appToken_value (2131886183) and app_fiToken_value (2131886378) are
     * separate ids with similar names.
     */
    public static final int app_dcsAppToken_value;
    public static final int app_dcsFiToken_value;
    public static final int app_dcsUrl_value;
    /**
     * The literal 2131886363 differs from app_global_urlScheme_value at 2131886476 and from
     * app_link_hostname and app_link_path_prefix at 2131886528 and 2131886529. Scheme, host and
     * path therefore come from different resources.
     */
    public static final int app_deep_link_url_scheme = 2131886363;
    public static final int app_default_group_id;
    public static final int app_deployment_token;
    public static final int app_dialog_loading_processing = 2131886366;
    public static final int app_dnd_donotDisturbDesc_text = 2131886367;
    public static final int app_dnd_donotDisturbTitle_text;
    /**
     * app_dnd_donotDisturb_toggle_status_off and _on get 2131886369 and 2131886370 in the static
     * block. app_dnd_pickEndTime_text and app_dnd_pickStartTime_text follow at 2131886371 and
     * 2131886372, with end before start because values follow name order.
     */
    public static final int app_dnd_donotDisturb_toggle_status_off;
    public static final int app_dnd_donotDisturb_toggle_status_on;
    public static final int app_dnd_pickEndTime_text;
    public static final int app_dnd_pickStartTime_text;
    public static final int app_dnd_timeZone_text;
    /**
     * Gets 2131886374. Other fingerprint-enable fields carry different ids:
     * app_fingerprint_enable_text (2131886397), app_login_enableFingerprint_text (2131886543) and
     * fingerprint_enable_title (2131887518). The field named at each call site decides which
     * string is used.
     */
    public static final int app_enable_fingerprint_text;
    public static final int app_enter_card_number_manually = 2131886375;
    public static final int app_face_text;
    public static final int app_failedToLoadMessageAsset_text = 2131886377;
    public static final int app_fiToken_value;
    public static final int app_fico_score_menu_text = 2131886379;
    /**
     * Every app_findus_ field, from this one through app_findus_showNetwork_text, is blank and
     * gets 2131886380 to 2131886392 in the static block. None of them can be a switch case label.
     */
    public static final int app_findus_allAtmSearchCriteria_value;
    public static final int app_findus_allAtmSearchString_value;
    /**
     * app_findus_defaultLatitude_value and app_findus_defaultLongitude_value get 2131886382 and
     * 2131886383. These numbers are resource ids, so 2131886382 is not a latitude, and any
     * coordinate comes from the resource each field names.
     */
    public static final int app_findus_defaultLatitude_value;
    public static final int app_findus_defaultLongitude_value;
    public static final int app_findus_findUsTitle_text;
    public static final int app_findus_installGoogleMap_text;
    public static final int app_findus_loadingAllAtms_text;
    public static final int app_findus_loadingMyAtms_text;
    public static final int app_findus_myAtmSearchCriteria_value;
    public static final int app_findus_myAtmSearchString_value;
    public static final int app_findus_noLocationFound_text;
    public static final int app_findus_noSearchResultFound_text;
    public static final int app_findus_showNetwork_text;
    /**
     * app_fingerprint_continue (2131886393) and app_fingerprint_not_now (2131886399) are literals.
     * The same button wording has other ids, such as app_text_button_not_now at 2131886782 and
     * app_text_digital_info_not_now, which gets 2131886816 in the static block.
     */
    public static final int app_fingerprint_continue = 2131886393;
    public static final int app_fingerprint_description_text1;
    public static final int app_fingerprint_description_text2 = 2131886395;
    public static final int app_fingerprint_disableFingerprint_text;
    public static final int app_fingerprint_enable_text;
    public static final int app_fingerprint_loginTitle_text;
    public static final int app_fingerprint_not_now = 2131886399;
    public static final int app_fingerprint_settingDesc_text;
    public static final int app_fingerprint_settingNotes_text;
    public static final int app_fingerprint_skipFingerprint_link = 2131886402;
    public static final int app_fingerprint_skipFingerprint_text = 2131886403;
    public static final int app_fingerprint_text;
    public static final int app_fingerprint_warningRememberFingerprintEnabled_text;
    /**
     * app_forgot_forgotPassword_text gets 2131886406, while app_login_forgotPassword_text
     * (2131886545), forgot_password_link (2131887528) and the literal
     * usermigration_forgot_password_text (2131888134) are separate ids. The forgot-username pair,
     * by contrast, is app_forgot_forgotUsername_text at 2131886407 and the literal
     * app_login_forgotUsername_text at 2131886546.
     */
    public static final int app_forgot_forgotPassword_text;
    public static final int app_forgot_forgotUsername_text;
    public static final int app_forgotpassword_haveToken_text = 2131886408;
    public static final int app_forgotpassword_pageDescription_text = 2131886409;
    public static final int app_forgotpassword_tokenFieldHint_text = 2131886410;
    public static final int app_forgotusername_pageDescription_text = 2131886411;
    /**
     * Gets 2131886412 in the static block. fraud_confirmation (2131887531) and the literal
     * fraud_alert_title (2131887530) are separate ids.
     */
    public static final int app_fraudalert_confirmationMessagePrefix_title;
    public static final int app_fraudtransaction_fraud_text = 2131886413;
    public static final int app_fraudtransaction_valid_text = 2131886414;
    public static final int app_front_of_check_text = 2131886415;
    public static final int app_fundtransfer_successTitle_text;
    /**
     * The literal holds the id 2131886417. The sender text it refers to is read from the resource
     * at run time, and editing that text does not change this number.
     */
    public static final int app_gcmSenderId_value = 2131886417;
    /**
     * The app_global_ fields begin here at 2131886418 and run, literal and blank mixed, to
     * app_global_yes_text at 2131886477. The PARAM_1 to PARAM_4 declarations placed among them do
     * not break this run, because their values lie below it.
     */
    public static final int app_global_accountsTitle_text;
    public static final int app_global_additional_actions_text = 2131886419;
    public static final int app_global_alert_low_balance_text = 2131886420;
    public static final int app_global_all_text;
    /**
     * Gets 2131886422. Cancel wording exists under many ids: cancel_button 2131887080,
     * eula_dialog_cancel 2131887501, dcs_cancel_text (blank, 2131887246), mdtp_cancel 2131887678
     * and mtrl_picker_cancel 2131887786.
     */
    public static final int app_global_cancel_text;
    public static final int app_global_cardsTitle_text;
    public static final int app_global_clear_text;
    public static final int app_global_confirmPasswordHint_text = 2131886425;
    public static final int app_global_confirmSaveChanges_text;
    public static final int app_global_contactUs_text;
    public static final int app_global_contact_text = 2131886428;
    public static final int app_global_continue_text;
    public static final int app_global_dailogAttention_value = 2131886430;
    public static final int app_global_decline_text;
    public static final int app_global_delete_text;
    /**
     * app_global_disabledViewOpacitity_value (2131886433) and
     * app_global_enabledViewOpacitity_value (2131886436) are ids of strings. The numbers
     * themselves are not alpha values; any value comes from the text each one names.
     */
    public static final int app_global_disabledViewOpacitity_value = 2131886433;
    public static final int app_global_discard_text = 2131886434;
    public static final int app_global_emailHint_text = 2131886435;
    public static final int app_global_enabledViewOpacitity_value = 2131886436;
    public static final int app_global_enterNewPassword_text;
    public static final int app_global_enterValidEmail_text;
    public static final int app_global_enter_emailHint_text = 2131886439;
    public static final int app_global_errorTitle_text = 2131886440;
    /**
     * Gets 2131886441 in the static block. app_face_text, a separate face-related id, gets
     * 2131886376.
     */
    public static final int app_global_face_id_cannot_be_used;
    public static final int app_global_feedbackEmail_value;
    public static final int app_global_fiName_value;
    /**
     * app_global_forceUpgradeDesc_text gets 2131886444 and app_global_forceUpgradeTitle_text gets
     * 2131886445. Description comes before title here because values follow name order.
     */
    public static final int app_global_forceUpgradeDesc_text;
    public static final int app_global_forceUpgradeTitle_text;
    public static final int app_global_fromTime_text;
    public static final int app_global_gotoSettingButton_text;
    /**
     * app_global_gpsDisableTitle_text and app_global_gpsDisabledDesc_text get 2131886448 and
     * 2131886449. The literals app_global_locationServiceDisable_text (2131886453) and
     * app_global_location_disabled (2131886454) are further location-off ids.
     */
    public static final int app_global_gpsDisableTitle_text;
    public static final int app_global_gpsDisabledDesc_text;
    public static final int app_global_later_text;
    public static final int app_global_link_your_card_text;
    public static final int app_global_loadingDetails_text = 2131886452;
    public static final int app_global_locationServiceDisable_text = 2131886453;
    public static final int app_global_location_disabled = 2131886454;
    public static final int app_global_login_text;
    /**
     * The literal 2131886456 and the blank app_global_enterNewPassword_text (2131886437) are
     * separate ids. The same holds for app_global_confirmPasswordHint_text (2131886425) and
     * confirm_password, which gets 2131887188 in the static block.
     */
    public static final int app_global_newPasswordHint_text = 2131886456;
    public static final int app_global_next_plus_space_text = 2131886457;
    public static final int app_global_noFingerprintAvailable_text;
    public static final int app_global_noNetworkConnectivity_text;
    public static final int app_global_no_text;
    /**
     * app_global_ok_text gets 2131886461, app_global_no_text 2131886460 and app_global_yes_text
     * 2131886477, all in the static block. mdtp_ok is a separate literal at 2131887692.
     */
    public static final int app_global_ok_text;
    /**
     * app_global_placeholderAnd_text and app_global_placeholderAt_text get 2131886462 and
     * 2131886463. app_text_and (2131886770) is a separate id with a similar name.
     */
    public static final int app_global_placeholderAnd_text;
    public static final int app_global_placeholderAt_text;
    public static final int app_global_placeholderEndingIn_text;
    public static final int app_global_playstoreUpdateButton_text;
    public static final int app_global_rememberUsername_text;
    /**
     * The literal 2131886467 is one above app_global_rememberUsername_text, which gets 2131886466
     * in the static block. The two names differ only in case and underscore, but the ids differ,
     * so each call site gets the id of the field it names.
     */
    public static final int app_global_remember_username_text = 2131886467;

    /**
     * PARAM_1 to PARAM_4 are declared here among the app_global_ fields but get 2131886080 to
     * 2131886083 in the static block, below abc_action_bar_home_description at 2131886084. Where a
     * field is declared has no bearing on its value, which comes only from its single assignment.
     */
    public static final int PARAM_1;
    public static final int PARAM_2;
    public static final int PARAM_3;
    public static final int PARAM_4;

  // Resource base name: app_global_*
  public static final int app_global_restrictedUserMessage_text = 2131886468;
  /**
   * Gets 2131886469. Save wording also appears as dcs_save_text (blank, 2131887390) and
   * mtrl_picker_save (2131887803). The prompts aow_save_quite_text (2131886155) and
   * confirm_changes_save (2131887184) are further ids.
   */
  public static final int app_global_save_text;
  public static final int app_global_select_text = 2131886470;
  public static final int app_global_serverUnreachable_text;
  public static final int app_global_something_went_wrong_text;
  public static final int app_global_submitButton_text;
  /**
   * The literal 2131886474 is one above app_global_submitButton_text, which gets 2131886473 in the
   * static block. submit_button_accessibility is a third id, the literal 2131887986.
   */
  public static final int app_global_submit_text = 2131886474;
  public static final int app_global_toTime_text;
  public static final int app_global_urlScheme_value = 2131886476;
  public static final int app_global_yes_text;

  // Resource base name: app_google*
  public static final int app_googleMapKey_value = 2131886478;
  /**
   * app_googleMapKey_value just above is the literal 2131886478, but this field gets 2131886479
   * and app_googlePlayUrl_value gets 2131886480 in the static block. Only the first of the three
   * is a constant variable that other classes copy in at compile time.
   */
  public static final int app_googlePlacesKey_value;
  public static final int app_googlePlayUrl_value;

  // Resource base name: app_hint_*
  public static final int app_hint_default_amount;

  // Resource base name: app_in_*
  public static final int app_in_case_issues_prefix_text = 2131886482;
  /**
   * The literal 2131886483 follows app_in_case_issues_prefix_text (2131886482). The prefix is a
   * separate resource, so joining the two texts is left to the caller.
   */
  public static final int app_in_case_issues_text = 2131886483;

  // Resource base name: app_info_*
  public static final int app_info_appInfoEmailSubject_value;
  /**
   * Literal 2131886485. Version-related ids are spread out: app_product_version gets 2131886640,
   * app_version 2131887028 and menu_versionNumberPrefix 2131887748 in the static block. Code
   * composing a version line reads each one by its own field.
   */
  public static final int app_info_buildVersion_text = 2131886485;
  public static final int app_info_invalidBaseUrl_text = 2131886486;
  /**
   * Gets 2131886487 in the static block. app_info_invalidBaseUrl_text (2131886486) and
   * app_info_titleBaseUrl_text (2131886491) are literals, so of these three base URL fields only
   * those two can be case labels.
   */
  public static final int app_info_noBaseUrlSet_text;
  public static final int app_info_noConfiguredEmail_text;
  public static final int app_info_pageTitle_text;
  public static final int app_info_pushToken_text = 2131886490;
  public static final int app_info_titleBaseUrl_text = 2131886491;
  public static final int app_info_titleDefaultSetting_text = 2131886492;

  // Resource base name: app_instant_*
  public static final int app_instant_view_authorization_failed_content_text;
  /**
   * The app_instant_view_ fields run from 2131886493 to 2131886513, literal and blank mixed. This
   * title gets 2131886494, one above the content text for the same case. Title and content are
   * separate resources.
   */
  public static final int app_instant_view_authorization_failed_title_text;
  public static final int app_instant_view_authorize_button_text = 2131886495;
  public static final int app_instant_view_authorized_title_text;
  public static final int app_instant_view_block_card_button_text = 2131886497;
  public static final int app_instant_view_call_button_text = 2131886498;
  public static final int app_instant_view_canceled_content_text;
  public static final int app_instant_view_canceled_title_text;
  public static final int app_instant_view_close_button_text = 2131886501;
  public static final int app_instant_view_confirm_finger_print_authorize_text;
  public static final int app_instant_view_denied_content_text;
  public static final int app_instant_view_denied_title_text;
  public static final int app_instant_view_detail_question_text = 2131886505;
  /**
   * The literal 2131886506 is separate from app_passcode_enterPasscode_text (2131886609) and from
   * app_instant_view_enter_valid_passcode_text, which gets 2131886508 in the static block.
   */
  public static final int app_instant_view_enter_passcode_to_authorize_text = 2131886506;
  public static final int app_instant_view_enter_username_password_popup_text;
  public static final int app_instant_view_enter_valid_passcode_text;
  public static final int app_instant_view_one_time_override_title;
  public static final int app_instant_view_passcode_authorization_failed_text;
  public static final int app_instant_view_reason_for_notification_text;
  /**
   * app_instant_view_setup_fingerprint_button_text gets 2131886512 in the static block, and its
   * passcode counterpart just below is the literal 2131886513. They are one apart, but they are
   * declared differently.
   */
  public static final int app_instant_view_setup_fingerprint_button_text;
  public static final int app_instant_view_setup_passcode_button_text = 2131886513;

  // Resource base name: app_landing_*
  public static final int app_landing_contactus_link;
  public static final int app_landing_findus_link;
  /**
   * Among the app_landing_ links, app_landing_help_link is a literal at 2131886516.
   * app_landing_contactus_link (2131886514), app_landing_findus_link (2131886515) and
   * app_landing_info_link (2131886517) get their values in the static block. contact_us_link
   * (2131887209) and find_us_link (2131887516) are different ids again.
   */
  public static final int app_landing_help_link = 2131886516;
  public static final int app_landing_info_link;
  public static final int app_landing_info_text;
  public static final int app_landing_login_button;
  public static final int app_landing_retry_button;
  public static final int app_landing_signup_button;
  /**
   * The literal 2131886522 is separate from app_portfolio_skipUserGuide_text, another literal, at
   * 2131886626.
   */
  public static final int app_landing_skipUserGuide_text = 2131886522;

  // Resource base name: app_landingpage_*
  public static final int app_landingpage_newUser_text;
  /**
   * app_landingpage_newUser_text and app_landingpage_userWelcomeMessage_text get 2131886523 and
   * 2131886524. The app_landingpage_ prefix is distinct from app_landing_, so the two groups are
   * searched separately.
   */
  public static final int app_landingpage_userWelcomeMessage_text;

  // Resource base name: app_landingscreen_*
  public static final int app_landingscreen__cardsrow_off_text;
  /**
   * Gets 2131886526, after the _off_text at 2131886525. The double underscore after landingscreen
   * is part of the name, so a search for app_landingscreen_cardsrow finds neither field.
   */
  public static final int app_landingscreen__cardsrow_on_text;

  // Resource base name: app_link_*
  public static final int app_link_easily_update_payment_info = 2131886527;
  public static final int app_link_hostname = 2131886528;
  public static final int app_link_path_prefix = 2131886529;

  // Resource base name: app_linkedCardApp_*
  public static final int app_linkedCardApp_hostAppInstruction;

  // Resource base name: app_location_*
  public static final int app_location_addCountryErrorOnthreshold_text;
  /**
   * Every app_location_ field, 2131886531 through 2131886540, is blank and assigned in the static
   * block. The three ErrorOnthreshold fields for country, region and travel plan take 2131886531,
   * 2131886532 and 2131886533, in that order.
   */
  public static final int app_location_addRegionErrorOnthreshold_text;
  public static final int app_location_addTravelPlanErrorOnthreshold_text;
  public static final int app_location_myLocationSetByAnotherUser_text;
  public static final int app_location_noWriteCapability_text;
  public static final int app_location_outOfVicinityTransactionWillDenied_text;
  /**
   * app_location_rememberPrimaryDevice_text and app_location_setDeviceAsPrimary_text get
   * 2131886537 and 2131886538. app_setting_primaryDevice_text (2131886736) and
   * tips_settings_primary_device (2131888049) are separate ids for related wording.
   */
  public static final int app_location_rememberPrimaryDevice_text;
  public static final int app_location_setDeviceAsPrimary_text;
  public static final int app_location_sharedCardImpact_text;
  public static final int app_location_tranactionInVicinity_text;

  // Resource base name: app_login_*
  public static final int app_login_bankLogoImage_value;
  public static final int app_login_comapnionapp_desc_text = 2131886542;
  public static final int app_login_enableFingerprint_text = 2131886543;
  /**
   * The literal 2131886544 is one of many fingerprint login ids. Others include
   * app_fingerprint_text (2131886404), app_login_useFingerprint_text (2131886549),
   * app_use_finger_print_to_log_in (2131887026), use_fingerprint_link (2131888130) and
   * want_to_use_finger_print (2131888158).
   */
  public static final int app_login_fingerprint_text = 2131886544;
  public static final int app_login_forgotPassword_text;
  public static final int app_login_forgotUsername_text = 2131886546;
  public static final int app_login_needHelp_text;
  public static final int app_login_useFingerprintConfirmation_text;
  public static final int app_login_useFingerprint_text;
  /**
   * app_loging_learnMore_text gets 2131886550 in the static block, and its _desc variant is the
   * literal 2131886551. Both carry the prefix app_loging_, not app_login_, even though they sit in
   * this group. menu_login_learn_more (2131887730) is a separate id.
   */
  public static final int app_loging_learnMore_text;
  public static final int app_loging_learnMore_text_desc = 2131886551;

  // Resource base name: app_manage_card_*
  public static final int app_manage_card_option_activate_card_ada_text = 2131886552;
  /**
   * The app_manage_card_option_ fields place each _ada_text id directly below its plain text, for
   * example 2131886552 for the activate card _ada_text and 2131886553 for the plain text.
   * app_manage_card_option_report_lost_title, blank at 2131886556, has no _ada_ partner.
   */
  public static final int app_manage_card_option_activate_card_text = 2131886553;
  public static final int app_manage_card_option_report_lost_ada_text = 2131886554;
  public static final int app_manage_card_option_report_lost_text = 2131886555;
  /**
   * Gets 2131886556 in the static block. The app_report_lost_result_ fields, from 2131886706 on,
   * are a different group.
   */
  public static final int app_manage_card_option_report_lost_title;
  public static final int app_manage_card_option_shared_card_users_ada_text = 2131886557;
  public static final int app_manage_card_option_shared_card_users_text = 2131886558;
  public static final int app_manage_card_option_travel_plan_ada_text = 2131886559;
  public static final int app_manage_card_option_travel_plan_text;
  public static final int app_manage_card_replace_card_ada_text = 2131886561;
  public static final int app_manage_card_replace_card_text;
  public static final int app_manage_existing_cards = 2131886563;

  // Resource base name: app_manageportfolio_*
  public static final int app_manageportfolio_managePortfolioTitle_text;
  /**
   * The app_manageportfolio_ select subtitles for accounts, cards with accounts and cards get
   * 2131886565, 2131886566 and 2131886567 in the static block. A caller chooses among them by
   * field, because nothing here makes the choice.
   */
  public static final int app_manageportfolio_selectAccountsSubTitle_text;
  public static final int app_manageportfolio_selectCardsAccountsSubTitle_text;
  public static final int app_manageportfolio_selectCardsSubTitle_text;
  public static final int app_manageportfolio_unsubscribeUser_text;
  /**
   * The literal 2131886569. app_manageportfolio_unsubscribeUser_text, without the suffix, gets
   * 2131886568 in the static block, and the caller chooses between the two.
   */
  public static final int app_manageportfolio_unsubscribeUser_text_subordinate = 2131886569;
  public static final int app_manageportfolio_unsubscribe_text;

  // Resource base name: app_mass_*
  public static final int app_mass_enabled_email_title = 2131886571;
  /**
   * Gets 2131886572 in the static block, next to the literal app_mass_enabled_email_title at
   * 2131886571. mass_enabled_policy_label (2131887674) has similar wording but another prefix.
   */
  public static final int app_mass_enablement_title_text;

  // Resource base name: app_mde_*
  public static final int app_mde_cloudFeedbackServerUrl_value;
  /**
   * app_mde_cloudFeedbackServerUrl_value and app_mde_cloud_authorization_header get 2131886573 and
   * 2131886574 in the static block. They name resources, and the header text is read by id like
   * every other string here.
   */
  public static final int app_mde_cloud_authorization_header;

  // Resource base name: app_merchantAlerts_*
  public static final int app_merchantAlerts_configurableDescription_string;

  // Resource base name: app_merchantControls_*
  public static final int app_merchantControls_configurableDescription_string;

  // Resource base name: app_message_*
  public static final int app_message_cardAndAccountHeader_text;
  /**
   * The app_message_ fields take 2131886577 to 2131886584 in name order, from cardAndAccountHeader
   * to transactionHeader. Two literals, app_message_noAccount_text (2131886580) and
   * app_message_noMessage_text (2131886581), fall in the middle of that run.
   */
  public static final int app_message_cardHeader_text;
  public static final int app_message_fraudHeader_text;
  public static final int app_message_noAccount_text = 2131886580;
  public static final int app_message_noMessage_text = 2131886581;
  public static final int app_message_othersHeader_text;
  public static final int app_message_titleMessage_text;
  public static final int app_message_transactionHeader_text;

  // Resource base name: app_monthly_email_*
  public static final int app_monthly_email_status_disabled_content_description;
  /**
   * The monthly status pair gets 2131886585 and 2131886586. The weekly pair,
   * app_weekly_email_status_disabled_content_description and _enabled_, gets 2131887046 and
   * 2131887047, so in both pairs disabled comes one below enabled.
   */
  public static final int app_monthly_email_status_enabled_content_description;

  // Resource base name: app_my_merchant_*
  public static final int app_my_merchant_description_text = 2131886587;

  // Resource base name: app_name*
  public static final int app_name = 2131886588;

  // Resource base name: app_noAmountAvailable*
  public static final int app_noAmountAvailable_value;
  /**
   * Gets 2131886590, one above app_noAmountAvailable_value at 2131886589. The _desc variant is its
   * own resource.
   */
  public static final int app_noAmountAvailable_value_desc;

  // Resource base name: app_noCards*
  public static final int app_noCardsAndAccounts_text = 2131886591;

  // Resource base name: app_not*
  public static final int app_not_your_address_text = 2131886592;

  // Resource base name: app_notification_*
  public static final int app_notification_close_text;
  /**
   * The literal 2131886594 sits between app_notification_close_text (2131886593) and
   * app_notification_view_text (2131886595), which are both assigned in the static block.
   */
  public static final int app_notification_iAmHere_text = 2131886594;
  public static final int app_notification_view_text;

  // Resource base name: app_ocr_*
  public static final int app_ocr_api;

  // Resource base name: app_other*
  public static final int app_otherAtmLocatorServer_value = 2131886597;
  /**
   * Gets 2131886598. app_automatic_payment_option_text (2131886187) and
   * app_text_one_time_payment_option (2131886890) are the other payment option ids.
   */
  public static final int app_other_payment_option_text;

  // Resource base name: app_parentAppName*
  public static final int app_parentAppName_value;
  /**
   * Gets 2131886600 in the static block. googlepay_package_name (2131887554) and
   * new_googlepay_package_name (2131887823) are other package-name ids. None of the three numbers
   * is itself a package name.
   */
  public static final int app_parentAppPackageName_value;

  // Resource base name: app_partial_success*
  public static final int app_partial_success_app_info = 2131886602;
  /**
   * app_partial_success_cardlist, _messages and _transactions get 2131886603 to 2131886605 in the
   * static block. app_partial_success_app_info above them is the literal 2131886602.
   */
  public static final int app_partial_success_cardlist;
  public static final int app_partial_success_messages;
  public static final int app_partial_success_transactions;

  // Resource base name: app_passcode_*
  public static final int app_passcode_confirmPasscode_text;
  /**
   * The app_passcode_ fields run from 2131886606 to 2131886621 in name order. The literals are
   * disable, forgotPasscode, messageFirstTimeLogin, set, skip and wrongPasscodeTitle; the rest are
   * blank. cancel_passcode (2131887081) and helpid_passcode (2131887581) lie outside this prefix.
   */
  public static final int app_passcode_disable_text = 2131886607;
  public static final int app_passcode_enterNewPasscode_text;
  public static final int app_passcode_enterPasscode_text;
  public static final int app_passcode_forgotPasscode_text = 2131886610;
  public static final int app_passcode_invalidPasscode_text;
  public static final int app_passcode_messageFirstTimeLogin_text = 2131886612;
  public static final int app_passcode_passcodeAlreadySet_text;
  public static final int app_passcode_passcodeMinLengthError_text;
  /**
   * Gets 2131886615 in the static block. app_registration_passwordMismatched_text (2131886695) and
   * app_changepassword_confirmPasswordShouldBeSame_text (2131886294) are other mismatch ids.
   */
  public static final int app_passcode_passcodeMismatch_text;
  public static final int app_passcode_passcodeTitle_text;
  public static final int app_passcode_setAPasscode_text;
  public static final int app_passcode_set_text = 2131886618;
  public static final int app_passcode_skip_text = 2131886619;
  public static final int app_passcode_wrongPasscodeDesc_text;
  public static final int app_passcode_wrongPasscodeTitle_text = 2131886621;

  // Resource base name: app_paynow_*
  public static final int app_paynow_subtitle_text;

  // Resource base name: app_portfolio_*
  public static final int app_portfolio_noCardsAvailableToDisplay_text = 2131886623;
  /**
   * app_portfolio_primaryDeviceDesc_companion_text (2131886624) and
   * app_portfolio_primaryDeviceDesc_text (2131886625) are two forms of one description.
   * app_setting_primaryDeviceDesc_text, the literal 2131886733, is a third, and the caller picks
   * one.
   */
  public static final int app_portfolio_primaryDeviceDesc_companion_text;
  public static final int app_portfolio_primaryDeviceDesc_text;
  public static final int app_portfolio_skipUserGuide_text = 2131886626;

  // Resource base name: app_precard_*
  public static final int app_precard_selectAllCards = 2131886627;
  /**
   * Gets 2131886628 in the static block, while app_manageportfolio_selectCardsSubTitle_text has
   * 2131886567. app_precard_selectAllCards (2131886627) and select_all (2131887949) are further
   * separate ids.
   */
  public static final int app_precard_selectCardsSubTitle_text;

  // Resource base name: app_preference_*
  public static final int app_preference_merchantAlertDesc_text;
  public static final int app_preference_merchantControlDesc_text;
  /**
   * The two literal titles are app_preference_merchantControlTitle_text at 2131886631 and
   * app_preference_transactionControlTitle_text at 2131886635. Their description partners are
   * blank: the merchant alert and control descriptions get 2131886629 and 2131886630, and the
   * transaction ones get 2131886633 and 2131886634.
   */
  public static final int app_preference_merchantControlTitle_text = 2131886631;
  public static final int app_preference_monthlyShouldBeGreaterThanThreshold_text;
  public static final int app_preference_transactionAlertDesc_text;
  public static final int app_preference_transactionControlDesc_text;
  public static final int app_preference_transactionControlTitle_text = 2131886635;

  // Resource base name: app_preloadcard_*
  public static final int app_preloadcard_selectAtleastOneCard_text;

  // Resource base name: app_primary_device_*
  public static final int app_primary_device_status_disabled;
  /**
   * Gets 2131886638, one above app_primary_device_status_disabled at 2131886637. Both are assigned
   * in the static block.
   */
  public static final int app_primary_device_status_enabled;

  // Resource base name: app_privacypolicy_*
  public static final int app_privacypolicy_privacyPolicyTitle_text;

  // Resource base name: app_product_version*
  public static final int app_product_version;

  // Resource base name: app_pushnotification_*
  public static final int app_pushnotification_tap_for_details;
  /**
   * app_pushnotification_tap_for_details gets 2131886641 and this field gets 2131886642 in the
   * static block. double_tap_view_details (2131887469) and tap_here (2131888010) are separate
   * literal ids.
   */
  public static final int app_pushnotification_tap_reasons_for_denail;

  // Resource base name: app_pushprovisioning_*
  public static final int app_pushprovisioning_visa_appname;

  // Resource base name: app_reason_*
  public static final int app_reason_checked_ada_text;
  /**
   * Gets 2131886645, one above app_reason_checked_ada_text. The check-box pair
   * app_selected_check_box_ada_text and app_unselected_check_box_ada_text sits at 2131886717 and
   * 2131887025, far apart because the prefixes sort apart.
   */
  public static final int app_reason_unchecked_ada_text;

  // Resource base name: app_receipt_*
  public static final int app_receipt_cameraBeingUsedByAnotherApp_text = 2131886646;
  /**
   * Every app_receipt_ field, 2131886646 through 2131886652, has a literal, so all seven are
   * constant variables. capture_receipt, at 2131887084, is outside this prefix.
   */
  public static final int app_receipt_cameraErrorOccured_text = 2131886647;
  public static final int app_receipt_noCameraAvailable_text = 2131886648;
  public static final int app_receipt_noGallerySupport_text = 2131886649;
  public static final int app_receipt_pleaseWait_text = 2131886650;
  public static final int app_receipt_saving_text = 2131886651;
  public static final int app_receipt_uploadingReceipt_text = 2131886652;

  // Resource base name: app_region_*
  public static final int app_region_RegionNameHint_text;
  /**
   * The app_region_ fields are blank from 2131886653 to 2131886661, except
   * app_region_titleToSetVisibleArea_text, the literal 2131886660. The upper-case RegionNameHint
   * and RegionTitle come first, at 2131886653 and 2131886654.
   */
  public static final int app_region_RegionTitle_text;
  public static final int app_region_confirmDelete_text;
  public static final int app_region_enterCorrectRegionName_text;
  public static final int app_region_enterRegionName_text;
  public static final int app_region_enterSearchString_text;
  public static final int app_region_minRadius_text;
  public static final int app_region_titleToSetVisibleArea_text = 2131886660;
  public static final int app_region_unableToSearch_text;

  // Resource base name: app_registration_*
  public static final int app_registration_accountVerificationTitle_text;
  public static final int app_registration_callCustomerCare_text = 2131886663;
  public static final int app_registration_cardVerificationTitle_text;
  public static final int app_registration_checkJunkFolder_text = 2131886665;
  public static final int app_registration_clickHereForNewToken_text;
  public static final int app_registration_clickHere_text;
  public static final int app_registration_contactIssuerForEmailEdit_text = 2131886668;
  public static final int app_registration_contactIssuerForLiveAssistance_text = 2131886669;
  public static final int app_registration_createAccountTitle_text;
  public static final int app_registration_decline_text;
  public static final int app_registration_didnotReceivedSecurityToken_text = 2131886672;
  /**
   * app_registration_didnotReceivedSecurityToken_text (2131886672) and its _forspeech variant
   * (2131886673) are adjacent literals, as are app_registration_donotHaveEmailAccess_text and its
   * _forspeech variant at 2131886674 and 2131886675. Each variant is its own resource, so changing
   * one text does not touch the other.
   */
  public static final int app_registration_didnotReceivedSecurityToken_text_forspeech = 2131886673;
  public static final int app_registration_donotHaveEmailAccess_text = 2131886674;
  public static final int app_registration_donotHaveEmailAccess_text_forspeech = 2131886675;
  public static final int app_registration_donotReceivedEmailHelp_text = 2131886676;
  /**
   * The six app_registration_dtp fields get 2131886677 to 2131886682 in the static block. They are
   * distinct from otp_help_checkJunkFolder_text (2131887866) and dcs_check_junk_folder_text
   * (2131887253), which have similar names.
   */
  public static final int app_registration_dtpCheckYourJunk_text;
  public static final int app_registration_dtpClickHereToRestart_text;
  public static final int app_registration_dtpCodeExpired_text;
  public static final int app_registration_dtpContactUserToResendCode_text;
  public static final int app_registration_dtpDonotReceivedEmail_text;
  public static final int app_registration_dtpHavingIssueRestartRegistration_text;
  public static final int app_registration_emailAsUserName_text;
  public static final int app_registration_emailNotInJunkFolder_text = 2131886684;
  public static final int app_registration_enterValidAccount_text = 2131886685;
  public static final int app_registration_enterValidCard_text;
  public static final int app_registration_failedToLoadAsset_text;
  public static final int app_registration_failedToLoadPrivacyPolicy_text;
  public static final int app_registration_failedToLoadTermsAndConditions_text;
  public static final int app_registration_fullNameDiplay_text = 2131886690;
  /**
   * The literal 2131886691 is separate from dcs_has_token_expired_text, which gets 2131887332 in
   * the static block.
   */
  public static final int app_registration_haveSecurityTokenExpired_text = 2131886691;
  public static final int app_registration_havingTrouble_text;
  public static final int app_registration_monthTitle_text;
  public static final int app_registration_needNewTokenAfterUpdatingEmail_text = 2131886694;
  public static final int app_registration_passwordMismatched_text;
  public static final int app_registration_proceedDone_text;
  public static final int app_registration_proceedNext_text;
  public static final int app_registration_refresh_text;
  public static final int app_registration_registrationTitle_text = 2131886699;
  public static final int app_registration_resendSecurityToken_text;
  public static final int app_registration_reset_text = 2131886701;
  public static final int app_registration_restRegistrationWarning_text = 2131886702;
  public static final int app_registration_stillHavingIssue_text = 2131886703;
  public static final int app_registration_userVerificationTitle_text;
  public static final int app_registration_yearTitle_text;

  // Resource base name: app_report_lost_*
  public static final int app_report_lost_result_address_available_label = 2131886706;
  /**
   * The nine app_report_lost_result_ fields are literals from 2131886706 to 2131886714. Each _text
   * field is followed by its _text_link partner, for example 2131886709 and 2131886710 for the my
   * merchants pair.
   */
  public static final int app_report_lost_result_address_not_available_label = 2131886707;
  public static final int app_report_lost_result_digital_wallet_link_label = 2131886708;
  public static final int app_report_lost_result_my_merchants_text = 2131886709;
  public static final int app_report_lost_result_my_merchants_text_link = 2131886710;
  public static final int app_report_lost_result_recent_transaction_text = 2131886711;
  public static final int app_report_lost_result_recent_transaction_text_link = 2131886712;
  public static final int app_report_lost_result_view_card_details_text = 2131886713;
  public static final int app_report_lost_result_view_card_details_text_link = 2131886714;

  // Resource base name: app_request_*
  public static final int app_request_is_received_text = 2131886715;

  // Resource base name: app_right_*
  public static final int app_right_refresh_icon = 2131886716;

  // Resource base name: app_selected_*
  public static final int app_selected_check_box_ada_text;

  // Resource base name: app_sendInfo*
  public static final int app_sendInfoAppVersion_text;
  /**
   * The nine app_sendInfo fields, AppVersion through OSVersion, are blank and get 2131886718 to
   * 2131886726 in the static block. Any label text they stand for comes from the resources they
   * name.
   */
  public static final int app_sendInfoCountryCode_text;
  public static final int app_sendInfoDeviceId_text;
  public static final int app_sendInfoDeviceType_text;
  public static final int app_sendInfoLanguageId_text;
  public static final int app_sendInfoNetworkCarrier_text;
  public static final int app_sendInfoNetworkType_text;
  public static final int app_sendInfoNotificationToken_text;
  public static final int app_sendInfoOSVersion_text;

  // Resource base name: app_server*
  public static final int app_server_deploymentType_value;

  // Resource base name: app_setting_*
  public static final int app_setting_cardActivity_content_desc_text = 2131886728;
  /**
   * The literal 2131886729 is one above app_setting_cardActivity_content_desc_text at 2131886728.
   * The content description and the text are separate resources.
   */
  public static final int app_setting_cardActivity_text = 2131886729;
  public static final int app_setting_helpOption_text;
  public static final int app_setting_legalOption_text;
  /**
   * app_setting_monthlyUpdate_text (2131886732) and app_setting_weeklyUpdate_text (2131886737) are
   * literals. The primary device fields between them, 2131886733 to 2131886736, are blank except
   * the description.
   */
  public static final int app_setting_monthlyUpdate_text = 2131886732;
  public static final int app_setting_primaryDeviceDesc_text = 2131886733;
  public static final int app_setting_primaryDeviceTurningOff_text;
  public static final int app_setting_primaryDeviceTurningOn_text;
  public static final int app_setting_primaryDevice_text;
  public static final int app_setting_weeklyUpdate_text = 2131886737;

  // Resource base name: app_shared*
  public static final int app_shared_user_id_value = 2131886738;
  /**
   * Gets 2131886739 in the static block, between two literals: app_shared_user_id_value at
   * 2131886738 and app_shareduser_noSharedUsers_text at 2131886740.
   */
  public static final int app_sharedcard_confirmSharingCard_text;
  public static final int app_shareduser_noSharedUsers_text = 2131886740;

  // Resource base name: app_string*
  public static final int app_string_call = 2131886741;
  /**
   * app_string_call (2131886741) and app_string_call_desc (2131886742) are separate from the plain
   * call field (2131887065) and from dcs_call_us_text (2131887245).
   */
  public static final int app_string_call_desc = 2131886742;

  // Resource base name: app_supportedfeature_*
  public static final int app_supportedfeature_appLevelSupportedFeature_value = 2131886743;
  /**
   * app_supportedfeature_appLevelSupportedFeature_value is the literal 2131886743.
   * app_supportedfeature_capabilitiesBitmap_value and
   * app_supportedfeature_cardLevelSupportedFeature_value get 2131886744 and 2131886745 in the
   * static block. The ids are plain numbers, so any bitmap text is in the resources they name.
   */
  public static final int app_supportedfeature_capabilitiesBitmap_value;
  public static final int app_supportedfeature_cardLevelSupportedFeature_value;

  // Resource base name: app_tap_*
  public static final int app_tap_here_if_card_horizontal;
  /**
   * app_tap_here_if_card_horizontal and app_tap_here_if_card_vertical get 2131886746 and
   * 2131886747. dyscan_horizontal_button_hint (2131887475) and dyscan_vertical_button_hint
   * (2131887479) are separate literal ids.
   */
  public static final int app_tap_here_if_card_vertical;

  // Resource base name: app_targetPage_*
  public static final int app_targetPage_parameter_value;

  // Resource base name: app_terms_*
  public static final int app_terms_termsAndConditionTitle_text;

  // Resource base name: app_text_*
  public static final int app_text_account;
  /**
   * The app_text_ fields start here at 2131886750 and run to app_text_x_dayes_agao_label at
   * 2131886960, with literal and blank fields mixed throughout.
   */
  public static final int app_text_account_fi_name_label;
  /**
   * app_text_account_type_checking (2131886752) and app_text_account_type_saving (2131886753) are
   * literals and differ from the plain checking field (2131887135).
   */
  public static final int app_text_account_type_checking = 2131886752;
  public static final int app_text_account_type_saving = 2131886753;
  public static final int app_text_add_bank_account_title;
  public static final int app_text_add_funding_account_option;
  /**
   * The app_text_adding_bank_ fields are blank from 2131886756 to 2131886769, except
   * app_text_adding_bank_payment_source, the literal 2131886768. The confirm field comes right
   * after the number field, at 2131886764, because _number_confirm sorts after _number.
   */
  public static final int app_text_adding_bank_account_address_1;
  public static final int app_text_adding_bank_account_address_2;
  public static final int app_text_adding_bank_account_city;
  public static final int app_text_adding_bank_account_country;
  public static final int app_text_adding_bank_account_email;
  public static final int app_text_adding_bank_account_first_name;
  public static final int app_text_adding_bank_account_last_name;
  public static final int app_text_adding_bank_account_number;
  public static final int app_text_adding_bank_account_number_confirm;
  public static final int app_text_adding_bank_account_state;
  public static final int app_text_adding_bank_account_zip;
  public static final int app_text_adding_bank_nick_name;
  public static final int app_text_adding_bank_payment_source = 2131886768;
  public static final int app_text_adding_bank_routing_number;
  public static final int app_text_and;
  public static final int app_text_asof_prefix;
  /**
   * The autopay fields take 2131886772 to 2131886778, with app_text_autopay_option_setup
   * (2131886776) and app_text_autopay_subtitle (2131886777) as literals.
   * app_text_history_type_autopay and app_text_manage_autopay_title come much later, at 2131886849
   * and 2131886876.
   */
  public static final int app_text_auto_pay_activated;
  public static final int app_text_autopay_details_title;
  public static final int app_text_autopay_option;
  public static final int app_text_autopay_option_on;
  public static final int app_text_autopay_option_setup = 2131886776;
  public static final int app_text_autopay_subtitle = 2131886777;
  public static final int app_text_autopay_title;
  public static final int app_text_bank_account_title;
  public static final int app_text_button_adjust_in_setting = 2131886780;
  public static final int app_text_button_go_to_setting = 2131886781;
  public static final int app_text_button_not_now = 2131886782;
  public static final int app_text_button_schedule;
  public static final int app_text_cancel_date;
  /**
   * app_text_cancel_payemnt_option (blank, 2131886785) and app_text_cancel_payment (literal,
   * 2131886786) are adjacent but separate. The dialog description and title for cancelling follow
   * at 2131886787 and 2131886788, description first.
   */
  public static final int app_text_cancel_payemnt_option;
  public static final int app_text_cancel_payment = 2131886786;
  public static final int app_text_cancel_payment_dialog_desc;
  public static final int app_text_cancel_payment_dialog_title;
  public static final int app_text_card__could_not_set_as_default;
  public static final int app_text_card__is_set_as_default;
  /**
   * The carousel labels get 2131886791 to 2131886793. The non-carousel app_text_due_today_label,
   * app_text_due_tomorrow_label and app_text_payment_missed_label get 2131886822, 2131886823 and
   * 2131886904, so choosing the carousel form picks a different resource.
   */
  public static final int app_text_carousel_due_today_label;
  public static final int app_text_carousel_due_tomorrow_label;
  public static final int app_text_carousel_payment_missed_label;
  public static final int app_text_change_location_permission = 2131886794;
  public static final int app_text_click_here_hyperlink = 2131886795;
  public static final int app_text_cof_merchant_list_disclaimer;
  public static final int app_text_companion_app_login_terms = 2131886797;
  public static final int app_text_companion_app_login_terms_non_mobile_banking = 2131886798;
  public static final int app_text_confirmation_number;
  public static final int app_text_credit_score_ada_text;
  public static final int app_text_credit_score_not_available_text = 2131886801;
  public static final int app_text_current_balane = 2131886802;
  /**
   * app_text_day and app_text_days get 2131886803 and 2131886804 in the static block. Choosing
   * between them is left to the caller, because nothing in this class selects by number.
   */
  public static final int app_text_day;
  public static final int app_text_days;
  public static final int app_text_delete_autopay_dialog_message;
  public static final int app_text_digital_card_info;
  /**
   * The app_text_digital_info_ fields run from 2131886807 to 2131886818. They are literals for
   * card number, copy card number and expiration date, and blank for the rest. The three cvv
   * variants take 2131886810 to 2131886812.
   */
  public static final int app_text_digital_info_card_number = 2131886807;
  public static final int app_text_digital_info_continue;
  public static final int app_text_digital_info_copy_card_number = 2131886809;
  public static final int app_text_digital_info_cvv;
  public static final int app_text_digital_info_cvv_amex_card;
  public static final int app_text_digital_info_cvv_master_card;
  public static final int app_text_digital_info_enable_biometric;
  public static final int app_text_digital_info_enable_biometric_on_device;
  public static final int app_text_digital_info_expiration_date = 2131886815;
  public static final int app_text_digital_info_not_now;
  public static final int app_text_digital_info_otp_flow_title;
  public static final int app_text_digital_info_timer;
  public static final int app_text_done;
  public static final int app_text_due_by_prefix;
  public static final int app_text_due_date = 2131886821;
  public static final int app_text_due_today_label;
  public static final int app_text_due_tomorrow_label;
  public static final int app_text_due_yesterday_label;
  public static final int app_text_edit_account_dialog_title = 2131886825;
  public static final int app_text_edit_autopay_dialog_message;
  public static final int app_text_edit_autopay_dialog_title;
  public static final int app_text_edit_details;
  public static final int app_text_edit_payoff_button;
  public static final int app_text_edit_payoff_button_popup;
  public static final int app_text_email = 2131886831;
  public static final int app_text_email_desc = 2131886832;
  public static final int app_text_final_confirmation_to_move_next = 2131886833;
  /**
   * app_text_final_confirmation_to_move_next is the literal 2131886833, and its _device_setting
   * variant gets 2131886834 in the static block. app_text_button_adjust_in_setting (2131886780)
   * and app_text_button_go_to_setting (2131886781) are further separate ids.
   */
  public static final int app_text_final_confirmation_to_move_next_device_setting;
  public static final int app_text_foreground_service_notification_message;
  public static final int app_text_foreground_service_notification_title;
  public static final int app_text_funding_account_details_title;
  public static final int app_text_funding_account_name;
  public static final int app_text_funding_account_number;
  public static final int app_text_funding_account_type;
  public static final int app_text_funding_nick_name;
  public static final int app_text_funding_routing_number = 2131886842;
  public static final int app_text_go_back_option;
  /**
   * The five app_text_history_status_ fields get 2131886844 to 2131886848 in name order (canceled,
   * failed, pending, processed, processing), and the two history type fields get 2131886849 and
   * 2131886850. The plain pending (2131887884) and processing (2131887893) fields are other ids. A
   * status from elsewhere must be mapped to these explicitly.
   */
  public static final int app_text_history_status_canceled;
  public static final int app_text_history_status_failed;
  public static final int app_text_history_status_pending;
  public static final int app_text_history_status_processed;
  public static final int app_text_history_status_processing;
  public static final int app_text_history_type_autopay;
  public static final int app_text_history_type_one_time;
  /**
   * app_text_hours (2131886851) and app_text_hours_link (2131886852) are adjacent literals.
   * title_hours_of_operation, which gets 2131888061 in the static block, is a separate id.
   */
  public static final int app_text_hours = 2131886851;
  public static final int app_text_hours_link = 2131886852;
  public static final int app_text_last_statement = 2131886853;
  public static final int app_text_less;
  public static final int app_text_less_desc;
  public static final int app_text_local_push_help_heading = 2131886856;
  public static final int app_text_local_push_mde_help_desc_1 = 2131886857;
  public static final int app_text_local_push_mde_help_desc_2 = 2131886858;

    /**
     * The app_text_location_service_ fields take 2131886859 to 2131886868. Four literals come
     * first, then three steps, each a _step and _title pair assigned in the static block, for
     * example 2131886863 and 2131886864 for step 1.
     */
    public static final int app_text_location_service_help_desc_1 = 2131886859;
    public static final int app_text_location_service_help_desc_2 = 2131886860;
    public static final int app_text_location_service_help_heading = 2131886861;
    public static final int app_text_location_service_setting_help_heading = 2131886862;
    public static final int app_text_location_service_step_1_step;
    public static final int app_text_location_service_step_1_title;
    public static final int app_text_location_service_step_2_step;
    public static final int app_text_location_service_step_2_title;
    public static final int app_text_location_service_step_3_step;
    public static final int app_text_location_service_step_3_title;
    public static final int app_text_login_now_hyperlink = 2131886869;
    /**
     * The app_text_lpn_ desc fields take 2131886870 and 2131886871 and the title fields take
     * 2131886872 and 2131886873. The description and title for device location are therefore two
     * apart, not adjacent.
     */
    public static final int app_text_lpn_desc_device_location;
    public static final int app_text_lpn_desc_mde;
    public static final int app_text_lpn_title_device_location;
    public static final int app_text_lpn_title_mde;
    public static final int app_text_make_payment_now_label;
    public static final int app_text_manage_account_title;
    public static final int app_text_manage_autopay_title;
    public static final int app_text_manage_bank_account_title;
    public static final int app_text_manage_pay = 2131886878;
    public static final int app_text_mde_feedback_title = 2131886879;
    public static final int app_text_min_due = 2131886880;
    /**
     * The literal 2131886881 differs from monthly_limit (2131887767), monthly_limit_not_set
     * (2131887768) and app_cards_MonthlySepndLimitPreference_text (2131886202). weekly_limit is
     * the literal 2131888173.
     */
    public static final int app_text_monthly_limit = 2131886881;
    /**
     * app_text_more and app_text_more_desc get 2131886882 and 2131886883. The matching
     * app_text_less and app_text_less_desc come earlier, at 2131886854 and 2131886855.
     */
    public static final int app_text_more;
    public static final int app_text_more_desc;
    public static final int app_text_no_cof_merchant_available;
    public static final int app_text_no_history_available = 2131886885;
    public static final int app_text_no_latest_transaction_available = 2131886886;
    public static final int app_text_no_recurring_merchant_available;
    public static final int app_text_non_recurring_spends;
    public static final int app_text_one_time_payment_only;
    public static final int app_text_one_time_payment_option;
    public static final int app_text_onetime_scheduled;
    /**
     * app_text_pay_button gets 2131886892 in the static block and app_text_pay_now_button is the
     * literal 2131886893. They are one apart but separate resources.
     */
    public static final int app_text_pay_button;
    public static final int app_text_pay_now_button = 2131886893;
    public static final int app_text_pay_on_a_sechedule;
    public static final int app_text_payment_account_name;
    public static final int app_text_payment_account_title = 2131886896;
    public static final int app_text_payment_account_type_label;
    public static final int app_text_payment_contact_us_text = 2131886898;
    public static final int app_text_payment_date;
    /**
     * app_text_payment_due gets 2131886900 in the static block, and its _desc partner is the
     * literal 2131886901.
     */
    public static final int app_text_payment_due;
    public static final int app_text_payment_due_desc = 2131886901;
    public static final int app_text_payment_history_heading_title = 2131886902;
    public static final int app_text_payment_history_title = 2131886903;
    public static final int app_text_payment_missed_label;
    public static final int app_text_payment_payoff_result_option_link = 2131886905;
    public static final int app_text_payment_payoff_title;
    public static final int app_text_payment_payoff_type_title;
    public static final int app_text_payment_posted_date;
    public static final int app_text_payment_profile_additional_message;
    public static final int app_text_payment_scheduled;
    public static final int app_text_payment_type_label;
    public static final int app_text_payoff_type_current_balance;
    public static final int app_text_payoff_type_fixed_amount;
    public static final int app_text_payoff_type_min_due;
    public static final int app_text_payoff_type_statement_balance;
    public static final int app_text_percentage_placeholder;
    public static final int app_text_points_placeholder;
    public static final int app_text_recurring_merchant_list_disclaimer;
    public static final int app_text_remove_account;
    public static final int app_text_remove_account_dialog_title;
    public static final int app_text_remove_account_text;
    public static final int app_text_remove_dependent_account;
    public static final int app_text_remove_option;
    public static final int app_text_request_background_location = 2131886924;
    public static final int app_text_review_card_level;
    public static final int app_text_review_details;
    public static final int app_text_review_payment_account_label;
    public static final int app_text_scan_card_description = 2131886928;
    public static final int app_text_scan_card_title;
    public static final int app_text_scan_io = 2131886930;
    public static final int app_text_schedule_payment;
    public static final int app_text_schedule_payment_now_label;
    public static final int app_text_scheduled_for_label;
    public static final int app_text_select_account = 2131886934;
    public static final int app_text_select_day_of_month;
    public static final int app_text_select_day_of_week;
    public static final int app_text_select_days_before_due;
    public static final int app_text_select_frequency;
    public static final int app_text_show_add_bank_account = 2131886939;
    public static final int app_text_spend_insight_result_option = 2131886940;
    public static final int app_text_spend_insight_result_option_link = 2131886941;
    public static final int app_text_spent_this_month;
    public static final int app_text_start_autopay_on_review_label;
    public static final int app_text_statement_balance = 2131886944;
    public static final int app_text_title = 2131886945;
    public static final int app_text_transactionAccountplaceholderEndingIn_text;
    public static final int app_text_turnoff_autopay_dialog_title;
    public static final int app_text_turnoff_option_payoff;
    public static final int app_text_turnoff_option_payoff_button;
    public static final int app_text_type = 2131886950;
    public static final int app_text_type_label;
    public static final int app_text_unavailable_label;
    public static final int app_text_update_option;
    public static final int app_text_view_more = 2131886954;
    public static final int app_text_view_more_desc;
    public static final int app_text_wallet_info_changed = 2131886956;
    public static final int app_text_website = 2131886957;
    public static final int app_text_website_desc = 2131886958;
    public static final int app_text_x_dayes_after_label;
    public static final int app_text_x_dayes_agao_label;
    public static final int app_title_merchant_details_text;
    public static final int app_title_my_merchant_text;
    public static final int app_title_transaction_details;
    public static final int app_too_many_attempts;
    public static final int app_transactionAlerts_configurableDescription_string;
    public static final int app_transactionControls_configurableDescription_string;
    public static final int app_transactionSearch_enterStartEndDate_text;
    public static final int app_transaction_addSomeNotes_text;
    public static final int app_transaction_appFilter_text = 2131886969;
    public static final int app_transaction_as_on_statement;
    public static final int app_transaction_category_text = 2131886971;
    public static final int app_transaction_choose_endDate_text;
    public static final int app_transaction_choose_startDate_text;
    public static final int app_transaction_details_map_desc = 2131886974;
    public static final int app_transaction_endDate_text;
    public static final int app_transaction_filter_text = 2131886976;
    public static final int app_transaction_left_button_content_description;
    public static final int app_transaction_list_adaptor_last_week;
    public static final int app_transaction_list_adaptor_this_month;
    public static final int app_transaction_list_adaptor_this_week;
    public static final int app_transaction_list_adaptor_today;
    public static final int app_transaction_list_adaptor_yesterday;
    public static final int app_transaction_noTransaction_text;
    public static final int app_transaction_receiptImageCount_text = 2131886984;
    public static final int app_transaction_right_button_content_description;
    public static final int app_transaction_searchKeyword_text = 2131886986;
    public static final int app_transaction_searchTransaction_text = 2131886987;
    public static final int app_transaction_select_status = 2131886988;
    public static final int app_transaction_send_text = 2131886989;
    public static final int app_transaction_startDate_text;
    public static final int app_transaction_type_text = 2131886991;
    public static final int app_transactions_alertCategory_text;
    public static final int app_transactions_deniedCategory_text;
    public static final int app_travel_contact_number_heading_content_desc = 2131886994;
    public static final int app_travel_date_heading_content_desc = 2131886995;
    public static final int app_travel_plan_item_content_description;
    public static final int app_travelevent_atleastOneTravelEvent_text;
    public static final int app_travelevent_contactHelp_text = 2131886998;
    public static final int app_travelevent_editInfo_text = 2131886999;
    public static final int app_travelevent_edit_screen_title;
    public static final int app_travelevent_labelDateOfArrival_text;
    public static final int app_travelevent_labelDateOfDeparture_text;
    public static final int app_travelevent_titleDateOfArrival_text;
    public static final int app_travelevent_titleDateOfArrival_text_desc;
    public static final int app_travelevent_titleDateOfDeparture_text;
    public static final int app_travelevent_titleDateOfDeparture_text_desc;
    public static final int app_traveling_to_heading_content_desc = 2131887007;
    public static final int app_travelplan_country;
    public static final int app_travelplan_country_details_heading_description;
    public static final int app_travelplan_details_country_label;
    public static final int app_travelplan_details_delete_button = 2131887011;
    public static final int app_travelplan_details_edit_button = 2131887012;
    public static final int app_travelplan_details_heading_description = 2131887013;
    public static final int app_travelplan_details_label = 2131887014;
    public static final int app_travelplan_details_label_contact_number = 2131887015;
    public static final int app_travelplan_details_label_destination = 2131887016;
    public static final int app_travelplan_details_label_end_date = 2131887017;
    public static final int app_travelplan_details_label_start_date = 2131887018;
    public static final int app_travelplan_details_label_timezone = 2131887019;
    public static final int app_travelplan_edit_screen_title;
    public static final int app_travelplan_enddate_content_description;
    public static final int app_travelplan_heading_content_description = 2131887022;
    public static final int app_travelplan_stardate_content_description;
    public static final int app_travelplan_timezone_text;
    public static final int app_unselected_check_box_ada_text;
    public static final int app_use_finger_print_to_log_in;
    public static final int app_usedKeystoreType_value;
    public static final int app_version;
    public static final int app_view_credit_score_disclaimer_text;
    public static final int app_view_credit_score_last_updated_time_text;
    public static final int app_view_credit_score_next_update_time_text;
    public static final int app_view_credit_score_quality_exceptional_text;
    public static final int app_view_credit_score_quality_fair_text;
    public static final int app_view_credit_score_quality_good_text;
    public static final int app_view_credit_score_quality_poor_text;
    public static final int app_view_credit_score_quality_prompt_close_text;
    public static final int app_view_credit_score_quality_prompt_title_text;
    public static final int app_view_credit_score_quality_very_good_text;
    public static final int app_view_credit_score_view_faq_ada_text = 2131887039;
    public static final int app_view_credit_score_view_faq_text = 2131887040;
    public static final int app_view_credit_score_view_fico_terms_ada_text = 2131887041;
    public static final int app_view_credit_score_view_fico_terms_text = 2131887042;
    public static final int app_view_faq_opt_out_description_text;
    public static final int app_view_faq_opt_out_title_text;
    public static final int app_view_faq_title_text;
    public static final int app_weekly_email_status_disabled_content_description;
    public static final int app_weekly_email_status_enabled_content_description;
    public static final int appbar_scrolling_view_behavior = 2131887048;
    public static final int apr = 2131887049;
    public static final int apr_ada = 2131887050;
    public static final int are_you_sure;
    public static final int back = 2131887052;
    public static final int biometric_error_hw_unavailable = 2131887053;
    public static final int biometric_error_key_invalidated = 2131887054;
    public static final int biometric_error_no_hardware = 2131887055;
    public static final int biometric_error_none_enrolled = 2131887056;
    public static final int block_international;
    public static final int bottom_sheet_behavior = 2131887058;
    public static final int bulk_dispatch_error_object_initialize = 2131887059;
    public static final int bulk_dispatch_info_compression_length = 2131887060;
    public static final int bulk_dispatch_info_compression_ratio = 2131887061;
    public static final int bulk_dispatch_warning_known_keys_missing = 2131887062;
    public static final int button = 2131887063;
    public static final int button_eye_digital_info_desc = 2131887064;
    public static final int call = 2131887065;
    public static final int camera_back;
    public static final int camera_back_info = 2131887067;
    public static final int camera_button;
    public static final int camera_front;
    public static final int camera_low_res = 2131887070;
    public static final int camera_not_granted;
    public static final int camera_permission_denied_always;
    public static final int camera_permission_denied_always_title;
    public static final int camera_permission_setting;
    public static final int camera_retake = 2131887075;
    public static final int camera_top_heading_back = 2131887076;
    public static final int camera_top_heading_captured = 2131887077;
    public static final int camera_top_heading_front = 2131887078;
    public static final int camera_user_info = 2131887079;
    public static final int cancel_button = 2131887080;
    public static final int cancel_passcode = 2131887081;
    public static final int capture_image_button = 2131887082;
    public static final int capture_images_msg = 2131887083;
    public static final int capture_receipt = 2131887084;
    public static final int cardOnOff_text = 2131887085;
    public static final int card_details_text = 2131887086;
    public static final int card_free_cash_feature_title = 2131887087;
    public static final int card_free_cash_max_amount;
    public static final int card_free_cash_multiple = 2131887089;
    public static final int card_image_text = 2131887090;
    public static final int card_number_hint;
    public static final int card_number_masked_accessibility;
    public static final int card_premier_title = 2131887093;
    public static final int cert_expiry_button_text;
    public static final int cert_expiry_msg;
    public static final int cfc_additional_fees = 2131887096;
    public static final int cfc_alert_message_opening_external_website;
    public static final int cfc_at_any_cfc_location = 2131887098;
    public static final int cfc_button_enroll_today = 2131887099;
    public static final int cfc_button_other = 2131887100;
    public static final int cfc_button_text_get_code = 2131887101;
    public static final int cfc_cardless_code;
    public static final int cfc_current_code_disabled = 2131887103;
    public static final int cfc_enroll_description = 2131887104;
    public static final int cfc_enroll_in_cardfree_cash = 2131887105;
    public static final int cfc_enter_amount_at_the_atm;
    public static final int cfc_expiry_text;
    public static final int cfc_find_a_cardless_location;
    public static final int cfc_get_an_access_code_on_your_phone = 2131887109;
    public static final int cfc_go_to_the_atm_and_find = 2131887110;
    public static final int cfc_how_it_works = 2131887111;
    public static final int cfc_how_much_cash_do_you_want = 2131887112;
    public static final int cfc_locate_a_cardfree_location;
    public static final int cfc_locate_a_cardfree_location_link_subtext;
    public static final int cfc_new_code;
    public static final int cfc_select_cash_amount;
    public static final int cfc_show_access_description = 2131887117;
    public static final int cfc_tell_me_more_description;
    public static final int cfc_tell_me_more_title;
    public static final int cfc_title;
    public static final int cfc_use_this_access_code = 2131887121;
    public static final int cfc_use_your_access_code = 2131887122;
    public static final int cfc_validation_text_above_max_amount;
    public static final int cfc_validation_text_multiple;
    public static final int character_counter_content_description = 2131887125;
    public static final int character_counter_overflowed_content_description = 2131887126;
    public static final int character_counter_pattern = 2131887127;
    public static final int check_capture = 2131887128;
    public static final int check_out_card_info = 2131887129;
    public static final int check_out_card_info_detail = 2131887130;
    public static final int check_out_card_info_single = 2131887131;
    public static final int check_processing;
    public static final int checkbox_click_disable_accessibility = 2131887133;
    public static final int checkbox_click_enable_accessibility = 2131887134;
    public static final int checking = 2131887135;
    public static final int chip_text = 2131887136;
    public static final int cipher_algorithm;
    public static final int clear_button = 2131887138;
    public static final int clear_text_end_icon_content_description = 2131887139;
    public static final int collapsed_desc = 2131887140;
    public static final int collect_dispatcher_sending = 2131887141;
    public static final int common_google_play_services_enable_button = 2131887143;
    public static final int common_google_play_services_enable_text = 2131887144;
    public static final int common_google_play_services_enable_title = 2131887145;
    public static final int common_google_play_services_install_button = 2131887146;
    public static final int common_google_play_services_install_text = 2131887147;
    public static final int common_google_play_services_install_title = 2131887148;
    public static final int common_google_play_services_notification_channel_name = 2131887149;
    public static final int common_google_play_services_notification_ticker = 2131887150;
    public static final int common_google_play_services_unknown_issue = 2131887151;
    public static final int common_google_play_services_unsupported_text = 2131887152;
    public static final int common_google_play_services_update_button = 2131887153;
    public static final int common_google_play_services_update_text = 2131887154;
    public static final int common_google_play_services_update_title = 2131887155;
    public static final int common_google_play_services_updating_text = 2131887156;
    public static final int common_google_play_services_wear_update_text = 2131887157;
    public static final int common_open_on_phone = 2131887158;
    public static final int common_signin_button_text = 2131887159;
    public static final int common_signin_button_text_long = 2131887160;
    public static final int complete_my_application = 2131887161;
    public static final int complete_set_up;
    public static final int config_account_name = 2131887163;
    public static final int config_cookie_manager_enabled = 2131887164;
    public static final int config_datasource_id = 2131887165;
    public static final int config_dispatch_validators = 2131887166;
    public static final int config_environment_name = 2131887167;
    public static final int config_event_listeners = 2131887168;
    public static final int config_force_override_loglevel = 2131887169;
    public static final int config_https_enabled = 2131887170;
    public static final int config_override_collect_dispatch_profile = 2131887171;
    public static final int config_override_collect_dispatch_url = 2131887172;
    public static final int config_override_debug_queue_max_limit = 2131887173;
    public static final int config_override_publish_settings_url = 2131887174;
    public static final int config_override_publish_url = 2131887175;
    public static final int config_override_s2s_legacy_url = 2131887176;
    public static final int config_override_visitor_service_domain = 2131887177;
    public static final int config_override_visitor_service_profile = 2131887178;
    public static final int config_profile_name = 2131887179;
    public static final int config_publish_settings = 2131887180;
    public static final int config_remote_command_enabled = 2131887181;
    public static final int config_remote_commands = 2131887182;
    public static final int confirm;
    public static final int confirm_changes_save;
    public static final int confirm_device_credential_password = 2131887185;
    public static final int confirm_finger_print;
    public static final int confirm_finger_print_no_user;
    public static final int confirm_password;
    public static final int confirm_travelEvent_save = 2131887189;
    public static final int consent_settings_retriever_disabled = 2131887190;
    public static final int consent_settings_retriever_fetching = 2131887191;
    public static final int consent_settings_retriever_malformed_json = 2131887192;
    public static final int consent_settings_retriever_no_settings = 2131887193;
    public static final int cont = 2131887194;
    public static final int contact_address = 2131887195;
    public static final int contact_address_bank = 2131887196;
    public static final int contact_facebook;
    public static final int contact_message;
    public static final int contact_name = 2131887200;
    public static final int contact_no;
    public static final int contact_number_one = 2131887202;
    public static final int contact_number_three = 2131887203;
    public static final int contact_number_two = 2131887204;
    public static final int contact_time_1;
    public static final int contact_time_2;
    public static final int contact_time_3;
    public static final int contact_twitter;
    public static final int contact_us_link;
    public static final int continue_button = 2131887210;
    public static final int control_international_description;
    public static final int control_international_text = 2131887212;
    public static final int control_location_text = 2131887213;
    public static final int control_my_location_description;
    public static final int control_my_region_description;
    public static final int control_spend_limits;
    public static final int control_threshold_amount_title;
    public static final int control_threshold_monthly_amount_title;
    public static final int copy_toast_msg = 2131887219;
    public static final int country_chip_text;
    public static final int country_conflict = 2131887221;
    public static final int credit_limit = 2131887222;
    public static final int current_spend = 2131887223;
    public static final int db_identifier;
    public static final int dcs_accept_card = 2131887225;
    public static final int dcs_accept_terms_esignature;
    public static final int dcs_accept_terms_title = 2131887227;
    public static final int dcs_accept_terms_to_proceed_text;
    public static final int dcs_accept_text = 2131887229;
    public static final int dcs_add_to_google_pay_sub_info = 2131887230;
    public static final int dcs_add_to_google_pay_title;
    public static final int dcs_add_to_pay_addl_info = 2131887232;
    public static final int dcs_add_to_samsung_pay_sub_info = 2131887233;
    public static final int dcs_add_to_samsung_pay_title;
    public static final int dcs_all_set_text;
    public static final int dcs_annual_fee_text = 2131887236;
    public static final int dcs_application_complete_title;
    public static final int dcs_apply_for_new_card_sub_title_text;
    public static final int dcs_apply_for_new_card_text = 2131887239;
    public static final int dcs_apply_for_new_card_title_text;
    public static final int dcs_apply_product_text = 2131887241;
    public static final int dcs_apr_text = 2131887242;
    public static final int dcs_back_text = 2131887243;
    public static final int dcs_back_to_home = 2131887244;
    public static final int dcs_call_us_text = 2131887245;
    public static final int dcs_cancel_text;
    public static final int dcs_card_approved_text = 2131887247;
    public static final int dcs_card_issued_success_message;
    public static final int dcs_card_issuer_live_assistance_text;
    public static final int dcs_card_issuer_to_update_phone_number_text;
    public static final int dcs_card_mask_dot;
    public static final int dcs_card_type_digital = 2131887252;
    public static final int dcs_check_junk_folder_text;
    public static final int dcs_check_phone_number_correct_text;
    public static final int dcs_click_here = 2131887255;
    public static final int dcs_complete_your_application_sub_title_text;
    public static final int dcs_complete_your_application_text = 2131887257;
    public static final int dcs_complete_your_application_title_text;
    public static final int dcs_confirm_address_title = 2131887259;
    public static final int dcs_confirm_dob_hint_ada_text;
    public static final int dcs_confirm_dob_hint_text;
    public static final int dcs_confirm_dob_info_text = 2131887262;
    public static final int dcs_confirm_dob_title;
    public static final int dcs_confirm_identity_title;
    public static final int dcs_confirm_identity_user_list_title = 2131887265;
    public static final int dcs_confirm_ssn_hint_text;
    public static final int dcs_confirm_ssn_info_text = 2131887267;
    public static final int dcs_confirm_ssn_title;
    public static final int dcs_congrats_text = 2131887269;
    public static final int dcs_congratulations_text = 2131887270;
    public static final int dcs_contact_issuer_to_update_email_address_text;
    public static final int dcs_contact_text = 2131887272;
    public static final int dcs_content_list_is_empty;
    public static final int dcs_continue_text = 2131887274;
    public static final int dcs_create_login_account_title = 2131887275;
    public static final int dcs_credit_check_addl_info = 2131887276;
    public static final int dcs_credit_check_screen_title = 2131887277;
    public static final int dcs_credit_check_sub_text = 2131887278;
    public static final int dcs_credit_limit_text = 2131887279;
    public static final int dcs_credit_score = 2131887280;
    public static final int dcs_credit_underwriting_declined;

	public static final int dcs_credit_underwriting_declined_more;
	public static final int dcs_credit_underwriting_exception;
	public static final int dcs_customer_info_error_msg;
	public static final int dcs_cvv_text;
	public static final int dcs_decline_text;
	public static final int dcs_delete_application=2131887287;
	public static final int dcs_delete_application_info;
	public static final int dcs_delete_application_question;
	public static final int dcs_digital_card_addl_info=2131887290;
	public static final int dcs_digital_card_text=2131887291;
	public static final int dcs_discard_application_msg;
	public static final int dcs_discard_my_application_text;
	public static final int dcs_discard_text;
	public static final int dcs_dont_have_access_to_your_phone_text=2131887295;
	public static final int dcs_dont_have_email_access;
	public static final int dcs_dummy_card_holder_name;
	public static final int dcs_dummy_card_number_text;
	public static final int dcs_dummy_cvv;
	public static final int dcs_dummy_exp_date;
	public static final int dcs_duplicate_card_addl_info;
	public static final int dcs_duplicate_card_info;
	public static final int dcs_email_not_in_your_inbox_text;
	public static final int dcs_empty_validation_msg=2131887304;
	public static final int dcs_enter_phone_number_text=2131887305;
	public static final int dcs_enter_security_code_text;
	public static final int dcs_enter_security_token_text=2131887307;
	public static final int dcs_error_dialog_title;
	public static final int dcs_error_dob_format=2131887309;
	public static final int dcs_error_dob_incorrect=2131887310;
	public static final int dcs_error_input_field;
	public static final int dcs_error_mandatory;
	public static final int dcs_error_ssn_format=2131887313;
	public static final int dcs_esignature_decline_info;
	public static final int dcs_esignature_decline_question;
	public static final int dcs_esignature_toggle_text_draw;
	public static final int dcs_esignature_toggle_text_name;
	public static final int dcs_exit_application_msg;
	public static final int dcs_exit_application_text;
	public static final int dcs_exit_card_setup_msg;
	public static final int dcs_exit_card_setup_text;
	public static final int dcs_exit_form_text;
	public static final int dcs_exit_text;
	public static final int dcs_exp_date_text;
	public static final int dcs_field_cannot_be_empty_msg=2131887325;
	public static final int dcs_finish_setting_up_sub_title_text;
	public static final int dcs_finish_setting_up_text=2131887327;
	public static final int dcs_finish_setting_up_title_text;
	public static final int dcs_get_my_card_text=2131887329;
	public static final int dcs_get_started_text=2131887330;
	public static final int dcs_google_pay=2131887331;
	public static final int dcs_has_token_expired_text;
	public static final int dcs_having_trouble_ada_text=2131887333;
	public static final int dcs_having_trouble_screen_title=2131887334;
	public static final int dcs_having_trouble_text;
	public static final int dcs_image_capture_error=2131887336;
	public static final int dcs_instant_issuance_addl_info=2131887337;
	public static final int dcs_instant_issuance_decline_dual_card_popup_msg;
	public static final int dcs_instant_issuance_decline_popup_title;
	public static final int dcs_instant_issuance_decline_single_card_popup_msg;
	public static final int dcs_instant_issuance_digital_card_info=2131887341;
	public static final int dcs_instant_issuance_info_popup_msg;
	public static final int dcs_instant_issuance_info_popup_title;
	public static final int dcs_instant_issuance_physical_card_info=2131887344;
	public static final int dcs_instant_issuance_screen_title_dual;
	public static final int dcs_instant_issuance_screen_title_single;
	public static final int dcs_instant_issuance_single_card_info;
	public static final int dcs_instant_issuance_status_screen_title;
	public static final int dcs_instant_issuance_sub_text=2131887349;
	public static final int dcs_issuance_digital_card_title=2131887350;
	public static final int dcs_issuance_physical_card_title=2131887351;
	public static final int dcs_issuance_processing_exit_popup_msg;
	public static final int dcs_issuance_processing_view_addl_info=2131887353;
	public static final int dcs_issuance_processing_view_info=2131887354;
	public static final int dcs_landing_page_card_request_text=2131887355;
	public static final int dcs_loading_title_text;
	public static final int dcs_message_invalid;
	public static final int dcs_message_required;
	public static final int dcs_mfa_security_token_description=2131887359;
	public static final int dcs_mobile_number_verification_screen_title=2131887360;
	public static final int dcs_next_card_text=2131887361;
	public static final int dcs_next_text=2131887362;
	public static final int dcs_no_thanks=2131887363;
	public static final int dcs_not_eligible_addl_info;
	public static final int dcs_not_eligible_contact_number=2131887365;
	public static final int dcs_not_eligible_contact_us_text=2131887366;
	public static final int dcs_not_eligible_info;
	public static final int dcs_not_eligible_sub_text=2131887368;
	public static final int dcs_not_eligible_text=2131887369;
	public static final int dcs_not_received_security_token_text;
	public static final int dcs_not_your_current_address_text=2131887371;
	public static final int dcs_pending_review_addl_info;
	public static final int dcs_pending_review_info;
	public static final int dcs_phone_number_addl_info=2131887374;
	public static final int dcs_phone_number_entered_wrong_text;
	public static final int dcs_phone_number_hint_text=2131887376;
	public static final int dcs_phone_number_text=2131887377;
	public static final int dcs_plastic_card_addl_info=2131887378;
	public static final int dcs_plastic_card_sub_text=2131887379;
	public static final int dcs_plastic_contact_us_text=2131887380;
	public static final int dcs_pre_ici_heading=2131887381;
	public static final int dcs_previous_card_text=2131887382;
	public static final int dcs_product_type_screen_title;
	public static final int dcs_reject_addl_info;
	public static final int dcs_reject_info;
	public static final int dcs_resend_new_token_text;
	public static final int dcs_samsung_pay=2131887387;
	public static final int dcs_save_and_return_later_text;
	public static final int dcs_save_application_msg;
	public static final int dcs_save_text;
	public static final int dcs_scan_id_back_msg=2131887391;
	public static final int dcs_scan_id_front_msg=2131887392;
	public static final int dcs_scan_image_not_valid_msg=2131887393;
	public static final int dcs_scan_instruction=2131887394;
	public static final int dcs_scan_photo_id_text=2131887395;
	public static final int dcs_scan_retry_count_exceed_msg=2131887396;
	public static final int dcs_scan_select_title=2131887397;
	public static final int dcs_scan_type_passport=2131887398;
	public static final int dcs_scan_type_state_id=2131887399;
	public static final int dcs_screen_discontinuation_msg=2131887400;
	public static final int dcs_screen_discontinuation_title=2131887401;
	public static final int dcs_security_token_hint_text=2131887402;
	public static final int dcs_security_token_text;
	public static final int dcs_select_digital_wallet_screen_desc=2131887404;
	public static final int dcs_select_digital_wallet_screen_title;
	public static final int dcs_select_user_msg;
	public static final int dcs_send_plastic_card_text=2131887407;
	public static final int dcs_sign_application_text=2131887408;
	public static final int dcs_signature_close_text=2131887409;
	public static final int dcs_signature_dialog_title_sign;
	public static final int dcs_signature_dialog_title_type;
	public static final int dcs_signature_hint_text=2131887412;
	public static final int dcs_signature_image_not_found;
	public static final int dcs_signature_text=2131887414;
	public static final int dcs_signature_title=2131887415;
	public static final int dcs_spinner_place_holder;
	public static final int dcs_ssn_please_try_again_later;
	public static final int dcs_start_new_application_info;
	public static final int dcs_start_new_application_question;
	public static final int dcs_still_having_trouble_text;
	public static final int dcs_take_selfie_text=2131887421;
	public static final int dcs_terms_decline_info;
	public static final int dcs_terms_decline_question;
	public static final int dcs_token_receving_method_text=2131887424;
	public static final int dcs_token_verification_title;
	public static final int dcs_user_verification_error_message;
	public static final int dcs_user_verification_error_message_not_primary_user;
	public static final int dcs_user_verification_error_message_not_primary_user_information;
	public static final int dcs_username_and_password_text=2131887429;
	public static final int dcs_verify_text=2131887430;
	public static final int dcs_wrong_journey_type_msg=2131887431;
	public static final int dcs_your_digital_card_here_text=2131887432;
	public static final int default_currency;
	public static final int default_error_msg=2131887434;
	public static final int denied_transaction_reason_1_displayname=2131887436;
	public static final int denied_transaction_reason_7_displayname=2131887437;
	public static final int depositPosted;
	public static final int deposit_check;
	public static final int deposit_check_amount=2131887440;
	public static final int deposit_check_enter_amout=2131887441;
	public static final int deposit_check_info=2131887442;
	public static final int deposit_check_link;
	public static final int depositedMesaage=2131887444;
	public static final int desc_digital_and_physical_card=2131887445;
	public static final int description=2131887446;
	public static final int different_user_text_change_to_bold;
	public static final int digital_card=2131887448;
	public static final int directions=2131887449;
	public static final int directions_not_available;
	public static final int disabled;
	public static final int dispatch_queue_debug_format_suppressed_by=2131887452;
	public static final int dispatch_queue_debug_format_suppressed_no_consent=2131887453;
	public static final int dispatch_queue_debug_queued_batch=2131887454;
	public static final int dispatch_queue_debug_queued_battery_low=2131887455;
	public static final int dispatch_queue_debug_queued_by_request=2131887456;
	public static final int dispatch_queue_debug_queued_dispatcher_not_ready=2131887457;
	public static final int dispatch_queue_debug_queued_no_network=2131887458;
	public static final int dispatch_queue_debug_queued_no_wifi=2131887459;
	public static final int dispatch_queue_debug_queued_user_preferences_unknown=2131887460;
	public static final int dispatch_router_flush_reason=2131887461;
	public static final int dispatch_router_join_trace=2131887462;
	public static final int dispatch_router_leave_trace=2131887463;
	public static final int dispatch_router_update_trace=2131887464;
	public static final int dispute;
	public static final int dollar;
	public static final int dollar_text=2131887467;
	public static final int dollars=2131887468;
	public static final int double_tap_view_details=2131887469;
	public static final int download=2131887470;
	public static final int dyscan_camera_error=2131887471;
	public static final int dyscan_torrator=2131887472;
	public static final int dyscan_flashlight_off_button_hint=2131887473;
	public static final int dyscan_flashlight_on_button_hint=2131887474;
	public static final int dyscan_horizontal_button_hint=2131887475;
	public static final int dyscan_scan_your_card_en=2131887476;
	public static final int dyscan_scan_your_card_es=2131887477;
	public static final int dyscan_scan_your_card_pt=2131887478;
	public static final int dyscan_vertical_button_hint=2131887479;
	public static final int edit_travel_event=2131887480;
	public static final int educational_button_continue=2131887481;
	public static final int email=2131887482;
	public static final int email_id_begin_desc;
	public static final int email_id_end_desc;
	public static final int email_subject;
	public static final int email_transaction;
	public static final int email_transaction_no_caps=2131887487;
	public static final int empty_card_content=2131887488;
	public static final int enabled=2131887489;
	public static final int encr_algorithm;
	public static final int end_date;
	public static final int enter_address=2131887492;
	public static final int enter_amount=2131887493;
	public static final int enter_contact_no=2131887494;
	public static final int enter_country_name;
	public static final int enter_paypal_credentials_info=2131887496;
	public static final int error_icon_content_description=2131887497;
	public static final int establishing_text=2131887498;
	public static final int eula_canclation_msg;
	public static final int eula_dialog_back;
	public static final int eula_dialog_cancel=2131887501;
	public static final int eula_label_agree;
	public static final int eula_label_cancel;
	public static final int eula_page_title;
	public static final int expanded_desc=2131887505;
	public static final int expiry_date=2131887506;
	public static final int exposed_dropdown_menu_content_description=2131887507;
	public static final int fab_transformation_scrim_behavior=2131887508;
	public static final int fab_transformation_sheet_behavior=2131887509;
	public static final int facebook=2131887510;
	public static final int fallback_menu_item_copy_link=2131887511;
	public static final int fallback_menu_item_open_in_browser=2131887512;
	public static final int fallback_menu_item_share_link=2131887513;
	public static final int fcm_fallback_notification_channel_label=2131887514;
	public static final int filter_button;
	public static final int find_us_link;
	public static final int fingerprint_dialog_touch_sensor=2131887517;
	public static final int fingerprint_enable_title;
	public static final int fingerprint_error_hw_not_available=2131887519;
	public static final int fingerprint_error_hw_not_present=2131887520;
	public static final int fingerprint_error_lockout=2131887521;
	public static final int fingerprint_error_no_fingerprints=2131887522;
	public static final int fingerprint_error_user_canceled=2131887523;
	public static final int fingerprint_not_recognized=2131887524;
	public static final int finish_today_description;
	public static final int finish_today_heading;
	public static final int floating_button_text;
	public static final int forgot_password_link;
	public static final int fraud_alert_select_one=2131887529;
	public static final int fraud_alert_title=2131887530;
	public static final int fraud_confirmation;
	public static final int friday=2131887532;
	public static final int friday_complete;
	public static final int from_text=2131887534;
	public static final int fund_transfer;
	public static final int fund_transfer_confirmation;
	public static final int fund_transfer_desc=2131887537;
	public static final int gallery=2131887538;
	public static final int generic_error_user_canceled=2131887540;
	public static final int get_new_card_link;
	public static final int get_new_card_title;
	public static final int google_geocode_api;
	public static final int google_pay_card_info;
	public static final int google_place_api;
	public static final int google_place_details_api;
	public static final int google_route_api;
	public static final int google_street_api;
	public static final int google_verify_app_message;
	public static final int googlepay_package_name;
	public static final int header_pending_transaction;
	public static final int header_tag=2131887556;
	public static final int heading;
	public static final int help_with_this_page_link=2131887558;
	public static final int helpid_account_details=2131887559;
	public static final int helpid_account_threshold=2131887560;
	public static final int helpid_alert_card_threshold;
	public static final int helpid_alert_location_preference;
	public static final int helpid_alert_merchant_prefernce;
	public static final int helpid_alert_transaction_prefernce;
	public static final int helpid_card_details=2131887565;
	public static final int helpid_change_pwd=2131887566;
	public static final int helpid_contact_us=2131887567;
	public static final int helpid_control_card_threshold;
	public static final int helpid_control_location_preference;
	public static final int helpid_control_merchant_prefernce;
	public static final int helpid_control_transaction_prefernce;
	public static final int helpid_delegate_card=2131887572;
	public static final int helpid_device_setting=2131887573;
	public static final int helpid_donot_disturb=2131887574;
	public static final int helpid_find_us;
	public static final int helpid_fingerprint=2131887576;
	public static final int helpid_fund_transfer=2131887577;
	public static final int helpid_manage_portfolio=2131887578;
	public static final int helpid_messages=2131887579;
	public static final int helpid_new_registration=2131887580;
	public static final int helpid_passcode=2131887581;
	public static final int helpid_personal_info=2131887582;
	public static final int helpid_portfolio=2131887583;
	public static final int helpid_preference_list_alert=2131887584;
	public static final int helpid_preference_list_control;
	public static final int helpid_screen_credit_score=2131887586;
	public static final int helpid_screen_my_spend=2131887587;
	public static final int helpid_screens_cardfree_cash=2131887588;
	public static final int helpid_screens_depositcheck=2131887589;
	public static final int helpid_screens_fraudalert=2131887590;
	public static final int helpid_screens_legal=2131887591;
	public static final int helpid_screens_manage_card=2131887592;
	public static final int helpid_screens_my_merchants=2131887593;
	public static final int helpid_screens_replace_my_card=2131887594;
	public static final int helpid_screens_report_lost_stolen=2131887595;
	public static final int helpid_setttings=2131887596;
	public static final int helpid_transactions;
	public static final int helpid_transactions_account;
	public static final int helpid_transactions_card;
	public static final int hide;
	public static final int hide_bottom_view_on_scroll_behavior=2131887601;
	public static final int hide_button;
	public static final int hint_transaction_amount=2131887603;
	public static final int hint_transaction_amount_in;
	public static final int home_link;
	public static final int icon_content_description=2131887606;
	public static final int in;
	public static final int insightadap_card_no=2131887608;
	public static final int insightadap_data=2131887609;
	public static final int install;
	public static final int international;
	public static final int intro_email;
	public static final int intro_message=2131887613;
	public static final int invalid_amount;
	public static final int invalid_amount_max_amount;
	public static final int invalid_country;
	public static final int invalid_date;
	public static final int item_view_role_description=2131887618;
	public static final int items_in_list_desc;
	public static final int itsnotme=2131887620;
	public static final int itsnotme_confirmation;
	public static final int label_accept=2131887622;
	public static final int label_account_detail_description=2131887623;
	public static final int label_account_details;
	public static final int label_amount=2131887625;
	public static final int label_confirm_info=2131887626;
	public static final int label_confirmation=2131887627;
	public static final int label_confirmation_number=2131887628;
	public static final int label_controls_description=2131887629;
	public static final int label_deny=2131887630;
	public static final int label_email_option=2131887631;
	public static final int label_select_an_account;
	public static final int label_status=2131887633;
	public static final int label_to;
	public static final int label_transaction_date=2131887635;
	public static final int label_travel_plan_contact_number=2131887636;
	public static final int label_travel_plan_travel_dates=2131887637;
	public static final int label_travel_plan_travelling_to=2131887638;
	public static final int landing_page_digital_wallet_add_cards_to_google=2131887639;
	public static final int landing_page_digital_wallet_no_cards_to_add;
	public static final int landing_page_digital_wallet_sub_title=2131887641;
	public static final int landing_page_digital_wallet_title;
	public static final int landing_page_fico_score_sub_txt_view=2131887643;
	public static final int landing_page_fico_score_title=2131887644;
	public static final int landing_page_fico_score_txt_view=2131887645;
	public static final int last_update;
	public static final int latest_transactions;
	public static final int launch_directly=2131887648;
	public static final int launch_directly_secondTime=2131887649;
	public static final int legal_and_help_link;
	public static final int level_transfer_amount=2131887651;
	public static final int library_android_database_sqlcipher_author=2131887652;
	public static final int library_android_database_sqlcipher_authorWebsite=2131887653;
	public static final int library_android_database_sqlcipher_isOpenSource=2131887654;
	public static final int library_android_database_sqlcipher_libraryDescription=2131887655;
	public static final int library_android_database_sqlcipher_libraryName=2131887656;
	public static final int library_android_database_sqlcipher_libraryVersion=2131887657;
	public static final int library_android_database_sqlcipher_libraryWebsite=2131887658;
	public static final int library_android_database_sqlcipher_licenseLink=2131887659;
	public static final int library_android_database_sqlcipher_repositoryLink=2131887660;
	public static final int link;
	public static final int linked_card=2131887662;
	public static final int linked_card_desc=2131887663;
	public static final int location_alert;
	public static final int location_on_off_title_alert=2131887665;
	public static final int location_on_off_title_control=2131887666;
	public static final int logger_dispatch_send=2131887667;
	public static final int logger_error_caught_exception=2131887668;
	public static final int logger_rcvd_publish_settings=2131887669;
	public static final int logout_link;
	public static final int logout_msg=2131887671;
	public static final int low_balance_alert_description=2131887672;
	public static final int manage_portfolio_link;
	public static final int mass_enabled_policy_label=2131887674;
	public static final int material_slider_range_end=2131887675;
	public static final int material_slider_range_start=2131887676;
	public static final int mdtp_ampm_circle_radius_multiplier=2131887677;
	public static final int mdtp_cancel=2131887678;
	public static final int mdtp_circle_radius_multiplier=2131887679;
	public static final int mdtp_circle_radius_multiplier_24HourMode=2131887680;
	public static final int mdtp_date_v1_monthyear=2131887681;
	public static final int mdtp_day_of_week_label_typeface=2131887682;
	public static final int mdtp_day_picker_description=2131887683;
	public static final int mdtp_deleted_key=2131887684;
	public static final int mdtp_done_label=2131887685;
	public static final int mdtp_hour_picker_description=2131887686;
	public static final int mdtp_item_is_selected=2131887687;
	public static final int mdtp_minute_picker_description=2131887688;
	public static final int mdtp_numbers_radius_multiplier_inner=2131887689;
	public static final int mdtp_numbers_radius_multiplier_normal=2131887690;
	public static final int mdtp_numbers_radius_multiplier_outer=2131887691;
	public static final int mdtp_ok=2131887692;
	public static final int mdtp_radial_numbers_typeface=2131887693;
	public static final int mdtp_sans_serif=2131887694;
	public static final int mdtp_second_picker_description=2131887695;
	public static final int mdtp_select_day=2131887696;
	public static final int mdtp_select_hours=2131887697;
	public static final int mdtp_select_minutes=2131887698;
	public static final int mdtp_select_seconds=2131887699;
	public static final int mdtp_select_year=2131887700;
	public static final int mdtp_selection_radius_multiplier=2131887701;
	public static final int mdtp_text_size_multiplier_inner=2131887702;
	public static final int mdtp_text_size_multiplier_normal=2131887703;
	public static final int mdtp_text_size_multiplier_outer=2131887704;
	public static final int mdtp_time_placeholder=2131887705;
	public static final int mdtp_time_separator=2131887706;
	public static final int mdtp_year_picker_description=2131887707;

	public static final int memo;
	public static final int memo_title = 2131887709;
	public static final int menu_add_card;
	public static final int menu_add_country;
	public static final int menu_add_region = 2131887712;
	public static final int menu_add_travel_event = 2131887713;
	public static final int menu_change_access = 2131887714;
	public static final int menu_change_password;
	public static final int menu_contact_us = 2131887716;
	public static final int menu_delete_location;
	public static final int menu_description;
	public static final int menu_device_setting;
	public static final int menu_donot_disturb;
	public static final int menu_edit = 2131887721;
	public static final int menu_edit_location;
	public static final int menu_edit_region_name;
	public static final int menu_email_notifications;
	public static final int menu_find_us = 2131887725;
	public static final int menu_fingerprint = 2131887726;
	public static final int menu_header_title = 2131887727;
	public static final int menu_launch_Parent = 2131887728;
	public static final int menu_legal_and_help;
	public static final int menu_login_learn_more;
	public static final int menu_logout = 2131887731;
	public static final int menu_manage_location = 2131887732;
	public static final int menu_manage_portfolio = 2131887733;
	public static final int menu_messages = 2131887734;
	public static final int menu_option_delete = 2131887735;
	public static final int menu_personal_info;
	public static final int menu_portfolio = 2131887737;
	public static final int menu_privacy_policy;
	public static final int menu_send_app_info;
	public static final int menu_set_passcode;
	public static final int menu_settings;
	public static final int menu_tell_me_more;
	public static final int menu_terms_conditions;
	public static final int menu_title_general;
	public static final int menu_title_security;
	public static final int menu_transactions = 2131887746;
	public static final int menu_user_migration;
	public static final int menu_versionNumberPrefix;
	public static final int merchant_alert;
	public static final int merchant_control;
	public static final int merchant_id_format;
	public static final int message_amount_greater_than_zero;
	public static final int message_complete_field = 2131887753;
	public static final int message_enter_valid_amount;
	public static final int message_enter_valid_data;
	public static final int message_install_from_google_play;
	public static final int message_mendetory_fields;
	public static final int message_monthly_limit_amount_empty;
	public static final int message_threshold_amount_empty;
	public static final int message_weekly_limit_amount_empty = 2131887760;
	public static final int messages_link;
	public static final int mobile_banking_link;
	public static final int mobile_remote_deposit;
	public static final int monday = 2131887764;
	public static final int monday_complete;
	public static final int monthly_id_format;
	public static final int monthly_limit = 2131887767;
	public static final int monthly_limit_not_set = 2131887768;
	public static final int monthly_limit_not_set_help;
	public static final int more_button_accessibility;
	public static final int more_options;
	public static final int more_options_description;
	public static final int msg_add_region_location_search_dialog;
	public static final int msg_deprecated_api;
	public static final int msg_google_play_service_required;
	public static final int msg_non_supported_device;
	public static final int msg_security_provider_not_uptodate;
	public static final int msg_unsupported_server = 2131887778;
	public static final int mtrl_badge_numberless_content_description = 2131887779;
	public static final int mtrl_chip_close_icon_content_description = 2131887780;
	public static final int mtrl_exceed_max_badge_number_content_description = 2131887781;
	public static final int mtrl_exceed_max_badge_number_suffix = 2131887782;
	public static final int mtrl_picker_a11y_next_month = 2131887783;
	public static final int mtrl_picker_a11y_prev_month = 2131887784;
	public static final int mtrl_picker_announce_current_selection = 2131887785;
	public static final int mtrl_picker_cancel = 2131887786;
	public static final int mtrl_picker_confirm = 2131887787;
	public static final int mtrl_picker_date_header_selected = 2131887788;
	public static final int mtrl_picker_date_header_title = 2131887789;
	public static final int mtrl_picker_date_header_unselected = 2131887790;
	public static final int mtrl_picker_day_of_week_column_header = 2131887791;
	public static final int mtrl_picker_invalid_format = 2131887792;
	public static final int mtrl_picker_invalid_format_example = 2131887793;
	public static final int mtrl_picker_invalid_format_use = 2131887794;
	public static final int mtrl_picker_invalid_range = 2131887795;
	public static final int mtrl_picker_navigate_to_year_description = 2131887796;
	public static final int mtrl_picker_out_of_range = 2131887797;
	public static final int mtrl_picker_range_header_only_end_selected = 2131887798;
	public static final int mtrl_picker_range_header_only_start_selected = 2131887799;
	public static final int mtrl_picker_range_header_selected = 2131887800;
	public static final int mtrl_picker_range_header_title = 2131887801;
	public static final int mtrl_picker_range_header_unselected = 2131887802;
	public static final int mtrl_picker_save = 2131887803;
	public static final int mtrl_picker_text_input_date_hint = 2131887804;
	public static final int mtrl_picker_text_input_date_range_end_hint = 2131887805;
	public static final int mtrl_picker_text_input_date_range_start_hint = 2131887806;
	public static final int mtrl_picker_text_input_day_abbr = 2131887807;
	public static final int mtrl_picker_text_input_month_abbr = 2131887808;
	public static final int mtrl_picker_text_input_year_abbr = 2131887809;
	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131887810;
	public static final int mtrl_picker_toggle_to_day_selection = 2131887811;
	public static final int mtrl_picker_toggle_to_text_input_mode = 2131887812;
	public static final int mtrl_picker_toggle_to_year_selection = 2131887813;
	public static final int my_location;
	public static final int my_location_different_user;
	public static final int my_region;
	public static final int myspend_value = 2131887817;
	public static final int name = 2131887818;
	public static final int negative_btn_error = 2131887819;
	public static final int new_account_details = 2131887820;
	public static final int new_deposit_check = 2131887821;
	public static final int new_deposit_check_title;
	public static final int new_googlepay_package_name;
	public static final int new_password;
	public static final int no_card_tranasactions_msg = 2131887825;
	public static final int no_deposit_check_data = 2131887826;
	public static final int no_email_setup;
	public static final int no_spend;
	public static final int no_transaction_available_on_map;
	public static final int no_transaction_available_to_display = 2131887831;
	public static final int no_transaction_for_any_month_location_cluster;
	public static final int no_transaction_for_this_month = 2131887833;
	public static final int no_transaction_for_this_month_location_cluster = 2131887834;
	public static final int none;
	public static final int of_for_page_indicator;
	public static final int of_page_for_page_indicator;
	public static final int ofw_transaction_select_one;
	public static final int ofw_txn_title;
	public static final int onbaording_devicelocation_bodydescription1_text;
	public static final int onbaording_devicelocation_control_swtich_title_text;
	public static final int onbaording_devicelocation_pagedescription_text;
	public static final int onbaording_location_services_link;
	public static final int onbaording_mylocation_bodydescription1_text;
	public static final int onbaording_mylocation_bodydescription2_text;
	public static final int onbaording_mylocation_pagedescription_text;
	public static final int onbaording_placeholderEndingIn_text = 2131887847;
	public static final int onbaording_settings_save_failure_bodydescription1_text;
	public static final int onbaording_setup_cancel_text;
	public static final int onbaording_sharedcard_bodydescription1_text = 2131887850;
	public static final int onbaording_sharedcard_control_swtich_title_text = 2131887851;
	public static final int onbaording_sharedcard_pagedescription_text = 2131887852;
	public static final int onbaording_transactions_bodydescription1_single_text;
	public static final int onbaording_transactions_bodydescription1_text;
	public static final int onbaording_transactions_control_atm_offstatus_text;
	public static final int onbaording_transactions_control_online_offstatus_text;
	public static final int onbaording_transactions_pagedescription_text;
	public static final int onboarding_my_location_quit_setup;
	public static final int onboarding_transaction_disable_for;
	public static final int onboarding_transaction_type;
	public static final int onboarding_wizard_button_cancel_text = 2131887861;
	public static final int onboarding_wizard_button_next_text = 2131887862;
	public static final int onboarding_wizard_welcome_screen_text = 2131887863;
	public static final int online_other_transactions;
	public static final int or = 2131887865;
	public static final int otp_help_checkJunkFolder_text;
	public static final int otp_help_checkoutthese;
	public static final int otp_help_contactIssuerForEmailEdit_text;
	public static final int otp_help_emailNotInJunkFolder_text;
	public static final int otp_help_phone_number_incorrect_contact_card_issuer;
	public static final int otp_help_phone_number_not_entered_correct;
	public static final int page_ref = 2131887872;
	public static final int password_description;
	public static final int password_secure_edittext;
	public static final int password_toggle_content_description = 2131887875;
	public static final int past_date;
	public static final int path_password_eye = 2131887877;
	public static final int path_password_eye_mask_strike_through = 2131887878;
	public static final int path_password_eye_mask_visible = 2131887879;
	public static final int path_password_strike_through = 2131887880;
	public static final int payment_option_bi_weekly;
	public static final int payment_option_monthly;
	public static final int payment_option_weekly;
	public static final int pending = 2131887884;
	public static final int permission_denied_always = 2131887885;
	public static final int phone_number_masked_accessibility;
	public static final int physical_card = 2131887887;
	public static final int pleaseWait = 2131887888;
	public static final int pleaseWaitText;
	public static final int policy_label;
	public static final int privacy_page_title;
	public static final int privacy_policy;
	public static final int processing = 2131887893;
	public static final int profile_retriever_debug_profile_match = 2131887894;
	public static final int profile_retriever_error_bad_profile = 2131887895;
	public static final int profile_retriever_error_http = 2131887896;
	public static final int publish_settings_retriever_disabled = 2131887898;
	public static final int publish_settings_retriever_fetching = 2131887899;
	public static final int publish_settings_retriever_malformed_json = 2131887900;
	public static final int publish_settings_retriever_no_change = 2131887901;
	public static final int publish_settings_retriever_no_mps = 2131887902;
	public static final int push_provisioning_added;
	public static final int push_provisioning_can_add = 2131887904;
	public static final int push_provisioning_google_pay;
	public static final int push_provisioning_paypal_can_add;
	public static final int push_provisioning_paypal_can_add_another;
	public static final int push_provisioning_paypal_linked_accounts;
	public static final int rand_algorithm = 2131887909;
	public static final int rand_provider = 2131887910;
	public static final int rate_app_promp_message;
	public static final int rate_app_promp_option_cancel = 2131887912;
	public static final int rate_app_promp_option_rate = 2131887913;
	public static final int rate_app_promp_title;
	public static final int recent_reposit = 2131887915;
	public static final int refresh_description;
	public static final int register_account_content = 2131887917;
	public static final int register_account_help_text = 2131887918;
	public static final int register_button_accept;
	public static final int register_button_continue = 2131887920;
	public static final int register_card_authentication_content;
	public static final int register_card_authentication_title = 2131887922;
	public static final int register_card_bottombar_content = 2131887923;
	public static final int register_card_content = 2131887924;
	public static final int register_card_title = 2131887925;
	public static final int registration_policy_label;
	public static final int registration_policy_label_account;
	public static final int remove;
	public static final int remove_card_from_paypal = 2131887929;
	public static final int remove_card_link = 2131887930;
	public static final int remove_card_paypal_dialog_body;
	public static final int remove_card_paypal_dialog_title;
	public static final int remove_tag;
	public static final int required_fields;
	public static final int required_fields_selection = 2131887935;
	public static final int reset_tocken;
	public static final int rooted_device_message;
	public static final int saturday = 2131887938;
	public static final int saturday_complete;
	public static final int save_button_accessibility;
	public static final int scan_card_button = 2131887941;
	public static final int scan_card_message = 2131887942;
	public static final int search_button;
	public static final int search_menu_title = 2131887945;
	public static final int security_tocken;
	public static final int see_on_map = 2131887947;
	public static final int select_account_text;
	public static final int select_all = 2131887949;
	public static final int select_differnt_from_to_account;
	public static final int select_merchant_alert = 2131887951;
	public static final int select_merchant_control;
	public static final int select_month = 2131887953;
	public static final int select_transaction_alert = 2131887954;
	public static final int select_transaction_control;
	public static final int select_year = 2131887956;
	public static final int selected_date;
	public static final int send;
	public static final int send_button;
	public static final int send_invite_button;
	public static final int send_security_tocken;
	public static final int session_expired = 2131887963;
	public static final int settings_link;
	public static final int show;
	public static final int show_button;
	public static final int si_card_selection_ending_text;
	public static final int skip_this_step_link;
	public static final int spend = 2131887969;
	public static final int spend_insights_title;
	public static final int spend_on_card;
	public static final int spend_on_cards;
	public static final int spend_on_cards_content_desc = 2131887973;
	public static final int ssn_number_accessibility = 2131887974;
	public static final int start_a_new_application = 2131887975;
	public static final int start_date;
	public static final int state_level_transactions;
	public static final int status_bar_notification_info_overflow = 2131887978;
	public static final int sub_title_device_loc_service_off = 2131887979;
	public static final int sub_title_disable_international;
	public static final int sub_title_disable_international_myloc;
	public static final int sub_title_disable_international_myregion;
	public static final int sub_title_disable_myloc = 2131887983;
	public static final int sub_title_disable_myloc_myregion;
	public static final int sub_title_disable_myregion = 2131887985;
	public static final int submit_button_accessibility = 2131887986;
	public static final int subtitile_allowed_country = 2131887987;
	public static final int subtitle_for_alert = 2131887988;
	public static final int subtitle_for_control = 2131887989;
	public static final int sunday = 2131887990;
	public static final int sunday_complete;
	public static final int switch_off;
	public static final int switch_on;
	public static final int tab_land_spend_what_content_desc;
	public static final int tab_land_spend_when_content_desc;
	public static final int tab_land_spend_where_content_desc;
	public static final int tab_spend_graph_link_content_desc = 2131887997;
	public static final int tab_spend_what;
	public static final int tab_spend_what_content_desc;
	public static final int tab_spend_what_graph_content_desc = 2131888000;
	public static final int tab_spend_when;
	public static final int tab_spend_when_content_desc;
	public static final int tab_spend_when_graph_content_desc = 2131888003;
	public static final int tab_spend_where;
	public static final int tab_spend_where_content_desc;
	public static final int tab_spend_where_graph_content_desc = 2131888006;
	public static final int tag_title;
	public static final int tagbridge_detected_command = 2131888008;
	public static final int tagbridge_no_command_found = 2131888009;
	public static final int tap_here = 2131888010;
	public static final int tap_to_add_country;
	public static final int tap_to_add_region;
	public static final int tap_to_add_travel_plan;
	public static final int tealium_error_init = 2131888014;
	public static final int tealium_init_with = 2131888015;
	public static final int terms_conditions;
	public static final int text_billing_address = 2131888017;
	public static final int text_countries;
	public static final int text_current_password_hint = 2131888019;
	public static final int text_feedback = 2131888020;
	public static final int text_forgot_loginid_hint = 2131888021;
	public static final int text_last_trans_type;
	public static final int text_login_hint = 2131888023;
	public static final int text_login_information = 2131888024;
	public static final int text_password_hint = 2131888025;
	public static final int text_password_reenter_hint = 2131888026;
	public static final int text_personal_information = 2131888027;
	public static final int text_security_code = 2131888028;
	public static final int text_travel_plan;
	public static final int text_usermigration_login_hint;
	public static final int text_usermigration_password_hint;
	public static final int third_party_email_content;
	public static final int threads = 2131888033;
	public static final int threshold_alert_excl_recur_trans;
	public static final int threshold_merchant_type;
	public static final int threshold_policy = 2131888036;
	public static final int threshold_transaction_type;
	public static final int thursday = 2131888038;
	public static final int thursday_complete;
	public static final int tips_add_shared_access_level;
	public static final int tips_alert_pref;
	public static final int tips_alert_pref_location_mycountry;
	public static final int tips_alert_pref_location_mylocation;
	public static final int tips_alert_pref_location_myregion;
	public static final int tips_control_pref;
	public static final int tips_control_pref_location_mycountry;
	public static final int tips_control_pref_location_mylocation;
	public static final int tips_control_pref_location_myregion;
	public static final int tips_settings_primary_device;
	public static final int tite_tips_add_shared_access_level_full_access = 2131888050;
	public static final int tite_tips_add_shared_access_level_restricted_access = 2131888051;
	public static final int title_account = 2131888052;
	public static final int title_action_required;
	public static final int title_add_home_country;
	public static final int title_alerts_generated = 2131888055;
	public static final int title_atm_id;
	public static final int title_block_international;
	public static final int title_deposit_check_recent_activity = 2131888058;
	public static final int title_error = 2131888059;
	public static final int title_from_account;
	public static final int title_hours_of_operation;
	public static final int title_international = 2131888062;
	public static final int title_merchant_store_no;
	public static final int title_merchant_terminal_id;
	public static final int title_my_region;
	public static final int title_payment_method;
	public static final int title_posted_date = 2131888067;
	public static final int title_purchase_type;
	public static final int title_tips_alert_pref;
	public static final int title_tips_alert_pref_location_mycountry;
	public static final int title_tips_alert_pref_location_mylocation;
	public static final int title_tips_alert_pref_location_myregion;
	public static final int title_tips_control_pref;
	public static final int title_tips_control_pref_location_mycountry;
	public static final int title_tips_control_pref_location_mylocation;
	public static final int title_tips_control_pref_location_myregion;
	public static final int title_to_account;
	public static final int title_tracing_id;
	public static final int title_travel_contact = 2131888079;
	public static final int title_travel_plane;
	public static final int title_txn_account = 2131888081;
	public static final int title_txn_account_no;
	public static final int title_txn_card_no = 2131888083;
	public static final int title_txn_date = 2131888084;
	public static final int title_txn_from_account;
	public static final int title_txn_to_account;
	public static final int tnc_page_title;
	public static final int to_text = 2131888088;
	public static final int toggle_button_checked;
	public static final int toggle_button_unchecked;
	public static final int toggle_checked;
	public static final int toggle_unchecked;
	public static final int too_many_attempts = 2131888093;
	public static final int total_spend_on_card = 2131888094;
	public static final int transaction;
	public static final int transaction_alert;
	public static final int transaction_control;
	public static final int transaction_link;
	public static final int transaction_list_item_action;
	public static final int transaction_search;
	public static final int transaction_search_category_business;
	public static final int transaction_search_category_family;
	public static final int transaction_search_category_none = 2131888103;
	public static final int transaction_search_category_personal;
	public static final int transaction_search_category_untagged = 2131888105;
	public static final int transaction_tag;
	public static final int transactions;
	public static final int transactions_fee_may_apply = 2131888108;
	public static final int transactions_on_map;
	public static final int transction_atm__sub_title;
	public static final int transferred;
	public static final int tuesday = 2131888112;
	public static final int tuesday_complete;
	public static final int twitter = 2131888114;
	public static final int txn_amount = 2131888115;
	public static final int txn_title = 2131888116;
	public static final int txns_title;
	public static final int txt_add_a_memo = 2131888118;
	public static final int txt_add_a_memo_desc = 2131888119;
	public static final int txt_add_a_memo_edit_desc;
	public static final int txt_memo;
	public static final int txt_title_tag = 2131888122;
	public static final int txt_title_tag_desc;
	public static final int unfinished_application_description = 2131888125;
	public static final int unfinished_application_heading = 2131888126;
	public static final int unknown_error;
	public static final int upload = 2131888128;
	public static final int uploadMessage = 2131888129;
	public static final int use_fingerprint_link;
	public static final int use_password = 2131888131;
	public static final int usermigration_forgot_password_help_text;
	public static final int usermigration_forgot_password_text = 2131888134;
	public static final int usermigration_login_popup_close_text = 2131888135;
	public static final int usermigration_login_popup_pageinfo_text;
	public static final int usermigration_page_info_text;
	public static final int usermigration_popup_contineu_button_text;
	public static final int usermigration_proceed_button;
	public static final int usermigration_result_page_description_failure;
	public static final int usermigration_result_page_description_success_nocard;
	public static final int usermigration_result_page_description_success_withcards;
	public static final int usermigration_result_page_uninstall_processor_app_text;
	public static final int usermigration_result_status_success_text = 2131888144;
	public static final int usermigration_skip_step_text = 2131888145;
	public static final int usermigration_wizard_title_text;
	public static final int username;
	public static final int username_secure_edittext;
	public static final int usual_greater = 2131888149;
	public static final int valid_through;
	public static final int valid_thru = 2131888151;
	public static final int validation_account_low_balance;
	public static final int view_all = 2131888153;
	public static final int view_all_desc = 2131888154;
	public static final int view_my_spend = 2131888155;
	public static final int view_recent_deposit_check = 2131888156;
	public static final int visitor_profile_retriever_fetching = 2131888157;
	public static final int want_to_use_finger_print;
	public static final int webview_dispatcher_debug_mps_update = 2131888159;
	public static final int webview_dispatcher_error_creating_webview = 2131888160;
	public static final int webview_dispatcher_error_loading_url = 2131888161;
	public static final int webview_dispatcher_error_remote_command_not_allowed = 2131888162;
	public static final int webview_dispatcher_error_render_process_gone = 2131888163;
	public static final int webview_dispatcher_rcvd_error = 2131888164;
	public static final int webview_dispatcher_rcvd_favicon_error = 2131888165;
	public static final int webview_dispatcher_rcvd_http_error = 2131888166;
	public static final int webview_dispatcher_rcvd_ssl_error = 2131888167;
	public static final int webview_dispatcher_rcvd_tag_error = 2131888168;
	public static final int webview_dispatcher_warn_override_url_loading = 2131888169;
	public static final int webview_error = 2131888170;
	public static final int wednesday = 2131888171;
	public static final int wednesday_complete;
	public static final int weekly_limit = 2131888173;
	public static final int you_ve_been_approved = 2131888174;
	public static final int zipcode_city = 2131888175;
	public static final int zoom = 2131888176;
	public static final int zoom_in = 2131888177;
	public static final int zoom_out = 2131888178;


    static {
        PARAM_1 = 2131886080;
        PARAM_2 = 2131886081;
        PARAM_3 = 2131886082;
        PARAM_4 = 2131886083;
        accessibility_double_tap_to_toggle = 2131886111;
        accessibility_read_email_prefix = 2131886113;
        accnt_number_masked_accessibility = 2131886115;
        account_number_masked_accessibility = 2131886123;
        account_select = 2131886124;
        account_threshold_title = 2131886127;
        add_card_msg = 2131886130;
        add_card_to_wallet_select_title_text = 2131886131;
        add_card_to_wallet_text = 2131886132;
        addcard_button_accessibility = 2131886134;
        added_country_message = 2131886135;
        alert_international_description = 2131886141;
        alert_my_location_description = 2131886144;
        alert_my_region_description = 2131886145;
        algorithm = 2131886148;
        amount = 2131886150;
        amount_in_dollars = 2131886151;
        another_user = 2131886153;
        aow_discard_quite_text = 2131886154;
        aow_save_quite_text = 2131886155;
        app_accessibility_switch_off = 2131886157;
        app_accessibility_switch_on = 2131886158;
        app_account_select = 2131886160;
        app_accounts_noFundTransferAvailable_text = 2131886162;
        app_activate_card_page_title = 2131886169;
        app_addcard_addCardTitle_text = 2131886172;
        app_alertpreferene_enableAtleastOneMerchantType_text = 2131886173;
        app_alertpreferene_enableAtleastOneTransactionType_text = 2131886174;
        app_alertpreferene_enterThresholdAmountGreaterThanZero_text = 2131886175;
        app_alertregion_atleastOneRegion_text = 2131886176;
        app_analytics_account_name = 2131886178;
        app_analytics_environment_name = 2131886179;
        app_analytics_profile_name = 2131886180;
        app_appName_value = 2131886182;
        app_appToken_value = 2131886183;
        app_authHeadersKey = 2131886185;
        app_authHeadersValue = 2131886186;
        app_automatic_payment_option_text = 2131886187;
        app_biometric_text = 2131886189;
        app_card_LocationAlertTitle_text = 2131886191;
        app_card_LocationControlTitle_text = 2131886192;
        app_card_number_prefix_text = 2131886195;
        app_cardrow_content_description = 2131886201;
        app_cards_MonthlySepndLimitPreference_text = 2131886202;
        app_cards_TransactionPreference_text = 2131886203;
        app_cards_activity_of_month_text = 2131886205;
        app_cards_addSharedUserTitle_text = 2131886207;
        app_cards_alertsPreference_content_description = 2131886208;
        app_cards_alertsPreference_text = 2131886209;
        app_cards_cardBankLogo_value = 2131886211;
        app_cards_cardImageFrontBin_value = 2131886212;
        app_cards_cardImageFrontType_value = 2131886213;
        app_cards_cardImageFront_bin_type_prefix_value = 2131886214;
        app_cards_cardImageFront_value = 2131886215;
        app_cards_cardOff = 2131886216;
        app_cards_cardOn = 2131886217;
        app_cards_cardStatus_text = 2131886218;
        app_cards_card_control_text = 2131886219;
        app_cards_controlsAndAlertPreference_collapse_description = 2131886225;
        app_cards_controlsAndAlertPreference_expand_description = 2131886227;
        app_cards_controlsAndAlertPreference_text = 2131886228;
        app_cards_controlsPreference_content_description = 2131886229;
        app_cards_controlsPreference_text = 2131886230;
        app_cards_currentSharedUsers_text = 2131886231;
        app_cards_dependentUser_text = 2131886232;
        app_cards_deposits_text = 2131886233;
        app_cards_editHomeCountryTitle_text = 2131886234;
        app_cards_editSharedUserTitle_text = 2131886235;
        app_cards_fullAccess_text = 2131886237;
        app_cards_homeCountryEditAlertDesc_text = 2131886238;
        app_cards_manage_card_text = 2131886242;
        app_cards_optionForFiveMinute_text = 2131886247;
        app_cards_optionUnitNextTranaction_text = 2131886249;
        app_cards_optionUntilITurnOff_text = 2131886250;
        app_cards_pendingSharedUsers_text = 2131886253;
        app_cards_primaryUser_text = 2131886255;
        app_cards_recurring_payments_text = 2131886259;
        app_cards_restrictedAccess_text = 2131886262;
        app_cards_restrictedUserHomeCountryEditAlertDesc_text = 2131886263;
        app_cards_sharedCardUsers_text = 2131886268;
        app_cards_sharedUserCounts_text = 2131886269;
        app_cards_spendAlerts_text_title = 2131886272;
        app_cards_spendControlsDesc_text = 2131886273;
        app_cards_spendControls_text = 2131886274;
        app_cards_tapToSeeMoreDetails_text = 2131886278;
        app_cards_titleCardDetails_text = 2131886279;
        app_cards_titleCardDetails_text_sdk = 2131886280;
        app_cards_titleCardOff_text = 2131886281;
        app_cards_titleCardOnOff_text = 2131886282;
        app_cards_totalSpent_text = 2131886286;
        app_cards_turnOffCard_text = 2131886287;
        app_cards_turnOnCard_text = 2131886288;
        app_cbesAPIVersion_value = 2131886289;
        app_cbesAbsoluteUrl_value = 2131886290;
        app_cbesUrl_value = 2131886291;
        app_changepassword_cannotbeSameAsCurrentpassword_text = 2131886292;
        app_changepassword_changePassword_text = 2131886293;
        app_changepassword_confirmPasswordShouldBeSame_text = 2131886294;
        app_changepassword_enterConfirmPassword_text = 2131886295;
        app_changepassword_enterCurrentPassword_text = 2131886296;
        app_changepassword_enterNewPassword_text = 2131886297;
        app_changepassword_invalidPassword_text = 2131886298;
        app_companion_app_login = 2131886301;
        app_companion_default_hostAppInstruction = 2131886302;
        app_companion_description = 2131886303;
        app_companion_get_parent_app = 2131886305;
        app_companion_get_started = 2131886306;
        app_companion_go_to_parent_app_text = 2131886307;
        app_companion_go_to_parent_app_text_auto_redirection = 2131886308;
        app_companion_intro_title = 2131886309;
        app_companion_sing_in_hyperlink = 2131886311;
        app_companionapp_welcomeTitle_appInstalled_text = 2131886316;
        app_connectionAuthMode_value = 2131886318;
        app_contactInfo_enterEmail_text = 2131886320;
        app_contactInfo_enterFullname_text = 2131886321;
        app_contactus_contactEmail_value = 2131886328;
        app_contactus_emailImage_value = 2131886331;
        app_contactus_facebookImage_value = 2131886332;
        app_contactus_phoneImage_value = 2131886333;
        app_contactus_twitterImage_value = 2131886336;
        app_controlpreferene_enableAtleastOneMerchantType_text = 2131886337;
        app_controlpreferene_enableAtleastOneTransactionType_text = 2131886338;
        app_controlpreferene_enterThresholdAmountGreaterThanZero_text = 2131886339;
        app_controlregion_atleastOneRegion_text = 2131886340;
        app_countries_heading_content_desc = 2131886341;
        app_country_heading_content_desc = 2131886342;
        app_country_of_resident_layout_content_description = 2131886343;
        app_credit_score_enrollment_user_verification_title_text = 2131886348;
        app_credit_scrore_fico_score_registered = 2131886351;
        app_credit_scrore_programs_slider_1_text = 2131886356;
        app_credit_scrore_programs_slider_2_text = 2131886358;
        app_credit_scrore_title_text = 2131886359;
        app_dcsAppToken_value = 2131886360;
        app_dcsFiToken_value = 2131886361;
        app_dcsUrl_value = 2131886362;
        app_default_group_id = 2131886364;
        app_deployment_token = 2131886365;
        app_dnd_donotDisturbTitle_text = 2131886368;
        app_dnd_donotDisturb_toggle_status_off = 2131886369;
        app_dnd_donotDisturb_toggle_status_on = 2131886370;
        app_dnd_pickEndTime_text = 2131886371;
        app_dnd_pickStartTime_text = 2131886372;
        app_dnd_timeZone_text = 2131886373;
        app_enable_fingerprint_text = 2131886374;
        app_face_text = 2131886376;
        app_fiToken_value = 2131886378;
        app_findus_allAtmSearchCriteria_value = 2131886380;
        app_findus_allAtmSearchString_value = 2131886381;
        app_findus_defaultLatitude_value = 2131886382;
        app_findus_defaultLongitude_value = 2131886383;
        app_findus_findUsTitle_text = 2131886384;
        app_findus_installGoogleMap_text = 2131886385;
        app_findus_loadingAllAtms_text = 2131886386;
        app_findus_loadingMyAtms_text = 2131886387;
        app_findus_myAtmSearchCriteria_value = 2131886388;
        app_findus_myAtmSearchString_value = 2131886389;
        app_findus_noLocationFound_text = 2131886390;
        app_findus_noSearchResultFound_text = 2131886391;
        app_findus_showNetwork_text = 2131886392;
        app_fingerprint_description_text1 = 2131886394;
        app_fingerprint_disableFingerprint_text = 2131886396;
        app_fingerprint_enable_text = 2131886397;
        app_fingerprint_loginTitle_text = 2131886398;
        app_fingerprint_settingDesc_text = 2131886400;
        app_fingerprint_settingNotes_text = 2131886401;
        app_fingerprint_text = 2131886404;
        app_fingerprint_warningRememberFingerprintEnabled_text = 2131886405;
        app_forgot_forgotPassword_text = 2131886406;
        app_forgot_forgotUsername_text = 2131886407;
        app_fraudalert_confirmationMessagePrefix_title = 2131886412;
        app_fundtransfer_successTitle_text = 2131886416;
        app_global_accountsTitle_text = 2131886418;
        app_global_all_text = 2131886421;
        app_global_cancel_text = 2131886422;
        app_global_cardsTitle_text = 2131886423;
        app_global_clear_text = 2131886424;
        app_global_confirmSaveChanges_text = 2131886426;
        app_global_contactUs_text = 2131886427;
        app_global_continue_text = 2131886429;
        app_global_decline_text = 2131886431;
        app_global_delete_text = 2131886432;
        app_global_enterNewPassword_text = 2131886437;
        app_global_enterValidEmail_text = 2131886438;
        app_global_face_id_cannot_be_used = 2131886441;
        app_global_feedbackEmail_value = 2131886442;
        app_global_fiName_value = 2131886443;
        app_global_forceUpgradeDesc_text = 2131886444;
        app_global_forceUpgradeTitle_text = 2131886445;
        app_global_fromTime_text = 2131886446;
        app_global_gotoSettingButton_text = 2131886447;
        app_global_gpsDisableTitle_text = 2131886448;
        app_global_gpsDisabledDesc_text = 2131886449;
        app_global_later_text = 2131886450;
        app_global_link_your_card_text = 2131886451;
        app_global_login_text = 2131886455;
        app_global_noFingerprintAvailable_text = 2131886458;
        app_global_noNetworkConnectivity_text = 2131886459;
        app_global_no_text = 2131886460;
        app_global_ok_text = 2131886461;
        app_global_placeholderAnd_text = 2131886462;
        app_global_placeholderAt_text = 2131886463;
        app_global_placeholderEndingIn_text = 2131886464;
        app_global_playstoreUpdateButton_text = 2131886465;
        app_global_rememberUsername_text = 2131886466;
        app_global_save_text = 2131886469;
        app_global_serverUnreachable_text = 2131886471;
        app_global_something_went_wrong_text = 2131886472;
        app_global_submitButton_text = 2131886473;
        app_global_toTime_text = 2131886475;
        app_global_yes_text = 2131886477;
        app_googlePlacesKey_value = 2131886479;
        app_googlePlayUrl_value = 2131886480;
        app_hint_default_amount = 2131886481;
        app_info_appInfoEmailSubject_value = 2131886484;
        app_info_noBaseUrlSet_text = 2131886487;
        app_info_noConfiguredEmail_text = 2131886488;
        app_info_pageTitle_text = 2131886489;
        app_instant_view_authorization_failed_content_text = 2131886493;
        app_instant_view_authorization_failed_title_text = 2131886494;
        app_instant_view_authorized_title_text = 2131886496;
        app_instant_view_canceled_content_text = 2131886499;
        app_instant_view_canceled_title_text = 2131886500;
        app_instant_view_confirm_finger_print_authorize_text = 2131886502;
        app_instant_view_denied_content_text = 2131886503;
        app_instant_view_denied_title_text = 2131886504;
        app_instant_view_enter_username_password_popup_text = 2131886507;
        app_instant_view_enter_valid_passcode_text = 2131886508;
        app_instant_view_one_time_override_title = 2131886509;
        app_instant_view_passcode_authorization_failed_text = 2131886510;
        app_instant_view_reason_for_notification_text = 2131886511;
        app_instant_view_setup_fingerprint_button_text = 2131886512;
        app_landing_contactus_link = 2131886514;
        app_landing_findus_link = 2131886515;
        app_landing_info_link = 2131886517;
        app_landing_info_text = 2131886518;
        app_landing_login_button = 2131886519;
        app_landing_retry_button = 2131886520;
        app_landing_signup_button = 2131886521;
        app_landingpage_newUser_text = 2131886523;
        app_landingpage_userWelcomeMessage_text = 2131886524;
        app_landingscreen__cardsrow_off_text = 2131886525;
        app_landingscreen__cardsrow_on_text = 2131886526;
        app_linkedCardApp_hostAppInstruction = 2131886530;
        app_location_addCountryErrorOnthreshold_text = 2131886531;
        app_location_addRegionErrorOnthreshold_text = 2131886532;
        app_location_addTravelPlanErrorOnthreshold_text = 2131886533;
        app_location_myLocationSetByAnotherUser_text = 2131886534;
        app_location_noWriteCapability_text = 2131886535;
        app_location_outOfVicinityTransactionWillDenied_text = 2131886536;
        app_location_rememberPrimaryDevice_text = 2131886537;
        app_location_setDeviceAsPrimary_text = 2131886538;
        app_location_sharedCardImpact_text = 2131886539;
        app_location_tranactionInVicinity_text = 2131886540;
        app_login_bankLogoImage_value = 2131886541;
        app_login_forgotPassword_text = 2131886545;
        app_login_needHelp_text = 2131886547;
        app_login_useFingerprintConfirmation_text = 2131886548;
        app_login_useFingerprint_text = 2131886549;
        app_loging_learnMore_text = 2131886550;
        app_manage_card_option_report_lost_title = 2131886556;
        app_manage_card_option_travel_plan_text = 2131886560;
        app_manage_card_replace_card_text = 2131886562;
        app_manageportfolio_managePortfolioTitle_text = 2131886564;
        app_manageportfolio_selectAccountsSubTitle_text = 2131886565;
        app_manageportfolio_selectCardsAccountsSubTitle_text = 2131886566;
        app_manageportfolio_selectCardsSubTitle_text = 2131886567;
        app_manageportfolio_unsubscribeUser_text = 2131886568;
        app_manageportfolio_unsubscribe_text = 2131886570;
        app_mass_enablement_title_text = 2131886572;
        app_mde_cloudFeedbackServerUrl_value = 2131886573;
        app_mde_cloud_authorization_header = 2131886574;
        app_merchantAlerts_configurableDescription_string = 2131886575;
        app_merchantControls_configurableDescription_string = 2131886576;
        app_message_cardAndAccountHeader_text = 2131886577;
        app_message_cardHeader_text = 2131886578;
        app_message_fraudHeader_text = 2131886579;
        app_message_othersHeader_text = 2131886582;
        app_message_titleMessage_text = 2131886583;
        app_message_transactionHeader_text = 2131886584;
        app_monthly_email_status_disabled_content_description = 2131886585;
        app_monthly_email_status_enabled_content_description = 2131886586;
        app_noAmountAvailable_value = 2131886589;
        app_noAmountAvailable_value_desc = 2131886590;
        app_notification_close_text = 2131886593;
        app_notification_view_text = 2131886595;
        app_ocr_api = 2131886596;
        app_other_payment_option_text = 2131886598;
        app_parentAppName_value = 2131886599;
        app_parentAppPackageName_value = 2131886600;
        app_partial_success_cardlist = 2131886603;
        app_partial_success_messages = 2131886604;
        app_partial_success_transactions = 2131886605;
        app_passcode_confirmPasscode_text = 2131886606;
        app_passcode_enterNewPasscode_text = 2131886608;
        app_passcode_enterPasscode_text = 2131886609;
        app_passcode_invalidPasscode_text = 2131886611;
        app_passcode_passcodeAlreadySet_text = 2131886613;
        app_passcode_passcodeMinLengthError_text = 2131886614;
        app_passcode_passcodeMismatch_text = 2131886615;
        app_passcode_passcodeTitle_text = 2131886616;
        app_passcode_setAPasscode_text = 2131886617;
        app_passcode_wrongPasscodeDesc_text = 2131886620;
        app_paynow_subtitle_text = 2131886622;
        app_portfolio_primaryDeviceDesc_companion_text = 2131886624;
        app_portfolio_primaryDeviceDesc_text = 2131886625;
        app_precard_selectCardsSubTitle_text = 2131886628;
        app_preference_merchantAlertDesc_text = 2131886629;
        app_preference_merchantControlDesc_text = 2131886630;
        app_preference_monthlyShouldBeGreaterThanThreshold_text = 2131886632;
        app_preference_transactionAlertDesc_text = 2131886633;
        app_preference_transactionControlDesc_text = 2131886634;
        app_preloadcard_selectAtleastOneCard_text = 2131886636;
        app_primary_device_status_disabled = 2131886637;
        app_primary_device_status_enabled = 2131886638;
        app_privacypolicy_privacyPolicyTitle_text = 2131886639;
        app_product_version = 2131886640;
        app_pushnotification_tap_for_details = 2131886641;
        app_pushnotification_tap_reasons_for_denail = 2131886642;
        app_pushprovisioning_visa_appname = 2131886643;
        app_reason_checked_ada_text = 2131886644;
        app_reason_unchecked_ada_text = 2131886645;
        app_region_RegionNameHint_text = 2131886653;
        app_region_RegionTitle_text = 2131886654;
        app_region_confirmDelete_text = 2131886655;
        app_region_enterCorrectRegionName_text = 2131886656;
        app_region_enterRegionName_text = 2131886657;
        app_region_enterSearchString_text = 2131886658;
        app_region_minRadius_text = 2131886659;
        app_region_unableToSearch_text = 2131886661;
        app_registration_accountVerificationTitle_text = 2131886662;
        app_registration_cardVerificationTitle_text = 2131886664;
        app_registration_clickHereForNewToken_text = 2131886666;
        app_registration_clickHere_text = 2131886667;
        app_registration_createAccountTitle_text = 2131886670;
        app_registration_decline_text = 2131886671;
        app_registration_dtpCheckYourJunk_text = 2131886677;
        app_registration_dtpClickHereToRestart_text = 2131886678;
        app_registration_dtpCodeExpired_text = 2131886679;
        app_registration_dtpContactUserToResendCode_text = 2131886680;
        app_registration_dtpDonotReceivedEmail_text = 2131886681;
        app_registration_dtpHavingIssueRestartRegistration_text = 2131886682;
        app_registration_emailAsUserName_text = 2131886683;
        app_registration_enterValidCard_text = 2131886686;
        app_registration_failedToLoadAsset_text = 2131886687;
        app_registration_failedToLoadPrivacyPolicy_text = 2131886688;
        app_registration_failedToLoadTermsAndConditions_text = 2131886689;
        app_registration_havingTrouble_text = 2131886692;
        app_registration_monthTitle_text = 2131886693;
        app_registration_passwordMismatched_text = 2131886695;
        app_registration_proceedDone_text = 2131886696;
        app_registration_proceedNext_text = 2131886697;
        app_registration_refresh_text = 2131886698;
        app_registration_resendSecurityToken_text = 2131886700;
        app_registration_userVerificationTitle_text = 2131886704;
        app_registration_yearTitle_text = 2131886705;
        app_selected_check_box_ada_text = 2131886717;
        app_sendInfoAppVersion_text = 2131886718;
        app_sendInfoCountryCode_text = 2131886719;
        app_sendInfoDeviceId_text = 2131886720;
        app_sendInfoDeviceType_text = 2131886721;
        app_sendInfoLanguageId_text = 2131886722;
        app_sendInfoNetworkCarrier_text = 2131886723;
        app_sendInfoNetworkType_text = 2131886724;
        app_sendInfoNotificationToken_text = 2131886725;
        app_sendInfoOSVersion_text = 2131886726;
        app_server_deploymentType_value = 2131886727;
        app_setting_helpOption_text = 2131886730;
        app_setting_legalOption_text = 2131886731;
        app_setting_primaryDeviceTurningOff_text = 2131886734;
        app_setting_primaryDeviceTurningOn_text = 2131886735;
        app_setting_primaryDevice_text = 2131886736;
        app_sharedcard_confirmSharingCard_text = 2131886739;
        app_supportedfeature_capabilitiesBitmap_value = 2131886744;
        app_supportedfeature_cardLevelSupportedFeature_value = 2131886745;
        app_tap_here_if_card_horizontal = 2131886746;
        app_tap_here_if_card_vertical = 2131886747;
        app_targetPage_parameter_value = 2131886748;
        app_terms_termsAndConditionTitle_text = 2131886749;
        app_text_account = 2131886750;
        app_text_account_fi_name_label = 2131886751;
        app_text_add_bank_account_title = 2131886754;
        app_text_add_funding_account_option = 2131886755;
        app_text_adding_bank_account_address_1 = 2131886756;
        app_text_adding_bank_account_address_2 = 2131886757;
        app_text_adding_bank_account_city = 2131886758;
        app_text_adding_bank_account_country = 2131886759;
        app_text_adding_bank_account_email = 2131886760;
        app_text_adding_bank_account_first_name = 2131886761;
        app_text_adding_bank_account_last_name = 2131886762;
        app_text_adding_bank_account_number = 2131886763;
        app_text_adding_bank_account_number_confirm = 2131886764;
        app_text_adding_bank_account_state = 2131886765;
        app_text_adding_bank_account_zip = 2131886766;
        app_text_adding_bank_nick_name = 2131886767;
        app_text_adding_bank_routing_number = 2131886769;
        app_text_and = 2131886770;
        app_text_asof_prefix = 2131886771;
        app_text_auto_pay_activated = 2131886772;
        app_text_autopay_details_title = 2131886773;
        app_text_autopay_option = 2131886774;
        app_text_autopay_option_on = 2131886775;
        app_text_autopay_title = 2131886778;
        app_text_bank_account_title = 2131886779;
        app_text_button_schedule = 2131886783;
        app_text_cancel_date = 2131886784;
        app_text_cancel_payemnt_option = 2131886785;
        app_text_cancel_payment_dialog_desc = 2131886787;
        app_text_cancel_payment_dialog_title = 2131886788;
        app_text_card__could_not_set_as_default = 2131886789;
        app_text_card__is_set_as_default = 2131886790;
        app_text_carousel_due_today_label = 2131886791;
        app_text_carousel_due_tomorrow_label = 2131886792;
        app_text_carousel_payment_missed_label = 2131886793;
        app_text_cof_merchant_list_disclaimer = 2131886796;
        app_text_confirmation_number = 2131886799;
        app_text_credit_score_ada_text = 2131886800;
        app_text_day = 2131886803;
        app_text_days = 2131886804;
        app_text_delete_autopay_dialog_message = 2131886805;
        app_text_digital_card_info = 2131886806;
        app_text_digital_info_continue = 2131886808;
        app_text_digital_info_cvv = 2131886810;
        app_text_digital_info_cvv_amex_card = 2131886811;
        app_text_digital_info_cvv_master_card = 2131886812;
        app_text_digital_info_enable_biometric = 2131886813;
        app_text_digital_info_enable_biometric_on_device = 2131886814;
        app_text_digital_info_not_now = 2131886816;
        app_text_digital_info_otp_flow_title = 2131886817;
        app_text_digital_info_timer = 2131886818;
        app_text_done = 2131886819;
        app_text_due_by_prefix = 2131886820;
        app_text_due_today_label = 2131886822;
        app_text_due_tomorrow_label = 2131886823;
        app_text_due_yesterday_label = 2131886824;
        app_text_edit_autopay_dialog_message = 2131886826;
        app_text_edit_autopay_dialog_title = 2131886827;
        app_text_edit_details = 2131886828;
        app_text_edit_payoff_button = 2131886829;
        app_text_edit_payoff_button_popup = 2131886830;
        app_text_final_confirmation_to_move_next_device_setting = 2131886834;
        app_text_foreground_service_notification_message = 2131886835;
        app_text_foreground_service_notification_title = 2131886836;
        app_text_funding_account_details_title = 2131886837;
        app_text_funding_account_name = 2131886838;
        app_text_funding_account_number = 2131886839;
        app_text_funding_account_type = 2131886840;
        app_text_funding_nick_name = 2131886841;
        app_text_go_back_option = 2131886843;
        app_text_history_status_canceled = 2131886844;
        app_text_history_status_failed = 2131886845;
        app_text_history_status_pending = 2131886846;
        app_text_history_status_processed = 2131886847;
        app_text_history_status_processing = 2131886848;
        app_text_history_type_autopay = 2131886849;
        app_text_history_type_one_time = 2131886850;
        app_text_less = 2131886854;
        app_text_less_desc = 2131886855;
        app_text_location_service_step_1_step = 2131886863;
        app_text_location_service_step_1_title = 2131886864;
        app_text_location_service_step_2_step = 2131886865;
        app_text_location_service_step_2_title = 2131886866;
        app_text_location_service_step_3_step = 2131886867;
        app_text_location_service_step_3_title = 2131886868;
        app_text_lpn_desc_device_location = 2131886870;
        app_text_lpn_desc_mde = 2131886871;
        app_text_lpn_title_device_location = 2131886872;
        app_text_lpn_title_mde = 2131886873;
        app_text_make_payment_now_label = 2131886874;
        app_text_manage_account_title = 2131886875;
        app_text_manage_autopay_title = 2131886876;
        app_text_manage_bank_account_title = 2131886877;
        app_text_more = 2131886882;
        app_text_more_desc = 2131886883;
        app_text_no_cof_merchant_available = 2131886884;
        app_text_no_recurring_merchant_available = 2131886887;
        app_text_non_recurring_spends = 2131886888;
        app_text_one_time_payment_only = 2131886889;
        app_text_one_time_payment_option = 2131886890;
        app_text_onetime_scheduled = 2131886891;
        app_text_pay_button = 2131886892;
        app_text_pay_on_a_sechedule = 2131886894;
        app_text_payment_account_name = 2131886895;
        app_text_payment_account_type_label = 2131886897;
        app_text_payment_date = 2131886899;
        app_text_payment_due = 2131886900;
        app_text_payment_missed_label = 2131886904;
        app_text_payment_payoff_title = 2131886906;
        app_text_payment_payoff_type_title = 2131886907;
        app_text_payment_posted_date = 2131886908;
        app_text_payment_profile_additional_message = 2131886909;
        app_text_payment_scheduled = 2131886910;
        app_text_payment_type_label = 2131886911;
        app_text_payoff_type_current_balance = 2131886912;
        app_text_payoff_type_fixed_amount = 2131886913;
        app_text_payoff_type_min_due = 2131886914;
        app_text_payoff_type_statement_balance = 2131886915;
        app_text_percentage_placeholder = 2131886916;
        app_text_points_placeholder = 2131886917;
        app_text_recurring_merchant_list_disclaimer = 2131886918;
        app_text_remove_account = 2131886919;
        app_text_remove_account_dialog_title = 2131886920;
        app_text_remove_account_text = 2131886921;
        app_text_remove_dependent_account = 2131886922;
        app_text_remove_option = 2131886923;
        app_text_review_card_level = 2131886925;
        app_text_review_details = 2131886926;
        app_text_review_payment_account_label = 2131886927;
        app_text_scan_card_title = 2131886929;
        app_text_schedule_payment = 2131886931;
        app_text_schedule_payment_now_label = 2131886932;
        app_text_scheduled_for_label = 2131886933;
        app_text_select_day_of_month = 2131886935;
        app_text_select_day_of_week = 2131886936;
        app_text_select_days_before_due = 2131886937;
        app_text_select_frequency = 2131886938;
        app_text_spent_this_month = 2131886942;
        app_text_start_autopay_on_review_label = 2131886943;
        app_text_transactionAccountplaceholderEndingIn_text = 2131886946;
        app_text_turnoff_autopay_dialog_title = 2131886947;
        app_text_turnoff_option_payoff = 2131886948;
        app_text_turnoff_option_payoff_button = 2131886949;
        app_text_type_label = 2131886951;
        app_text_unavailable_label = 2131886952;
        app_text_update_option = 2131886953;
        app_text_view_more_desc = 2131886955;
        app_text_x_dayes_after_label = 2131886959;
        app_text_x_dayes_agao_label = 2131886960;
        app_title_merchant_details_text = 2131886961;
        app_title_my_merchant_text = 2131886962;
        app_title_transaction_details = 2131886963;
        app_too_many_attempts = 2131886964;
        app_transactionAlerts_configurableDescription_string = 2131886965;
        app_transactionControls_configurableDescription_string = 2131886966;
        app_transactionSearch_enterStartEndDate_text = 2131886967;
        app_transaction_addSomeNotes_text = 2131886968;
        app_transaction_as_on_statement = 2131886970;
        app_transaction_choose_endDate_text = 2131886972;
        app_transaction_choose_startDate_text = 2131886973;
        app_transaction_endDate_text = 2131886975;
        app_transaction_left_button_content_description = 2131886977;
        app_transaction_list_adaptor_last_week = 2131886978;
        app_transaction_list_adaptor_this_month = 2131886979;
        app_transaction_list_adaptor_this_week = 2131886980;
        app_transaction_list_adaptor_today = 2131886981;
        app_transaction_list_adaptor_yesterday = 2131886982;
        app_transaction_noTransaction_text = 2131886983;
        app_transaction_right_button_content_description = 2131886985;
        app_transaction_startDate_text = 2131886990;
        app_transactions_alertCategory_text = 2131886992;
        app_transactions_deniedCategory_text = 2131886993;
        app_travel_plan_item_content_description = 2131886996;
        app_travelevent_atleastOneTravelEvent_text = 2131886997;
        app_travelevent_edit_screen_title = 2131887000;
        app_travelevent_labelDateOfArrival_text = 2131887001;
        app_travelevent_labelDateOfDeparture_text = 2131887002;
        app_travelevent_titleDateOfArrival_text = 2131887003;
        app_travelevent_titleDateOfArrival_text_desc = 2131887004;
        app_travelevent_titleDateOfDeparture_text = 2131887005;
        app_travelevent_titleDateOfDeparture_text_desc = 2131887006;
        app_travelplan_country = 2131887008;
        app_travelplan_country_details_heading_description = 2131887009;
        app_travelplan_details_country_label = 2131887010;
        app_travelplan_edit_screen_title = 2131887020;
        app_travelplan_enddate_content_description = 2131887021;
        app_travelplan_stardate_content_description = 2131887023;
        app_travelplan_timezone_text = 2131887024;
        app_unselected_check_box_ada_text = 2131887025;
        app_use_finger_print_to_log_in = 2131887026;
        app_usedKeystoreType_value = 2131887027;
        app_version = 2131887028;
        app_view_credit_score_disclaimer_text = 2131887029;
        app_view_credit_score_last_updated_time_text = 2131887030;
        app_view_credit_score_next_update_time_text = 2131887031;
        app_view_credit_score_quality_exceptional_text = 2131887032;
        app_view_credit_score_quality_fair_text = 2131887033;
        app_view_credit_score_quality_good_text = 2131887034;
        app_view_credit_score_quality_poor_text = 2131887035;
        app_view_credit_score_quality_prompt_close_text = 2131887036;
        app_view_credit_score_quality_prompt_title_text = 2131887037;
        app_view_credit_score_quality_very_good_text = 2131887038;
        app_view_faq_opt_out_description_text = 2131887043;
        app_view_faq_opt_out_title_text = 2131887044;
        app_view_faq_title_text = 2131887045;
        app_weekly_email_status_disabled_content_description = 2131887046;
        app_weekly_email_status_enabled_content_description = 2131887047;
        are_you_sure = 2131887051;
        block_international = 2131887057;
        camera_back = 2131887066;
        camera_button = 2131887068;
        camera_front = 2131887069;
        camera_not_granted = 2131887071;
        camera_permission_denied_always = 2131887072;
        camera_permission_denied_always_title = 2131887073;
        camera_permission_setting = 2131887074;
        card_free_cash_max_amount = 2131887088;
        card_number_hint = 2131887091;
        card_number_masked_accessibility = 2131887092;
        cert_expiry_button_text = 2131887094;
        cert_expiry_msg = 2131887095;
        cfc_alert_message_opening_external_website = 2131887097;
        cfc_cardless_code = 2131887102;
        cfc_enter_amount_at_the_atm = 2131887106;
        cfc_expiry_text = 2131887107;
        cfc_find_a_cardless_location = 2131887108;
        cfc_locate_a_cardfree_location = 2131887113;
        cfc_locate_a_cardfree_location_link_subtext = 2131887114;
        cfc_new_code = 2131887115;
        cfc_select_cash_amount = 2131887116;
        cfc_tell_me_more_description = 2131887118;
        cfc_tell_me_more_title = 2131887119;
        cfc_title = 2131887120;
        cfc_validation_text_above_max_amount = 2131887123;
        cfc_validation_text_multiple = 2131887124;
        check_processing = 2131887132;
        cipher_algorithm = 2131887137;
        complete_set_up = 2131887162;
        confirm = 2131887183;
        confirm_changes_save = 2131887184;
        confirm_finger_print = 2131887186;
        confirm_finger_print_no_user = 2131887187;
        confirm_password = 2131887188;
        contact_facebook = 2131887198;
        contact_message = 2131887199;
        contact_no = 2131887201;
        contact_time_1 = 2131887205;
        contact_time_2 = 2131887206;
        contact_time_3 = 2131887207;
        contact_twitter = 2131887208;
        contact_us_link = 2131887209;
        control_international_description = 2131887211;
        control_my_location_description = 2131887214;
        control_my_region_description = 2131887215;
        control_spend_limits = 2131887216;
        control_threshold_amount_title = 2131887217;
        control_threshold_monthly_amount_title = 2131887218;
        country_chip_text = 2131887220;
        db_identifier = 2131887224;
        dcs_accept_terms_esignature = 2131887226;
        dcs_accept_terms_to_proceed_text = 2131887228;
        dcs_add_to_google_pay_title = 2131887231;
        dcs_add_to_samsung_pay_title = 2131887234;
        dcs_all_set_text = 2131887235;
        dcs_application_complete_title = 2131887237;
        dcs_apply_for_new_card_sub_title_text = 2131887238;
        dcs_apply_for_new_card_title_text = 2131887240;
        dcs_cancel_text = 2131887246;
        dcs_card_issued_success_message = 2131887248;
        dcs_card_issuer_live_assistance_text = 2131887249;
        dcs_card_issuer_to_update_phone_number_text = 2131887250;
        dcs_card_mask_dot = 2131887251;
        dcs_check_junk_folder_text = 2131887253;
        dcs_check_phone_number_correct_text = 2131887254;
        dcs_complete_your_application_sub_title_text = 2131887256;
        dcs_complete_your_application_title_text = 2131887258;
        dcs_confirm_dob_hint_ada_text = 2131887260;
        dcs_confirm_dob_hint_text = 2131887261;
        dcs_confirm_dob_title = 2131887263;
        dcs_confirm_identity_title = 2131887264;
        dcs_confirm_ssn_hint_text = 2131887266;
        dcs_confirm_ssn_title = 2131887268;
        dcs_contact_issuer_to_update_email_address_text = 2131887271;
        dcs_content_list_is_empty = 2131887273;
        dcs_credit_underwriting_declined = 2131887281;
        dcs_credit_underwriting_declined_more = 2131887282;
        dcs_credit_underwriting_exception = 2131887283;
        dcs_customer_info_error_msg = 2131887284;
        dcs_cvv_text = 2131887285;
        dcs_decline_text = 2131887286;
        dcs_delete_application_info = 2131887288;
        dcs_delete_application_question = 2131887289;
        dcs_discard_application_msg = 2131887292;
        dcs_discard_my_application_text = 2131887293;
        dcs_discard_text = 2131887294;
        dcs_dont_have_email_access = 2131887296;
        dcs_dummy_card_holder_name = 2131887297;
        dcs_dummy_card_number_text = 2131887298;
        dcs_dummy_cvv = 2131887299;
        dcs_dummy_exp_date = 2131887300;
        dcs_duplicate_card_addl_info = 2131887301;
        dcs_duplicate_card_info = 2131887302;
        dcs_email_not_in_your_inbox_text = 2131887303;
        dcs_enter_security_code_text = 2131887306;
        dcs_error_dialog_title = 2131887308;
        dcs_error_input_field = 2131887311;
        dcs_error_mandatory = 2131887312;
        dcs_esignature_decline_info = 2131887314;
        dcs_esignature_decline_question = 2131887315;
        dcs_esignature_toggle_text_draw = 2131887316;
        dcs_esignature_toggle_text_name = 2131887317;
        dcs_exit_application_msg = 2131887318;
        dcs_exit_application_text = 2131887319;
        dcs_exit_card_setup_msg = 2131887320;
        dcs_exit_card_setup_text = 2131887321;
        dcs_exit_form_text = 2131887322;
        dcs_exit_text = 2131887323;
        dcs_exp_date_text = 2131887324;
        dcs_finish_setting_up_sub_title_text = 2131887326;
        dcs_finish_setting_up_title_text = 2131887328;
        dcs_has_token_expired_text = 2131887332;
        dcs_having_trouble_text = 2131887335;
        dcs_instant_issuance_decline_dual_card_popup_msg = 2131887338;
        dcs_instant_issuance_decline_popup_title = 2131887339;
        dcs_instant_issuance_decline_single_card_popup_msg = 2131887340;
        dcs_instant_issuance_info_popup_msg = 2131887342;
        dcs_instant_issuance_info_popup_title = 2131887343;
        dcs_instant_issuance_screen_title_dual = 2131887345;
        dcs_instant_issuance_screen_title_single = 2131887346;
        dcs_instant_issuance_single_card_info = 2131887347;
        dcs_instant_issuance_status_screen_title = 2131887348;
        dcs_issuance_processing_exit_popup_msg = 2131887352;
        dcs_loading_title_text = 2131887356;
        dcs_message_invalid = 2131887357;
        dcs_message_required = 2131887358;
        dcs_not_eligible_addl_info = 2131887364;
        dcs_not_eligible_info = 2131887367;
        dcs_not_received_security_token_text = 2131887370;
        dcs_pending_review_addl_info = 2131887372;
        dcs_pending_review_info = 2131887373;
        dcs_phone_number_entered_wrong_text = 2131887375;
        dcs_product_type_screen_title = 2131887383;
        dcs_reject_addl_info = 2131887384;
        dcs_reject_info = 2131887385;
        dcs_resend_new_token_text = 2131887386;
        dcs_save_and_return_later_text = 2131887388;
        dcs_save_application_msg = 2131887389;
        dcs_save_text = 2131887390;
        dcs_security_token_text = 2131887403;
        dcs_select_digital_wallet_screen_title = 2131887405;
        dcs_select_user_msg = 2131887406;
        dcs_signature_dialog_title_sign = 2131887410;
        dcs_signature_dialog_title_type = 2131887411;
        dcs_signature_image_not_found = 2131887413;
        dcs_spinner_place_holder = 2131887416;
        dcs_ssn_please_try_again_later = 2131887417;
        dcs_start_new_application_info = 2131887418;
        dcs_start_new_application_question = 2131887419;
        dcs_still_having_trouble_text = 2131887420;
        dcs_terms_decline_info = 2131887422;
        dcs_terms_decline_question = 2131887423;
        dcs_token_verification_title = 2131887425;
        dcs_user_verification_error_message = 2131887426;
        dcs_user_verification_error_message_not_primary_user = 2131887427;
        dcs_user_verification_error_message_not_primary_user_information = 2131887428;
        default_currency = 2131887433;
        depositPosted = 2131887438;
        deposit_check = 2131887439;
        deposit_check_link = 2131887443;
        different_user_text_change_to_bold = 2131887447;
        directions_not_available = 2131887450;
        disabled = 2131887451;
        dispute = 2131887465;
        dollar = 2131887466;
        email_id_begin_desc = 2131887483;
        email_id_end_desc = 2131887484;
        email_subject = 2131887485;
        email_transaction = 2131887486;
        encr_algorithm = 2131887490;
        end_date = 2131887491;
        enter_country_name = 2131887495;
        eula_canclation_msg = 2131887499;
        eula_dialog_back = 2131887500;
        eula_label_agree = 2131887502;
        eula_label_cancel = 2131887503;
        eula_page_title = 2131887504;
        filter_button = 2131887515;
        find_us_link = 2131887516;
        fingerprint_enable_title = 2131887518;
        finish_today_description = 2131887525;
        finish_today_heading = 2131887526;
        floating_button_text = 2131887527;
        forgot_password_link = 2131887528;
        fraud_confirmation = 2131887531;
        friday_complete = 2131887533;
        fund_transfer = 2131887535;
        fund_transfer_confirmation = 2131887536;
        get_new_card_link = 2131887541;
        get_new_card_title = 2131887542;
        google_geocode_api = 2131887546;
        google_pay_card_info = 2131887547;
        google_place_api = 2131887548;
        google_place_details_api = 2131887549;
        google_route_api = 2131887550;
        google_street_api = 2131887552;
        google_verify_app_message = 2131887553;
        googlepay_package_name = 2131887554;
        header_pending_transaction = 2131887555;
        heading = 2131887557;
        helpid_alert_card_threshold = 2131887561;
        helpid_alert_location_preference = 2131887562;
        helpid_alert_merchant_prefernce = 2131887563;
        helpid_alert_transaction_prefernce = 2131887564;
        helpid_control_card_threshold = 2131887568;
        helpid_control_location_preference = 2131887569;
        helpid_control_merchant_prefernce = 2131887570;
        helpid_control_transaction_prefernce = 2131887571;
        helpid_find_us = 2131887575;
        helpid_preference_list_control = 2131887585;
        helpid_transactions = 2131887597;
        helpid_transactions_account = 2131887598;
        helpid_transactions_card = 2131887599;
        hide = 2131887600;
        hide_button = 2131887602;
        hint_transaction_amount_in = 2131887604;
        home_link = 2131887605;
        in = 2131887607;
        install = 2131887610;
        international = 2131887611;
        intro_email = 2131887612;
        invalid_amount = 2131887614;
        invalid_amount_max_amount = 2131887615;
        invalid_country = 2131887616;
        invalid_date = 2131887617;
        items_in_list_desc = 2131887619;
        itsnotme_confirmation = 2131887621;
        label_account_details = 2131887624;
        label_select_an_account = 2131887632;
        label_to = 2131887634;
        landing_page_digital_wallet_no_cards_to_add = 2131887640;
        landing_page_digital_wallet_title = 2131887642;
        last_update = 2131887646;
        latest_transactions = 2131887647;
        legal_and_help_link = 2131887650;
        link = 2131887661;
        location_alert = 2131887664;
        logout_link = 2131887670;
        manage_portfolio_link = 2131887673;
        memo = 2131887708;
        menu_add_card = 2131887710;
        menu_add_country = 2131887711;
        menu_change_password = 2131887715;
        menu_delete_location = 2131887717;
        menu_description = 2131887718;
        menu_device_setting = 2131887719;
        menu_donot_disturb = 2131887720;
        menu_edit_location = 2131887722;
        menu_edit_region_name = 2131887723;
        menu_email_notifications = 2131887724;
        menu_legal_and_help = 2131887729;
        menu_login_learn_more = 2131887730;
        menu_personal_info = 2131887736;
        menu_privacy_policy = 2131887738;
        menu_send_app_info = 2131887739;
        menu_set_passcode = 2131887740;
        menu_settings = 2131887741;
        menu_tell_me_more = 2131887742;
        menu_terms_conditions = 2131887743;
        menu_title_general = 2131887744;
        menu_title_security = 2131887745;
        menu_user_migration = 2131887747;
        menu_versionNumberPrefix = 2131887748;
        merchant_alert = 2131887749;
        merchant_control = 2131887750;
        merchant_id_format = 2131887751;
        message_amount_greater_than_zero = 2131887752;
        message_enter_valid_amount = 2131887754;
        message_enter_valid_data = 2131887755;
        message_install_from_google_play = 2131887756;
        message_mendetory_fields = 2131887757;
        message_monthly_limit_amount_empty = 2131887758;
        message_threshold_amount_empty = 2131887759;
        messages_link = 2131887761;
        mobile_banking_link = 2131887762;
        mobile_remote_deposit = 2131887763;
        monday_complete = 2131887765;
        monthly_id_format = 2131887766;
        monthly_limit_not_set_help = 2131887769;
        more_button_accessibility = 2131887770;
        more_options = 2131887771;
        more_options_description = 2131887772;
        msg_add_region_location_search_dialog = 2131887773;
        msg_deprecated_api = 2131887774;
        msg_google_play_service_required = 2131887775;
        msg_non_supported_device = 2131887776;
        msg_security_provider_not_uptodate = 2131887777;
        my_location = 2131887814;
        my_location_different_user = 2131887815;
        my_region = 2131887816;
        new_deposit_check_title = 2131887822;
        new_googlepay_package_name = 2131887823;
        new_password = 2131887824;
        no_email_setup = 2131887827;
        no_spend = 2131887829;
        no_transaction_available_on_map = 2131887830;
        no_transaction_for_any_month_location_cluster = 2131887832;
        none = 2131887835;
        of_for_page_indicator = 2131887836;
        of_page_for_page_indicator = 2131887837;
        ofw_transaction_select_one = 2131887838;
        ofw_txn_title = 2131887839;
        onbaording_devicelocation_bodydescription1_text = 2131887840;
        onbaording_devicelocation_control_swtich_title_text = 2131887841;
        onbaording_devicelocation_pagedescription_text = 2131887842;
        onbaording_location_services_link = 2131887843;
        onbaording_mylocation_bodydescription1_text = 2131887844;
        onbaording_mylocation_bodydescription2_text = 2131887845;
        onbaording_mylocation_pagedescription_text = 2131887846;
        onbaording_settings_save_failure_bodydescription1_text = 2131887848;
        onbaording_setup_cancel_text = 2131887849;
        onbaording_transactions_bodydescription1_single_text = 2131887853;
        onbaording_transactions_bodydescription1_text = 2131887854;
        onbaording_transactions_control_atm_offstatus_text = 2131887855;
        onbaording_transactions_control_online_offstatus_text = 2131887856;
        onbaording_transactions_pagedescription_text = 2131887857;
        onboarding_my_location_quit_setup = 2131887858;
        onboarding_transaction_disable_for = 2131887859;
        onboarding_transaction_type = 2131887860;
        online_other_transactions = 2131887864;
        otp_help_checkJunkFolder_text = 2131887866;
        otp_help_checkoutthese = 2131887867;
        otp_help_contactIssuerForEmailEdit_text = 2131887868;
        otp_help_emailNotInJunkFolder_text = 2131887869;
        otp_help_phone_number_incorrect_contact_card_issuer = 2131887870;
        otp_help_phone_number_not_entered_correct = 2131887871;
        password_description = 2131887873;
        password_secure_edittext = 2131887874;
        past_date = 2131887876;
        payment_option_bi_weekly = 2131887881;
        payment_option_monthly = 2131887882;
        payment_option_weekly = 2131887883;
        phone_number_masked_accessibility = 2131887886;
        pleaseWaitText = 2131887889;
        policy_label = 2131887890;
        privacy_page_title = 2131887891;
        privacy_policy = 2131887892;
        push_provisioning_added = 2131887903;
        push_provisioning_google_pay = 2131887905;
        push_provisioning_paypal_can_add = 2131887906;
        push_provisioning_paypal_can_add_another = 2131887907;
        push_provisioning_paypal_linked_accounts = 2131887908;
        rate_app_promp_message = 2131887911;
        rate_app_promp_title = 2131887914;
        refresh_description = 2131887916;
        register_button_accept = 2131887919;
        register_card_authentication_content = 2131887921;
        registration_policy_label = 2131887926;
        registration_policy_label_account = 2131887927;
        remove = 2131887928;
        remove_card_paypal_dialog_body = 2131887931;
        remove_card_paypal_dialog_title = 2131887932;
        remove_tag = 2131887933;
        required_fields = 2131887934;
        reset_tocken = 2131887936;
        rooted_device_message = 2131887937;
        saturday_complete = 2131887939;
        save_button_accessibility = 2131887940;
        search_button = 2131887944;
        security_tocken = 2131887946;
        select_account_text = 2131887948;
        select_differnt_from_to_account = 2131887950;
        select_merchant_control = 2131887952;
        select_transaction_control = 2131887955;
        selected_date = 2131887957;
        send = 2131887958;
        send_button = 2131887959;
        send_invite_button = 2131887960;
        send_security_tocken = 2131887961;
        settings_link = 2131887964;
        show = 2131887965;
        show_button = 2131887966;
        si_card_selection_ending_text = 2131887967;
        skip_this_step_link = 2131887968;
        spend_insights_title = 2131887970;
        spend_on_card = 2131887971;
        spend_on_cards = 2131887972;
        start_date = 2131887976;
        state_level_transactions = 2131887977;
        sub_title_disable_international = 2131887980;
        sub_title_disable_international_myloc = 2131887981;
        sub_title_disable_international_myregion = 2131887982;
        sub_title_disable_myloc_myregion = 2131887984;
        sunday_complete = 2131887991;
        switch_off = 2131887992;
        switch_on = 2131887993;
        tab_land_spend_what_content_desc = 2131887994;
        tab_land_spend_when_content_desc = 2131887995;
        tab_land_spend_where_content_desc = 2131887996;
        tab_spend_what = 2131887998;
        tab_spend_what_content_desc = 2131887999;
        tab_spend_when = 2131888001;
        tab_spend_when_content_desc = 2131888002;
        tab_spend_where = 2131888004;
        tab_spend_where_content_desc = 2131888005;
        tag_title = 2131888007;
        tap_to_add_country = 2131888011;
        tap_to_add_region = 2131888012;
        tap_to_add_travel_plan = 2131888013;
        terms_conditions = 2131888016;
        text_countries = 2131888018;
        text_last_trans_type = 2131888022;
        text_travel_plan = 2131888029;
        text_usermigration_login_hint = 2131888030;
        text_usermigration_password_hint = 2131888031;
        third_party_email_content = 2131888032;
        threshold_alert_excl_recur_trans = 2131888034;
        threshold_merchant_type = 2131888035;
        threshold_transaction_type = 2131888037;
        thursday_complete = 2131888039;
        tips_add_shared_access_level = 2131888040;
        tips_alert_pref = 2131888041;
        tips_alert_pref_location_mycountry = 2131888042;
        tips_alert_pref_location_mylocation = 2131888043;
        tips_alert_pref_location_myregion = 2131888044;
        tips_control_pref = 2131888045;
        tips_control_pref_location_mycountry = 2131888046;
        tips_control_pref_location_mylocation = 2131888047;
        tips_control_pref_location_myregion = 2131888048;
        tips_settings_primary_device = 2131888049;
        title_action_required = 2131888053;
        title_add_home_country = 2131888054;
        title_atm_id = 2131888056;
        title_block_international = 2131888057;
        title_from_account = 2131888060;
        title_hours_of_operation = 2131888061;
        title_merchant_store_no = 2131888063;
        title_merchant_terminal_id = 2131888064;
        title_my_region = 2131888065;
        title_payment_method = 2131888066;
        title_purchase_type = 2131888068;
        title_tips_alert_pref = 2131888069;
        title_tips_alert_pref_location_mycountry = 2131888070;
        title_tips_alert_pref_location_mylocation = 2131888071;
        title_tips_alert_pref_location_myregion = 2131888072;
        title_tips_control_pref = 2131888073;
        title_tips_control_pref_location_mycountry = 2131888074;
        title_tips_control_pref_location_mylocation = 2131888075;
        title_tips_control_pref_location_myregion = 2131888076;
        title_to_account = 2131888077;
        title_tracing_id = 2131888078;
        title_travel_plane = 2131888080;
        title_txn_account_no = 2131888082;
        title_txn_from_account = 2131888085;
        title_txn_to_account = 2131888086;
        tnc_page_title = 2131888087;
        toggle_button_checked = 2131888089;
        toggle_button_unchecked = 2131888090;
        toggle_checked = 2131888091;
        toggle_unchecked = 2131888092;
        transaction = 2131888095;
        transaction_alert = 2131888096;
        transaction_control = 2131888097;
        transaction_link = 2131888098;
        transaction_list_item_action = 2131888099;
        transaction_search = 2131888100;
        transaction_search_category_business = 2131888101;
        transaction_search_category_family = 2131888102;
        transaction_search_category_personal = 2131888104;
        transaction_tag = 2131888106;
        transactions = 2131888107;
        transactions_on_map = 2131888109;
        transction_atm__sub_title = 2131888110;
        transferred = 2131888111;
        tuesday_complete = 2131888113;
        txns_title = 2131888117;
        txt_add_a_memo_edit_desc = 2131888120;
        txt_memo = 2131888121;
        txt_title_tag_desc = 2131888123;
        unknown_error = 2131888127;
        use_fingerprint_link = 2131888130;
        usermigration_forgot_password_help_text = 2131888133;
        usermigration_login_popup_pageinfo_text = 2131888136;
        usermigration_page_info_text = 2131888137;
        usermigration_popup_contineu_button_text = 2131888138;
        usermigration_proceed_button = 2131888139;
        usermigration_result_page_description_failure = 2131888140;
        usermigration_result_page_description_success_nocard = 2131888141;
        usermigration_result_page_description_success_withcards = 2131888142;
        usermigration_result_page_uninstall_processor_app_text = 2131888143;
        usermigration_wizard_title_text = 2131888146;
        username = 2131888147;
        username_secure_edittext = 2131888148;
        valid_through = 2131888150;
        validation_account_low_balance = 2131888152;
        want_to_use_finger_print = 2131888158;
        wednesday_complete = 2131888172;
    }
}

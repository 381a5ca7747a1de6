package com.beltera.mcs;

/*
 * Integer ids of string resources.
 */
public final class StringResourceIds2 {
    /**
     * Every value here is a compile-time constant, so Java copies it into each class that reads it
     * when that class is compiled. A changed value reaches other classes only after they are
     * recompiled.
     */
    public static final int abc_action_bar_home_description = 2131886084;
    public static final int abc_action_bar_up_description = 2131886085;
    public static final int abc_action_menu_overflow_description = 2131886086;
    public static final int abc_action_mode_done = 2131886087;
    public static final int abc_activity_chooser_view_see_all = 2131886088;
    public static final int abc_activitychooserview_choose_application = 2131886089;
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
    public static final int abc_search_hint = 2131886102;
    public static final int abc_searchview_description_clear = 2131886103;
    public static final int abc_searchview_description_query = 2131886104;
    public static final int abc_searchview_description_search = 2131886105;
    public static final int abc_searchview_description_submit = 2131886106;
    public static final int abc_searchview_description_voice = 2131886107;
    public static final int abc_shareactionprovider_share_with = 2131886108;
    public static final int abc_shareactionprovider_share_with_application = 2131886109;
    public static final int abc_toolbar_collapse_description = 2131886110;
    public static final int accessibility_double_tap_to_toggle;
    public static final int accessibility_fingerprint_dialog_help_area = 2131886112;
    public static final int accessibility_read_email_prefix;
    public static final int accessibility_read_paypal_image = 2131886114;
    public static final int accnt_number_masked_accessibility;
    public static final int account_group_address = 2131886116;
    public static final int account_group_address_heading = 2131886117;
    public static final int account_group_bank_details = 2131886118;
    public static final int account_group_bank_details_heading = 2131886119;
    public static final int account_group_personal_info = 2131886120;
    public static final int account_group_personal_info_heading = 2131886121;
    public static final int account_number_ending_with = 2131886122;
    public static final int account_number_masked_accessibility;
    public static final int account_select;
    public static final int account_status = 2131886125;
    public static final int account_threshold_alert_desc = 2131886126;
    public static final int account_threshold_title;
    public static final int activity_observer_warn_api_too_low = 2131886128;
    public static final int add = 2131886129;
    public static final int add_card_msg;
    public static final int add_card_to_wallet_select_title_text;
    public static final int add_card_to_wallet_text;
    public static final int add_travel_event = 2131886133;
    public static final int addcard_button_accessibility;
    public static final int added_country_message;
    /**
     * This entry is 2131886136 and the next line holds 2131886139. The two ids between them,
     * 2131886137 and 2131886138, belong to the alert_transaction_reason entries further down.
     */
    public static final int addlabel = 2131886136;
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
     * These two take 2131886137 and 2131886138, which are lower than the alert_threshold entries
     * above them. Here the field order does not match the id order. Sorting the block or
     * renumbering by position would change which strings these names refer to.
     */
    public static final int alert_transaction_reason_1_displayname = 2131886137;
    public static final int alert_transaction_reason_7_displayname = 2131886138;
    public static final int algorithm;
    /**
     * Next comes 2131886149, after alert_threshold_monthly_amount_title at 2131886147. The run
     * skips only the one id that algorithm sits between them for.
     */
    public static final int all_cards = 2131886149;
    public static final int amount;
    public static final int amount_in_dollars;
    public static final int androidx_startup = 2131886152;
    public static final int another_user;
    public static final int aow_discard_quite_text;
    public static final int aow_save_quite_text;
    public static final int app_accessibility_button = 2131886156;
    public static final int app_accessibility_switch_off;
    public static final int app_accessibility_switch_on;
    public static final int app_account_number_hint_text = 2131886159;
    public static final int app_account_select;
    public static final int app_accounts_lowBalanceAlert_text = 2131886161;
    public static final int app_accounts_noFundTransferAvailable_text;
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
    public static final int app_alertpreferene_enableAtleastOneMerchantType_text;
    public static final int app_alertpreferene_enableAtleastOneTransactionType_text;
    public static final int app_alertpreferene_enterThresholdAmountGreaterThanZero_text;
    public static final int app_alertregion_atleastOneRegion_text;
    public static final int app_align_your_card_in_frame = 2131886177;
    public static final int app_analytics_account_name;
    public static final int app_analytics_environment_name;
    public static final int app_analytics_profile_name;
    /**
     * This field holds the int id of a string resource, not the key text. The text is whatever the
     * resource with this id contains.
     */
    public static final int app_api_key = 2131886181;
    public static final int app_appName_value;
    public static final int app_appToken_value;
    public static final int app_atmLocType_value = 2131886184;
    public static final int app_authHeadersKey;
    public static final int app_authHeadersValue;
    public static final int app_automatic_payment_option_text;
    public static final int app_back_of_check_text = 2131886188;
    public static final int app_biometric_text;
    public static final int app_blobal_retryButton_text = 2131886190;
    public static final int app_card_LocationAlertTitle_text;
    public static final int app_card_LocationControlTitle_text;
    public static final int app_card_is_activated_text = 2131886193;
    public static final int app_card_must_turn_on = 2131886194;
    public static final int app_card_number_prefix_text;
    public static final int app_card_one_place = 2131886196;
    public static final int app_card_re_issuance_card_text = 2131886197;
    public static final int app_card_re_issuance_confirmation_text = 2131886198;
    public static final int app_card_re_issuance_issue_text = 2131886199;
    public static final int app_card_re_issuance_new_card_text = 2131886200;
    public static final int app_cardrow_content_description;
    public static final int app_cards_MonthlySepndLimitPreference_text;
    public static final int app_cards_TransactionPreference_text;
    public static final int app_cards_accessLevel_text = 2131886204;
    public static final int app_cards_activity_of_month_text;
    public static final int app_cards_addSharedUserDescription_text = 2131886206;
    public static final int app_cards_addSharedUserTitle_text;
    public static final int app_cards_alertsPreference_content_description;
    public static final int app_cards_alertsPreference_text;
    public static final int app_cards_allowFullAccess_text = 2131886210;
    public static final int app_cards_cardBankLogo_value;
    public static final int app_cards_cardImageFrontBin_value;
    public static final int app_cards_cardImageFrontType_value;
    public static final int app_cards_cardImageFront_bin_type_prefix_value;
    public static final int app_cards_cardImageFront_value;
    public static final int app_cards_cardOff;
    public static final int app_cards_cardOn;
    public static final int app_cards_cardStatus_text;
    public static final int app_cards_card_control_text;
    public static final int app_cards_card_myspend_text = 2131886220;
    public static final int app_cards_cof_merchant_content_description = 2131886221;
    public static final int app_cards_cof_merchant_text = 2131886222;
    public static final int app_cards_cof_wallet_content_description = 2131886223;
    public static final int app_cards_cof_wallet_text = 2131886224;
    public static final int app_cards_controlsAndAlertPreference_collapse_description;
    public static final int app_cards_controlsAndAlertPreference_content_description = 2131886226;
    public static final int app_cards_controlsAndAlertPreference_expand_description;
    public static final int app_cards_controlsAndAlertPreference_text;
    public static final int app_cards_controlsPreference_content_description;
    public static final int app_cards_controlsPreference_text;
    public static final int app_cards_currentSharedUsers_text;
    public static final int app_cards_dependentUser_text;
    public static final int app_cards_deposits_text;
    public static final int app_cards_editHomeCountryTitle_text;
    public static final int app_cards_editSharedUserTitle_text;
    public static final int app_cards_enterYourNewCountryName_text = 2131886236;
    public static final int app_cards_fullAccess_text;
    public static final int app_cards_homeCountryEditAlertDesc_text;
    public static final int app_cards_inactiveCard_text = 2131886239;
    public static final int app_cards_latest_transaction_desc = 2131886240;
    public static final int app_cards_linkedAccounts_text = 2131886241;
    public static final int app_cards_manage_card_text;
    public static final int app_cards_manage_card_text_link = 2131886243;
    public static final int app_cards_next_button_CardDetails_desc = 2131886244;
    public static final int app_cards_noCardsAvailableToDisplay_text = 2131886245;
    public static final int app_cards_optionDescription_text = 2131886246;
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
    public static final int app_cards_spendAlerts_text_title;
    public static final int app_cards_spendControlsDesc_text;
    public static final int app_cards_spendControls_text;
    public static final int app_cards_spendinsights_content_description = 2131886275;
    public static final int app_cards_spentThisMonth_text = 2131886276;
    public static final int app_cards_tapToSeeMoreDetails_front_text = 2131886277;
    public static final int app_cards_tapToSeeMoreDetails_text;
    public static final int app_cards_titleCardDetails_text;
    public static final int app_cards_titleCardDetails_text_sdk;
    public static final int app_cards_titleCardOff_text;
    public static final int app_cards_titleCardOnOff_text;
    public static final int app_cards_titleDetails_text = 2131886283;
    public static final int app_cards_toggleFullAccess_text = 2131886284;
    public static final int app_cards_toggleRestrictedAccess_text = 2131886285;
    public static final int app_cards_totalSpent_text;
    public static final int app_cards_turnOffCard_text;
    public static final int app_cards_turnOnCard_text;
    public static final int app_cbesAPIVersion_value;
    public static final int app_cbesAbsoluteUrl_value;
    public static final int app_cbesUrl_value;
    public static final int app_changepassword_cannotbeSameAsCurrentpassword_text;
    public static final int app_changepassword_changePassword_text;
    public static final int app_changepassword_confirmPasswordShouldBeSame_text;
    public static final int app_changepassword_enterConfirmPassword_text;
    public static final int app_changepassword_enterCurrentPassword_text;
    public static final int app_changepassword_enterNewPassword_text;
    public static final int app_changepassword_invalidPassword_text;
    public static final int app_changepassword_passwordDescription_text = 2131886299;
    public static final int app_cof_latest_transaction_title = 2131886300;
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
    public static final int app_controlpreferene_enableAtleastOneMerchantType_text;
    public static final int app_controlpreferene_enableAtleastOneTransactionType_text;
    public static final int app_controlpreferene_enterThresholdAmountGreaterThanZero_text;
    public static final int app_controlregion_atleastOneRegion_text;
    public static final int app_countries_heading_content_desc;
    public static final int app_country_heading_content_desc;
    public static final int app_country_of_resident_layout_content_description;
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
    public static final int app_dcsAppToken_value;
    public static final int app_dcsFiToken_value;
    public static final int app_dcsUrl_value;
    public static final int app_deep_link_url_scheme = 2131886363;
    public static final int app_default_group_id;
    public static final int app_deployment_token;
    public static final int app_dialog_loading_processing = 2131886366;
    public static final int app_dnd_donotDisturbDesc_text = 2131886367;
    public static final int app_dnd_donotDisturbTitle_text;
    public static final int app_dnd_donotDisturb_toggle_status_off;
    public static final int app_dnd_donotDisturb_toggle_status_on;
    public static final int app_dnd_pickEndTime_text;
    public static final int app_dnd_pickStartTime_text;
    public static final int app_dnd_timeZone_text;
    public static final int app_enable_fingerprint_text;
    public static final int app_enter_card_number_manually = 2131886375;
    public static final int app_face_text;
    public static final int app_failedToLoadMessageAsset_text = 2131886377;
    public static final int app_fiToken_value;
    public static final int app_fico_score_menu_text = 2131886379;
    public static final int app_findus_allAtmSearchCriteria_value;
    public static final int app_findus_allAtmSearchString_value;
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
    public static final int app_forgot_forgotPassword_text;
    public static final int app_forgot_forgotUsername_text;
    public static final int app_forgotpassword_haveToken_text = 2131886408;
    public static final int app_forgotpassword_pageDescription_text = 2131886409;
    public static final int app_forgotpassword_tokenFieldHint_text = 2131886410;
    public static final int app_forgotusername_pageDescription_text = 2131886411;
    public static final int app_fraudalert_confirmationMessagePrefix_title;
    public static final int app_fraudtransaction_fraud_text = 2131886413;
    public static final int app_fraudtransaction_valid_text = 2131886414;
    public static final int app_front_of_check_text = 2131886415;
    public static final int app_fundtransfer_successTitle_text;
    /**
     * As with app_api_key, this is the id under which the sender id string is stored, not the
     * sender id itself.
     */
    public static final int app_gcmSenderId_value = 2131886417;
    public static final int app_global_accountsTitle_text;
    public static final int app_global_additional_actions_text = 2131886419;
    public static final int app_global_alert_low_balance_text = 2131886420;
    public static final int app_global_all_text;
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
     * The opacity here is kept as a string resource. Whatever reads it gets text through this id,
     * not a number.
     */
    public static final int app_global_disabledViewOpacitity_value = 2131886433;
    public static final int app_global_discard_text = 2131886434;
    public static final int app_global_emailHint_text = 2131886435;
    public static final int app_global_enabledViewOpacitity_value = 2131886436;
    public static final int app_global_enterNewPassword_text;
    public static final int app_global_enterValidEmail_text;
    public static final int app_global_enter_emailHint_text = 2131886439;
    public static final int app_global_errorTitle_text = 2131886440;
    public static final int app_global_face_id_cannot_be_used;
    public static final int app_global_feedbackEmail_value;
    public static final int app_global_fiName_value;
    public static final int app_global_forceUpgradeDesc_text;
    public static final int app_global_forceUpgradeTitle_text;
    public static final int app_global_fromTime_text;
    public static final int app_global_gotoSettingButton_text;
    public static final int app_global_gpsDisableTitle_text;
    public static final int app_global_gpsDisabledDesc_text;
    public static final int app_global_later_text;
    public static final int app_global_link_your_card_text;
    public static final int app_global_loadingDetails_text = 2131886452;
    public static final int app_global_locationServiceDisable_text = 2131886453;
    public static final int app_global_location_disabled = 2131886454;
    public static final int app_global_login_text;
    /**
     * Two names below differ only in case and underscores: app_global_rememberUsername_text and
     * app_global_remember_username_text. They are separate fields and must not be merged by name.
     */
    public static final int app_global_newPasswordHint_text = 2131886456;
    public static final int app_global_next_plus_space_text = 2131886457;
    public static final int app_global_noFingerprintAvailable_text;
    public static final int app_global_noNetworkConnectivity_text;
    public static final int app_global_no_text;
    public static final int app_global_ok_text;
    public static final int app_global_placeholderAnd_text;
    public static final int app_global_placeholderAt_text;
    public static final int app_global_placeholderEndingIn_text;
    public static final int app_global_playstoreUpdateButton_text;
    public static final int app_global_rememberUsername_text;
    public static final int app_global_remember_username_text = 2131886467;

    /**
     * PARAM_1 through PARAM_4 stand apart from the name-ordered run above. They follow none of its
     * numbering.
     */
    public static final int PARAM_1;
    public static final int PARAM_2;
    public static final int PARAM_3;
    public static final int PARAM_4;
}

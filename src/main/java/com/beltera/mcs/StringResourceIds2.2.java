package com.beltera.mcs;

/**
 * String resource identifiers for the app_global through app_text resource groups.
 */
@SuppressWarnings("ConstantName")
public final class StringResourceIds2 {

  // Resource base name: app_global_*
  public static final int app_global_restrictedUserMessage_text = 2131886468;
  /**
   * Ids rise by one per field in declaration order, as the literals 2131886468 and 2131886470 on
   * either side show. Inserting or removing a name here shifts every id that follows it.
   */
  public static final int app_global_save_text;
  /**
   * A static final int with a literal is a compile-time constant, so Java copies the value into
   * every class that reads it. Changing a literal only affects code that is compiled again.
   */
  public static final int app_global_select_text = 2131886470;
  public static final int app_global_serverUnreachable_text;
  public static final int app_global_something_went_wrong_text;
  public static final int app_global_submitButton_text;
  public static final int app_global_submit_text = 2131886474;
  public static final int app_global_toTime_text;
  public static final int app_global_urlScheme_value = 2131886476;
  public static final int app_global_yes_text;

  // Resource base name: app_google*
  public static final int app_googleMapKey_value = 2131886478;
  public static final int app_googlePlacesKey_value;
  public static final int app_googlePlayUrl_value;

  // Resource base name: app_hint_*
  public static final int app_hint_default_amount;

  // Resource base name: app_in_*
  public static final int app_in_case_issues_prefix_text = 2131886482;
  public static final int app_in_case_issues_text = 2131886483;

  // Resource base name: app_info_*
  public static final int app_info_appInfoEmailSubject_value;
  public static final int app_info_buildVersion_text = 2131886485;
  public static final int app_info_invalidBaseUrl_text = 2131886486;
  public static final int app_info_noBaseUrlSet_text;
  public static final int app_info_noConfiguredEmail_text;
  public static final int app_info_pageTitle_text;
  public static final int app_info_pushToken_text = 2131886490;
  public static final int app_info_titleBaseUrl_text = 2131886491;
  public static final int app_info_titleDefaultSetting_text = 2131886492;

  // Resource base name: app_instant_*
  public static final int app_instant_view_authorization_failed_content_text;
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
  public static final int app_instant_view_enter_passcode_to_authorize_text = 2131886506;
  public static final int app_instant_view_enter_username_password_popup_text;
  public static final int app_instant_view_enter_valid_passcode_text;
  public static final int app_instant_view_one_time_override_title;
  public static final int app_instant_view_passcode_authorization_failed_text;
  public static final int app_instant_view_reason_for_notification_text;
  public static final int app_instant_view_setup_fingerprint_button_text;
  public static final int app_instant_view_setup_passcode_button_text = 2131886513;

  // Resource base name: app_landing_*
  public static final int app_landing_contactus_link;
  public static final int app_landing_findus_link;
  public static final int app_landing_help_link = 2131886516;
  public static final int app_landing_info_link;
  public static final int app_landing_info_text;
  public static final int app_landing_login_button;
  public static final int app_landing_retry_button;
  public static final int app_landing_signup_button;
  public static final int app_landing_skipUserGuide_text = 2131886522;

  // Resource base name: app_landingpage_*
  public static final int app_landingpage_newUser_text;
  public static final int app_landingpage_userWelcomeMessage_text;

  // Resource base name: app_landingscreen_*
  public static final int app_landingscreen__cardsrow_off_text;
  public static final int app_landingscreen__cardsrow_on_text;

  // Resource base name: app_link_*
  public static final int app_link_easily_update_payment_info = 2131886527;
  public static final int app_link_hostname = 2131886528;
  public static final int app_link_path_prefix = 2131886529;

  // Resource base name: app_linkedCardApp_*
  public static final int app_linkedCardApp_hostAppInstruction;

  // Resource base name: app_location_*
  public static final int app_location_addCountryErrorOnthreshold_text;
  public static final int app_location_addRegionErrorOnthreshold_text;
  public static final int app_location_addTravelPlanErrorOnthreshold_text;
  public static final int app_location_myLocationSetByAnotherUser_text;
  public static final int app_location_noWriteCapability_text;
  public static final int app_location_outOfVicinityTransactionWillDenied_text;
  public static final int app_location_rememberPrimaryDevice_text;
  public static final int app_location_setDeviceAsPrimary_text;
  public static final int app_location_sharedCardImpact_text;
  public static final int app_location_tranactionInVicinity_text;

  // Resource base name: app_login_*
  public static final int app_login_bankLogoImage_value;
  public static final int app_login_comapnionapp_desc_text = 2131886542;
  public static final int app_login_enableFingerprint_text = 2131886543;
  public static final int app_login_fingerprint_text = 2131886544;
  public static final int app_login_forgotPassword_text;
  public static final int app_login_forgotUsername_text = 2131886546;
  public static final int app_login_needHelp_text;
  /**
   * This name comes before app_login_useFingerprint_text because 'C' sorts before '_' in byte
   * order. A case-insensitive sort would swap the two and move their ids.
   */
  public static final int app_login_useFingerprintConfirmation_text;
  public static final int app_login_useFingerprint_text;
  /**
   * Both app_loging_ names sort after every app_login_ name, since '_' comes before 'g'. That puts
   * app_loging_learnMore_text_desc at 2131886551, five steps past app_login_forgotUsername_text at
   * 2131886546.
   */
  public static final int app_loging_learnMore_text;
  public static final int app_loging_learnMore_text_desc = 2131886551;

  // Resource base name: app_manage_card_*
  public static final int app_manage_card_option_activate_card_ada_text = 2131886552;
  public static final int app_manage_card_option_activate_card_text = 2131886553;
  public static final int app_manage_card_option_report_lost_ada_text = 2131886554;
  public static final int app_manage_card_option_report_lost_text = 2131886555;
  public static final int app_manage_card_option_report_lost_title;
  public static final int app_manage_card_option_shared_card_users_ada_text = 2131886557;
  public static final int app_manage_card_option_shared_card_users_text = 2131886558;
  public static final int app_manage_card_option_travel_plan_ada_text = 2131886559;
  public static final int app_manage_card_option_travel_plan_text;
  public static final int app_manage_card_replace_card_ada_text = 2131886561;
  public static final int app_manage_card_replace_card_text;
  /**
   * This name sits under the app_manage_card_ header but still takes the next id, 2131886563,
   * because "existing" sorts after "card_option" and "card_replace".
   */
  public static final int app_manage_existing_cards = 2131886563;

  // Resource base name: app_manageportfolio_*
  public static final int app_manageportfolio_managePortfolioTitle_text;
  public static final int app_manageportfolio_selectAccountsSubTitle_text;
  public static final int app_manageportfolio_selectCardsAccountsSubTitle_text;
  public static final int app_manageportfolio_selectCardsSubTitle_text;
  public static final int app_manageportfolio_unsubscribeUser_text;
  public static final int app_manageportfolio_unsubscribeUser_text_subordinate = 2131886569;
  public static final int app_manageportfolio_unsubscribe_text;

  // Resource base name: app_mass_*
  public static final int app_mass_enabled_email_title = 2131886571;
  public static final int app_mass_enablement_title_text;

  // Resource base name: app_mde_*
  public static final int app_mde_cloudFeedbackServerUrl_value;
  public static final int app_mde_cloud_authorization_header;

  // Resource base name: app_merchantAlerts_*
  public static final int app_merchantAlerts_configurableDescription_string;

  // Resource base name: app_merchantControls_*
  public static final int app_merchantControls_configurableDescription_string;

  // Resource base name: app_message_*
  public static final int app_message_cardAndAccountHeader_text;
  public static final int app_message_cardHeader_text;
  public static final int app_message_fraudHeader_text;
  public static final int app_message_noAccount_text = 2131886580;
  public static final int app_message_noMessage_text = 2131886581;
  public static final int app_message_othersHeader_text;
  public static final int app_message_titleMessage_text;
  public static final int app_message_transactionHeader_text;

  // Resource base name: app_monthly_email_*
  public static final int app_monthly_email_status_disabled_content_description;
  public static final int app_monthly_email_status_enabled_content_description;

  // Resource base name: app_my_merchant_*
  public static final int app_my_merchant_description_text = 2131886587;

  // Resource base name: app_name*
  public static final int app_name = 2131886588;

  // Resource base name: app_noAmountAvailable*
  public static final int app_noAmountAvailable_value;
  public static final int app_noAmountAvailable_value_desc;

  // Resource base name: app_noCards*
  public static final int app_noCardsAndAccounts_text = 2131886591;

  // Resource base name: app_not*
  public static final int app_not_your_address_text = 2131886592;

  // Resource base name: app_notification_*
  public static final int app_notification_close_text;
  public static final int app_notification_iAmHere_text = 2131886594;
  public static final int app_notification_view_text;

  // Resource base name: app_ocr_*
  public static final int app_ocr_api;

  // Resource base name: app_other*
  public static final int app_otherAtmLocatorServer_value = 2131886597;
  public static final int app_other_payment_option_text;

  // Resource base name: app_parentAppName*
  public static final int app_parentAppName_value;
  public static final int app_parentAppPackageName_value;

  // Resource base name: app_partial_success*
  public static final int app_partial_success_app_info = 2131886602;
  public static final int app_partial_success_cardlist;
  public static final int app_partial_success_messages;
  public static final int app_partial_success_transactions;

  // Resource base name: app_passcode_*
  public static final int app_passcode_confirmPasscode_text;
  public static final int app_passcode_disable_text = 2131886607;
  public static final int app_passcode_enterNewPasscode_text;
  public static final int app_passcode_enterPasscode_text;
  public static final int app_passcode_forgotPasscode_text = 2131886610;
  public static final int app_passcode_invalidPasscode_text;
  public static final int app_passcode_messageFirstTimeLogin_text = 2131886612;
  public static final int app_passcode_passcodeAlreadySet_text;
  public static final int app_passcode_passcodeMinLengthError_text;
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
  public static final int app_portfolio_primaryDeviceDesc_companion_text;
  public static final int app_portfolio_primaryDeviceDesc_text;
  public static final int app_portfolio_skipUserGuide_text = 2131886626;

  // Resource base name: app_precard_*
  public static final int app_precard_selectAllCards = 2131886627;
  public static final int app_precard_selectCardsSubTitle_text;

  // Resource base name: app_preference_*
  public static final int app_preference_merchantAlertDesc_text;
  public static final int app_preference_merchantControlDesc_text;
  public static final int app_preference_merchantControlTitle_text = 2131886631;
  public static final int app_preference_monthlyShouldBeGreaterThanThreshold_text;
  public static final int app_preference_transactionAlertDesc_text;
  public static final int app_preference_transactionControlDesc_text;
  public static final int app_preference_transactionControlTitle_text = 2131886635;

  // Resource base name: app_preloadcard_*
  public static final int app_preloadcard_selectAtleastOneCard_text;

  // Resource base name: app_primary_device_*
  public static final int app_primary_device_status_disabled;
  public static final int app_primary_device_status_enabled;

  // Resource base name: app_privacypolicy_*
  public static final int app_privacypolicy_privacyPolicyTitle_text;

  // Resource base name: app_product_version*
  public static final int app_product_version;

  // Resource base name: app_pushnotification_*
  public static final int app_pushnotification_tap_for_details;
  public static final int app_pushnotification_tap_reasons_for_denail;

  // Resource base name: app_pushprovisioning_*
  public static final int app_pushprovisioning_visa_appname;

  // Resource base name: app_reason_*
  public static final int app_reason_checked_ada_text;
  public static final int app_reason_unchecked_ada_text;

  // Resource base name: app_receipt_*
  public static final int app_receipt_cameraBeingUsedByAnotherApp_text = 2131886646;
  public static final int app_receipt_cameraErrorOccured_text = 2131886647;
  public static final int app_receipt_noCameraAvailable_text = 2131886648;
  public static final int app_receipt_noGallerySupport_text = 2131886649;
  public static final int app_receipt_pleaseWait_text = 2131886650;
  public static final int app_receipt_saving_text = 2131886651;
  public static final int app_receipt_uploadingReceipt_text = 2131886652;

  // Resource base name: app_region_*
  public static final int app_region_RegionNameHint_text;
  public static final int app_region_RegionTitle_text;
  public static final int app_region_confirmDelete_text;
  public static final int app_region_enterCorrectRegionName_text;
  public static final int app_region_enterRegionName_text;
  public static final int app_region_enterSearchString_text;
  public static final int app_region_minRadius_text;
  /**
   * At 2131886660, this name comes seven steps after the start of the group. The seven region
   * names before it account for those steps.
   */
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
   * A _forspeech name takes the id right after its base name: 2131886672 then 2131886673, and
   * 2131886674 then 2131886675 for the donotHaveEmailAccess pair.
   */
  public static final int app_registration_didnotReceivedSecurityToken_text_forspeech = 2131886673;
  public static final int app_registration_donotHaveEmailAccess_text = 2131886674;
  public static final int app_registration_donotHaveEmailAccess_text_forspeech = 2131886675;
  public static final int app_registration_donotReceivedEmailHelp_text = 2131886676;
  public static final int app_registration_dtpCheckYourJunk_text;
  public static final int app_registration_dtpClickHereToRestart_text;
  public static final int app_registration_dtpCodeExpired_text;
  public static final int app_registration_dtpContactUserToResendCode_text;
  public static final int app_registration_dtpDonotReceivedEmail_text;
  public static final int app_registration_dtpHavingIssueRestartRegistration_text;
  public static final int app_registration_emailAsUserName_text;
  /**
   * 2131886684 here and 2131886685 for app_registration_enterValidAccount_text show there is no
   * gap between "emailNotInJunkFolder" and "enterValidAccount".
   */
  public static final int app_registration_emailNotInJunkFolder_text = 2131886684;
  public static final int app_registration_enterValidAccount_text = 2131886685;
  public static final int app_registration_enterValidCard_text;
  public static final int app_registration_failedToLoadAsset_text;
  public static final int app_registration_failedToLoadPrivacyPolicy_text;
  public static final int app_registration_failedToLoadTermsAndConditions_text;
  public static final int app_registration_fullNameDiplay_text = 2131886690;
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
  public static final int app_setting_cardActivity_text = 2131886729;
  public static final int app_setting_helpOption_text;
  public static final int app_setting_legalOption_text;
  public static final int app_setting_monthlyUpdate_text = 2131886732;
  public static final int app_setting_primaryDeviceDesc_text = 2131886733;
  public static final int app_setting_primaryDeviceTurningOff_text;
  public static final int app_setting_primaryDeviceTurningOn_text;
  public static final int app_setting_primaryDevice_text;
  public static final int app_setting_weeklyUpdate_text = 2131886737;

  // Resource base name: app_shared*
  public static final int app_shared_user_id_value = 2131886738;
  public static final int app_sharedcard_confirmSharingCard_text;
  public static final int app_shareduser_noSharedUsers_text = 2131886740;

  // Resource base name: app_string*
  public static final int app_string_call = 2131886741;
  public static final int app_string_call_desc = 2131886742;

  // Resource base name: app_supportedfeature_*
  public static final int app_supportedfeature_appLevelSupportedFeature_value = 2131886743;
  public static final int app_supportedfeature_capabilitiesBitmap_value;
  public static final int app_supportedfeature_cardLevelSupportedFeature_value;

  // Resource base name: app_tap_*
  public static final int app_tap_here_if_card_horizontal;
  public static final int app_tap_here_if_card_vertical;

  // Resource base name: app_targetPage_*
  public static final int app_targetPage_parameter_value;

  // Resource base name: app_terms_*
  public static final int app_terms_termsAndConditionTitle_text;

  // Resource base name: app_text_*
  public static final int app_text_account;
  public static final int app_text_account_fi_name_label;
  /**
   * "checking" sorts before "saving", so the two account types take 2131886752 and 2131886753 in
   * that order.
   */
  public static final int app_text_account_type_checking = 2131886752;
  public static final int app_text_account_type_saving = 2131886753;
  public static final int app_text_add_bank_account_title;
  public static final int app_text_add_funding_account_option;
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
  /**
   * 2131886768 is fifteen steps past app_text_account_type_saving at 2131886753, one step for each
   * of the fifteen names in between.
   */
  public static final int app_text_adding_bank_payment_source = 2131886768;
  public static final int app_text_adding_bank_routing_number;
  public static final int app_text_and;
  public static final int app_text_asof_prefix;
  public static final int app_text_auto_pay_activated;
  public static final int app_text_autopay_details_title;
  public static final int app_text_autopay_option;
  public static final int app_text_autopay_option_on;
  /**
   * The autopay option names run setup at 2131886776 and app_text_autopay_subtitle at 2131886777.
   * The bare "option" name and "option_on" come before "option_setup".
   */
  public static final int app_text_autopay_option_setup = 2131886776;
  public static final int app_text_autopay_subtitle = 2131886777;
  public static final int app_text_autopay_title;
  public static final int app_text_bank_account_title;
  public static final int app_text_button_adjust_in_setting = 2131886780;
  public static final int app_text_button_go_to_setting = 2131886781;
  public static final int app_text_button_not_now = 2131886782;
  public static final int app_text_button_schedule;
  public static final int app_text_cancel_date;
  public static final int app_text_cancel_payemnt_option;
  public static final int app_text_cancel_payment = 2131886786;
  public static final int app_text_cancel_payment_dialog_desc;
  public static final int app_text_cancel_payment_dialog_title;
  public static final int app_text_card__could_not_set_as_default;
  public static final int app_text_card__is_set_as_default;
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
  /**
   * The spelling "balane" is part of the resource name and decides both the lookup and the sort
   * position: 2131886802, one step after 2131886801.
   */
  public static final int app_text_current_balane = 2131886802;
  public static final int app_text_day;
  public static final int app_text_days;
  public static final int app_text_delete_autopay_dialog_message;
  public static final int app_text_digital_card_info;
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
  /**
   * The email string and its _desc partner take 2131886831 and 2131886832, and
   * app_text_final_confirmation_to_move_next continues at 2131886833.
   */
  public static final int app_text_email = 2131886831;
  public static final int app_text_email_desc = 2131886832;
  public static final int app_text_final_confirmation_to_move_next = 2131886833;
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
  public static final int app_text_history_status_canceled;
  public static final int app_text_history_status_failed;
  public static final int app_text_history_status_pending;
  public static final int app_text_history_status_processed;
  public static final int app_text_history_status_processing;
  public static final int app_text_history_type_autopay;
  public static final int app_text_history_type_one_time;
  /**
   * "hours" and "hours_link" are consecutive at 2131886851 and 2131886852, and
   * app_text_last_statement follows at 2131886853.
   */
  public static final int app_text_hours = 2131886851;
  public static final int app_text_hours_link = 2131886852;
  public static final int app_text_last_statement = 2131886853;
  public static final int app_text_less;
  public static final int app_text_less_desc;
  public static final int app_text_local_push_help_heading = 2131886856;
  public static final int app_text_local_push_mde_help_desc_1 = 2131886857;
  /**
   * This is the highest id in the class, 2131886858, preceded by _desc_1 at 2131886857. "_1" sorts
   * before "_2", so the numbered pair keeps its order.
   */
  public static final int app_text_local_push_mde_help_desc_2 = 2131886858;
}

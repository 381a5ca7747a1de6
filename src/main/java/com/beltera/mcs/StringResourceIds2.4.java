package com.beltera.mcs;

/**
 * String resource identifiers, from the dcs_ strings through the mdtp_ strings.
 */
public final class StringResourceIds2 {
	/**
	 * Values rise in declaration order, one number per field, even across fields with no literal.
	 * For example, dcs_delete_application is 2131887287 and dcs_digital_card_addl_info, three
	 * fields later, is 2131887290. Every number shown is distinct. Two fields sharing a number
	 * would make them indistinguishable to code that compares ids or switches on them.
	 */
	public static final int dcs_credit_underwriting_declined_more;
	public static final int dcs_credit_underwriting_exception;
	public static final int dcs_customer_info_error_msg;
	public static final int dcs_cvv_text;
	public static final int dcs_decline_text;
	/**
	 * Fields that carry a literal are compile-time constants. Java copies such values into every
	 * class that reads them at compile time, so a changed number reaches those callers only after
	 * they are recompiled. Because they are constants, they can also serve as case labels in a
	 * switch.
	 */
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
	/**
	 * One number is skipped here: default_error_msg is 2131887434 and this field is 2131887436, so
	 * no field holds 2131887435. Filling the gap by hand would break the upward ordering that the
	 * values below it keep.
	 */
	public static final int denied_transaction_reason_1_displayname=2131887436;
	public static final int denied_transaction_reason_7_displayname=2131887437;
	/**
	 * Field names are the only handle referencing code has. Renaming any of them, including
	 * irregular ones such as depositPosted or depositedMesaage, breaks every reference to it.
	 */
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
	/**
	 * Each language variant has its own id (en, es, pt, 2131887476 to 2131887478). Which one is
	 * shown therefore depends on which field the caller names.
	 */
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
	/**
	 * The numbers skip again here: gallery is 2131887538 and this field is 2131887540, so
	 * 2131887539 is unused. From this field to header_tag, twelve fields span sixteen numbers
	 * (2131887540 to 2131887556), so the rule of one number per field does not hold across this
	 * stretch.
	 */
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
	/**
	 * From header_tag onward the values are again one per field through the end of the class. For
	 * example, help_with_this_page_link two fields later is 2131887558, and
	 * mdtp_year_picker_description is 2131887707.
	 */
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
	/**
	 * The name in is not a reserved word in Java, so it is a legal field name here.
	 */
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
	/**
	 * These nine ids form one unbroken run, 2131887652 to 2131887660. Adding a field inside the
	 * run would shift every value after it.
	 */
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
	/**
	 * The mdtp_ block is one unbroken run of 31 fields, 2131887677 to 2131887707, matching the 30
	 * declarations between the first and last.
	 */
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
}

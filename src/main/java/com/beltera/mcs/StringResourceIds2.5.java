package com.beltera.mcs;

/**
 * Holds one int id per string resource, in name order, with ids rising as the names go down. The
 * ids have to match the app's compiled resource table. Renumbering entries by hand, or reordering
 * them and assuming ids follow position, breaks every lookup that uses them. The class is final
 * and has only static fields, so it is used purely as a namespace.
 */
public final class StringResourceIds2 {
	/**
	 * A field with no initializer is a blank final. It must be given a value exactly once before
	 * this class finishes initializing, and it cannot be reassigned afterwards. Because it is not
	 * a constant expression, it is read at run time and cannot be used as a switch case label,
	 * unlike the fields that carry a literal.
	 */
	public static final int memo;
	/**
	 * A static final int initialized with a literal is a compile-time constant. Java copies its
	 * value into every class that reads it, so changing the number here has no effect on those
	 * classes until they are recompiled too.
	 */
	public static final int memo_title = 2131887709;
	public static final int menu_add_card;
	public static final int menu_add_country;
	/**
	 * Ids here are not reset per group. This one, 2131887712, sits three lines below memo_title at
	 * 2131887709, so the entries in between are expected to fill 2131887710 and 2131887711. If an
	 * entry is inserted or deleted, the neighbouring literals are no longer valid and must be
	 * taken again from the resource table.
	 */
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
	/**
	 * This run has a literal on every line, from 2131887779 here to 2131887813 on the last picker
	 * entry: 35 lines and 35 consecutive ids. Any entry added inside the run must shift every
	 * literal after it, so new entries should not be slotted in by hand.
	 */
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
	/**
	 * Names are kept exactly as spelled, including "onbaording", because callers refer to the
	 * field by this name. Correcting the spelling here alone leaves every reference unresolved.
	 */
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
	/**
	 * The id steps by two across adjacent lines, from 2131887896 above to 2131887898 here. So
	 * neighbouring entries are not always one apart, and a missing id cannot be worked out from
	 * the lines around it.
	 */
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
	/**
	 * These two are ordinary string ids like the rest. The int is only a handle for looking up a
	 * string, not the string itself, and it needs a resource lookup to turn it into text.
	 */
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
	/**
	 * "tocken" is the field's real name and is spelled the same in security_tocken, reset_tocken
	 * and send_security_tocken. All three must stay in step with their callers.
	 */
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
	/**
	 * Two lines separate 2131888122 and this id, 2131888125, so the one blank entry between them
	 * spans more than one id. Positions in this list therefore cannot be turned into ids by
	 * counting.
	 */
	public static final int unfinished_application_description = 2131888125;
	public static final int unfinished_application_heading = 2131888126;
	public static final int unknown_error;
	public static final int upload = 2131888128;
	public static final int uploadMessage = 2131888129;
	public static final int use_fingerprint_link;
	public static final int use_password = 2131888131;
	public static final int usermigration_forgot_password_help_text;
	/**
	 * The id here, 2131888134, is three above use_password at 2131888131 with only one entry
	 * between them. This is another place where the step is uneven, so each literal has to be
	 * taken from the resource table rather than worked out.
	 */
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
	/**
	 * The literal ids between here and the end stay in strictly increasing order. Keeping that
	 * order means a search by value and a search by name visit entries in the same sequence.
	 */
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
	/**
	 * 2131888178 is the highest id in the class. A new string sorted after this name would take
	 * the next value, but only once the resource table assigns it, and any name sorting earlier
	 * pushes every later id up.
	 */
	public static final int zoom_out = 2131888178;
}

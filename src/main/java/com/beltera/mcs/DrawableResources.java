/*
 * Maps each drawable name to a distinct int id, and the values rise in declaration order from
 * 2131230859 to 2131231423. Of the 563 fields, 427 get their value in their own declaration, and
 * 136 are blank finals whose values are set in the static initializer at the end of the class.
 * Each value set in the static initializer is the number that declaration's position calls for
 * between its neighbours, so the full run stays ascending. The two kinds differ for callers:
 * initialized fields are copied into referencing classes at compile time, while blank finals are
 * read at run time after this class has been initialized.
 */
package com.beltera.mcs;

/**
 * Resource ids of the app's drawables. Some ids are assigned in the static block rather than as
 * compile-time constants.
 */
public final class DrawableResources {
    /**
     * Lowest id in the class; every later field holds a larger value than the one declared before
     * it. Because this field is a constant variable, code in other classes that reads it is
     * compiled with 2131230859 inlined and never loads this class for it, so changing the value
     * here has no effect on those callers until they are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230859;
    public static final int abc_action_bar_item_background_material = 2131230860;
    public static final int abc_btn_borderless_material = 2131230861;
    public static final int abc_btn_check_material = 2131230862;
    public static final int abc_btn_check_material_anim = 2131230863;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230864;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230865;
    public static final int abc_btn_colored_material = 2131230866;
    public static final int abc_btn_default_mtrl_shape = 2131230867;
    public static final int abc_btn_radio_material = 2131230868;
    public static final int abc_btn_radio_material_anim = 2131230869;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230870;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230871;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230872;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230873;
    public static final int abc_cab_background_internal_bg = 2131230874;
    public static final int abc_cab_background_top_material = 2131230875;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230876;
    public static final int abc_control_background_material = 2131230877;
    public static final int abc_dialog_material_background = 2131230878;
    public static final int abc_edit_text_material = 2131230879;
    public static final int abc_ic_ab_back_material = 2131230880;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230881;
    public static final int abc_ic_clear_material = 2131230882;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230883;
    public static final int abc_ic_go_search_api_material = 2131230884;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230885;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230886;
    public static final int abc_ic_menu_overflow_material = 2131230887;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230888;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230889;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230890;
    public static final int abc_ic_search_api_material = 2131230891;
    public static final int abc_ic_star_black_16dp = 2131230892;
    public static final int abc_ic_star_black_36dp = 2131230893;
    public static final int abc_ic_star_black_48dp = 2131230894;
    public static final int abc_ic_star_half_black_16dp = 2131230895;
    public static final int abc_ic_star_half_black_36dp = 2131230896;
    public static final int abc_ic_star_half_black_48dp = 2131230897;
    public static final int abc_ic_voice_search_api_material = 2131230898;
    public static final int abc_item_background_holo_dark = 2131230899;
    public static final int abc_item_background_holo_light = 2131230900;
    public static final int abc_list_divider_material = 2131230901;
    public static final int abc_list_divider_mtrl_alpha = 2131230902;
    public static final int abc_list_focused_holo = 2131230903;
    public static final int abc_list_longpressed_holo = 2131230904;
    public static final int abc_list_pressed_holo_dark = 2131230905;
    public static final int abc_list_pressed_holo_light = 2131230906;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230907;
    public static final int abc_list_selector_background_transition_holo_light = 2131230908;
    public static final int abc_list_selector_disabled_holo_dark = 2131230909;
    public static final int abc_list_selector_disabled_holo_light = 2131230910;
    public static final int abc_list_selector_holo_dark = 2131230911;
    public static final int abc_list_selector_holo_light = 2131230912;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230913;
    public static final int abc_popup_background_mtrl_mult = 2131230914;
    public static final int abc_ratingbar_indicator_material = 2131230915;
    public static final int abc_ratingbar_material = 2131230916;
    public static final int abc_ratingbar_small_material = 2131230917;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230918;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230919;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230920;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230921;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230922;
    public static final int abc_seekbar_thumb_material = 2131230923;
    public static final int abc_seekbar_tick_mark_material = 2131230924;
    public static final int abc_seekbar_track_material = 2131230925;
    public static final int abc_spinner_mtrl_am_alpha = 2131230926;
    public static final int abc_spinner_textfield_background_material = 2131230927;
    public static final int abc_switch_thumb_material = 2131230928;
    public static final int abc_switch_track_mtrl_alpha = 2131230929;
    public static final int abc_tab_indicator_material = 2131230930;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230931;
    public static final int abc_text_cursor_material = 2131230932;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230933;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230934;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230935;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230936;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230937;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230938;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230939;
    public static final int abc_textfield_default_mtrl_alpha = 2131230940;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230941;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230942;
    public static final int abc_textfield_search_material = 2131230943;
    /**
     * Its neighbours run 2131230943 before and 2131230945 after, showing the plain one-step rise
     * that initialized fields keep through this part of the class.
     */
    public static final int abc_vector_test = 2131230944;
    public static final int account_threshold_icon = 2131230945;
    /**
     * A blank final, assigned 2131230946 in the static block, which is the slot between
     * account_threshold_icon (2131230945) and account_type_saving_icon (2131230947).
     * activate_card_border then continues the run at 2131230948.
     */
    public static final int account_type_checking_icon;
    public static final int account_type_saving_icon;
    public static final int activate_card_border = 2131230948;
    public static final int add_icon = 2131230949;
    /**
     * Assigned 2131230950 in the static block, between add_icon at 2131230949 and the next
     * initialized field at 2131230951. A read from another class is a real field access at run
     * time, which first triggers initialization of this class.
     */
    public static final int add_row;
    public static final int add_to_googlepay_button_content = 2131230951;
    /**
     * Gets 2131230952 later, while alert_icon_info right below keeps its literal 2131230953, so
     * initialized and blank fields can alternate line by line.
     */
    public static final int alert_icon;
    public static final int alert_icon_info = 2131230953;
    /**
     * Receives 2131230954 in the static block; amu_bubble_mask then resumes the literal run at
     * 2131230955.
     */
    public static final int alert_prefernce_icon;
    public static final int amu_bubble_mask = 2131230955;
    public static final int amu_bubble_shadow = 2131230956;
    /**
     * This and the next field are both blank finals, set to 2131230957 and 2131230958, filling the
     * two values between amu_bubble_shadow (2131230956) and aow_fingerprint_setup_icon
     * (2131230959).
     */
    public static final int aow_chevron_right;
    public static final int aow_device_location_icon;
    public static final int aow_fingerprint_setup_icon = 2131230959;
    public static final int aow_i_am_the_only_icon = 2131230960;
    /**
     * Another adjacent pair of blank finals, set to 2131230961 and 2131230962, between
     * aow_i_am_the_only_icon (2131230960) and app_header_background (2131230963).
     */
    public static final int aow_my_location_icon;
    public static final int aow_transaction_control_icon;
    public static final int app_header_background = 2131230963;
    /**
     * Set to 2131230965 in the static block; the field after it continues at 2131230966.
     */
    public static final int app_notification_lollipop_icon;
    public static final int app_scancard_header_background = 2131230966;
    public static final int avd_hide_password = 2131230967;
    public static final int avd_show_password = 2131230968;
    public static final int background_actionable_notif_button = 2131230969;
    public static final int background_additional_tips = 2131230970;
    public static final int background_deposit_check_preview = 2131230971;
    public static final int background_gray_button_rounded_corners = 2131230972;
    public static final int background_information_display = 2131230973;
    public static final int background_lgt_gray_button_rounded_corners = 2131230974;
    public static final int background_transaction_detail_slider_leftbtn = 2131230975;
    public static final int background_transaction_detail_slider_rightbtn = 2131230976;
    public static final int background_transaction_details_icon = 2131230977;
    public static final int background_white_circle_corners = 2131230978;
    public static final int background_white_rounded_corners = 2131230979;
    public static final int balloon_overlay_bg_selector = 2131230980;
    public static final int balloon_overlay_focused = 2131230981;
    public static final int balloon_overlay_unfocused = 2131230982;
    public static final int bank_logo_image = 2131230983;
    public static final int bg_dcs_address_view = 2131230984;
    public static final int bg_digital_card_shadow = 2131230985;
    public static final int bg_marker_terminal = 2131230986;
    public static final int bg_marker_user = 2131230987;
    public static final int bg_myspend_month_name = 2131230988;
    public static final int border_bottom = 2131230989;
    public static final int btn_checkbox_checked_mtrl = 2131230990;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230991;
    public static final int btn_checkbox_unchecked_mtrl = 2131230992;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230993;
    public static final int btn_radio_off_mtrl = 2131230994;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230995;
    public static final int btn_radio_on_mtrl = 2131230996;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230997;
    /**
     * Gets 2131230998, between btn_radio_on_to_off_mtrl_animation (2131230997) and
     * capture_front_icon (2131230999). Since its declaration has no constant initializer, it is
     * not a constant expression and cannot appear as a switch case label.
     */
    public static final int calendar_right_drwable;
    public static final int capture_front_icon = 2131230999;
    public static final int card_activated_icon = 2131231000;
    public static final int card_back_image = 2131231001;
    public static final int card_bank_logo_icon = 2131231002;
    public static final int card_front_image = 2131231003;
    /**
     * Set to 2131231004, the value between card_front_image (2131231003) and
     * card_inactive_overlay_bg (2131231005).
     */
    public static final int card_google_pay_logo;
    public static final int card_inactive_overlay_bg = 2131231005;
    /**
     * This and card_on_icon are set to 2131231006 and 2131231007; card_removed_icon continues at
     * 2131231008.
     */
    public static final int card_off_icon;
    public static final int card_on_icon;
    public static final int card_removed_icon = 2131231008;
    public static final int card_status_selector = 2131231009;
    public static final int carddetails_next_arrow = 2131231010;
    public static final int carousel_border = 2131231011;
    public static final int cash_button_disabled = 2131231012;
    public static final int cash_button_enabled = 2131231013;
    public static final int cash_button_selector = 2131231014;
    public static final int category_graph_legend = 2131231015;
    public static final int check_deposit_add_icon = 2131231016;
    /**
     * Starts a run of five blank finals that ends at checkdeposit_camera_icon. The static block
     * gives them 2131231017 through 2131231021, one per declaration in the same order, between
     * check_deposit_add_icon (2131231016) and checkdeposit_capture_cancel_icon (2131231022).
     */
    public static final int checkbox_selected_icon;
    public static final int checkbox_selector;
    public static final int checkbox_unselected_icon;
    public static final int checkdeposit_camera_disable_icon;
    public static final int checkdeposit_camera_icon;
    public static final int checkdeposit_capture_cancel_icon = 2131231022;
    public static final int checkdeposit_capture_icon = 2131231023;
    public static final int checkdeposit_check_image = 2131231024;
    /**
     * Assigned 2131231025, between checkdeposit_check_image (2131231024) and
     * checkdeposit_retake_icon (2131231026).
     */
    public static final int checkdeposit_check_mark_image;
    public static final int checkdeposit_retake_icon = 2131231026;
    public static final int checked_icon = 2131231027;
    public static final int choose_card_icon = 2131231028;
    /**
     * Set to 2131231029 in the static block, while the three related fields declared right after
     * it keep literals 2131231030 to 2131231032.
     */
    public static final int chrevon_icon;
    public static final int chrevon_icon_down = 2131231030;
    public static final int chrevon_icon_right = 2131231031;
    public static final int chrevon_icon_right_new = 2131231032;
    public static final int clear_signature = 2131231033;
    public static final int cluster_transaction_count_bg = 2131231034;
    public static final int common_full_open_on_phone = 2131231035;
    public static final int common_google_signin_btn_icon_dark = 2131231036;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231037;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231038;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231039;
    public static final int common_google_signin_btn_icon_disabled = 2131231040;
    public static final int common_google_signin_btn_icon_light = 2131231041;
    public static final int common_google_signin_btn_icon_light_focused = 2131231042;
    public static final int common_google_signin_btn_icon_light_normal = 2131231043;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231044;
    public static final int common_google_signin_btn_text_dark = 2131231045;
    public static final int common_google_signin_btn_text_dark_focused = 2131231046;
    public static final int common_google_signin_btn_text_dark_normal = 2131231047;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231048;
    public static final int common_google_signin_btn_text_disabled = 2131231049;
    public static final int common_google_signin_btn_text_light = 2131231050;
    public static final int common_google_signin_btn_text_light_focused = 2131231051;
    public static final int common_google_signin_btn_text_light_normal = 2131231052;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231053;
    public static final int contactus_address_icon = 2131231054;
    public static final int contactus_email_icon = 2131231055;
    public static final int contactus_facebook_icon = 2131231056;
    /**
     * Receives 2131231057. A blank final like this cannot be used as an annotation element value,
     * because that requires a constant expression.
     */
    public static final int contactus_icon;
    public static final int contactus_phone_icon = 2131231058;
    public static final int contactus_twitter_icon = 2131231059;
    /**
     * Assigned 2131231060, between contactus_twitter_icon (2131231059) and country_chip_bg
     * (2131231061).
     */
    public static final int control_preference_icon;
    public static final int country_chip_bg = 2131231061;
    public static final int country_chip_selector = 2131231062;
    public static final int country_chip_state_checked = 2131231063;
    public static final int country_chip_state_normal = 2131231064;
    public static final int credit_score_page_indicator_icon = 2131231065;
    public static final int credit_wellness_page_indicator_selected_icon = 2131231066;
    /**
     * Set to 2131231067, the value between credit_wellness_page_indicator_selected_icon
     * (2131231066) and curve_orange_corner (2131231068).
     */
    public static final int cursor_color;
    public static final int curve_orange_corner = 2131231068;
    public static final int curve_white_corner = 2131231069;
    public static final int custome_dialog_bg = 2131231070;
    public static final int dcs_card_chip = 2131231071;
    public static final int dcs_card_processing = 2131231072;
    public static final int dcs_card_ribbon = 2131231073;
    public static final int dcs_confirm_identity = 2131231074;
    public static final int dcs_credit_check = 2131231075;
    /**
     * Gets 2131231076. dcs_duplicate_card two lines down gets 2131231078, with the initialized
     * dcs_dotted_lines holding 2131231077 between them.
     */
    public static final int dcs_discard_icon;
    public static final int dcs_dotted_lines = 2131231077;
    public static final int dcs_duplicate_card;
    public static final int dcs_idv_camera = 2131231079;
    public static final int dcs_idv_proof = 2131231080;
    public static final int dcs_idv_top_image = 2131231081;
    public static final int dcs_journey_end = 2131231082;
    /**
     * First of four consecutive blank finals that ends at dcs_pending_review. The static block
     * sets them to 2131231083, 2131231084, 2131231085 and 2131231086, between dcs_journey_end
     * (2131231082) and dcs_request_card (2131231087).
     */
    public static final int dcs_not_approved;
    public static final int dcs_not_eligible_icon;
    public static final int dcs_page_indicator_selector;
    public static final int dcs_pending_review;
    public static final int dcs_request_card = 2131231087;
    public static final int dcs_shipping_icon = 2131231088;
    public static final int dcs_user_acceptance_illustration = 2131231089;
    public static final int default_dot = 2131231090;
    public static final int delete_icon = 2131231091;
    /**
     * This and delete_row take 2131231092 and 2131231093, after delete_icon at 2131231091.
     */
    public static final int delete_icon_edit_text;
    public static final int delete_row;
    public static final int design_bottom_navigation_item_background = 2131231094;
    public static final int design_fab_background = 2131231095;
    public static final int design_ic_visibility = 2131231096;
    public static final int design_ic_visibility_off = 2131231097;
    public static final int design_password_eye = 2131231098;
    public static final int design_snackbar_background = 2131231099;
    public static final int dialog_loading_background = 2131231100;
    public static final int dialog_loading_custom_progress = 2131231101;
    public static final int digital_wallet_icon = 2131231102;
    public static final int disable_card = 2131231103;
    public static final int donotdisturb_end_clock_icon = 2131231104;
    public static final int donotdisturb_start_clock_icon = 2131231105;
    /**
     * Set to 2131231106, between donotdisturb_start_clock_icon (2131231105) and dyscan_horizontal
     * (2131231107).
     */
    public static final int dropdown_gray;
    public static final int dyscan_horizontal = 2131231107;
    public static final int dyscan_logo = 2131231108;
    public static final int dyscan_outlined_button = 2131231109;
    public static final int dyscan_torch = 2131231110;
    public static final int dyscan_vertical = 2131231111;
    /**
     * Receives 2131231112. email_send_icon gets 2131231114, and the initialized
     * edittext_custom_style_bg holds 2131231113 between them.
     */
    public static final int edit;
    public static final int edittext_custom_style_bg = 2131231113;
    public static final int email_send_icon;
    public static final int error_exclamation = 2131231115;
    public static final int ficoscore = 2131231116;
    public static final int findus_atm_directions_icon = 2131231117;
    public static final int findus_atm_directions_pressed_icon = 2131231118;
    /**
     * Starts three blank finals that end at findus_overlay_close. They take 2131231119 to
     * 2131231121, and findus_overlay_direction_selector follows with the literal 2131231122.
     */
    public static final int findus_current_location_pin_icon;
    public static final int findus_icon;
    public static final int findus_overlay_close;
    public static final int findus_overlay_direction_selector = 2131231122;
    public static final int fingerprint_dialog_error_to_fp = 2131231123;
    public static final int fingerprint_dialog_fp_to_error = 2131231124;
    public static final int fingerprint_icon = 2131231125;
    public static final int fraud = 2131231126;
    public static final int fraud_alert_icon = 2131231127;
    public static final int fund_transfer_icon = 2131231128;
    public static final int googleg_disabled_color_18 = 2131231129;
    public static final int googleg_standard_color_18 = 2131231130;
    public static final int gradient_map = 2131231131;
    public static final int gray_circled_background = 2131231132;
    public static final int gray_rectangle = 2131231133;
    public static final int help_icon = 2131231134;
    public static final int here = 2131231135;
    public static final int hours_icon = 2131231136;
    public static final int ic_add_to_googlepay_button_content = 2131231137;
    public static final int ic_add_to_samsung_button_content = 2131231138;
    public static final int ic_amount_background = 2131231139;
    public static final int ic_back = 2131231140;
    /**
     * Assigned 2131231141, between ic_back (2131231140) and ic_camera_scan_icon (2131231142).
     */
    public static final int ic_camera;
    public static final int ic_camera_scan_icon = 2131231142;
    public static final int ic_card_bg = 2131231143;
    public static final int ic_card_bg_circle = 2131231144;
    public static final int ic_card_details_options_myspend = 2131231145;
    /**
     * First of ten consecutive blank finals through ic_category_travel. The static block assigns
     * them 2131231146 to 2131231155 in declaration order; ic_cfc then continues at 2131231156.
     */
    public static final int ic_category_age_restricted;
    public static final int ic_category_department_stores;
    public static final int ic_category_entertainment;
    public static final int ic_category_gas_station;
    public static final int ic_category_grocery;
    public static final int ic_category_household;
    public static final int ic_category_others;
    public static final int ic_category_personal_care;
    public static final int ic_category_restaurants;
    public static final int ic_category_travel;
    public static final int ic_cfc = 2131231156;
    public static final int ic_check = 2131231157;
    /**
     * Gets 2131231158. ic_chevron_up and ic_cluster_circle, three and four lines down, take
     * 2131231161 and 2131231162.
     */
    public static final int ic_chevron_down;
    public static final int ic_chevron_left_gray = 2131231159;
    public static final int ic_chevron_right_gray = 2131231160;
    public static final int ic_chevron_up;
    public static final int ic_cluster_circle;
    public static final int ic_cluster_empty_location = 2131231163;
    public static final int ic_cluster_marker = 2131231164;
    public static final int ic_combined_shape = 2131231165;
    public static final int ic_companion_app_info = 2131231166;
    public static final int ic_credi_score_info = 2131231167;
    /**
     * Starts three blank finals through ic_credit_score_progress_pin, set to 2131231168,
     * 2131231169 and 2131231170 in the static block.
     */
    public static final int ic_credit_score_programs_slider_1;
    public static final int ic_credit_score_programs_slider_2;
    public static final int ic_credit_score_progress_pin;
    public static final int ic_credit_score_warning = 2131231171;
    public static final int ic_custom_marker_pin = 2131231172;
    /**
     * First of seven consecutive blank finals that ends at ic_face_id, assigned 2131231173 through
     * 2131231179. ic_fico_score_logo resumes the literals at 2131231180.
     */
    public static final int ic_down_arrow_score_progress;
    public static final int ic_expand_less;
    public static final int ic_expand_more;
    public static final int ic_eye_close;
    public static final int ic_eye_open;
    public static final int ic_face_and_fingerprint_id;
    public static final int ic_face_id;
    public static final int ic_fico_score_logo = 2131231180;
    public static final int ic_finger_print = 2131231181;
    /**
     * Set to 2131231182. ic_horizontal_card, two lines down, takes 2131231184 and has the
     * initialized ic_gpay_button at 2131231183 between them.
     */
    public static final int ic_fingerprint_id;
    public static final int ic_gpay_button = 2131231183;
    public static final int ic_horizontal_card;
    public static final int ic_logo_experian = 2131231185;
    public static final int ic_map_location = 2131231186;
    public static final int ic_map_merchant_pin = 2131231187;
    public static final int ic_map_pin = 2131231188;
    public static final int ic_marker_pin = 2131231189;
    public static final int ic_menu_drawer_close_btn = 2131231190;
    /**
     * Starts eight blank finals whose names run alphabetically rather than by month. Their values
     * follow declaration order, so this one is 2131231191 and ic_month_sep is 2131231198.
     */
    public static final int ic_month_aug;
    public static final int ic_month_dec;
    public static final int ic_month_feb;
    public static final int ic_month_jan;
    public static final int ic_month_mar;
    public static final int ic_month_nov;
    public static final int ic_month_oct;
    public static final int ic_month_sep;
    public static final int ic_more_cards = 2131231199;
    public static final int ic_mtrl_checked_circle = 2131231200;
    public static final int ic_mtrl_chip_checked_black = 2131231201;
    public static final int ic_mtrl_chip_checked_circle = 2131231202;
    public static final int ic_mtrl_chip_close_circle = 2131231203;
    public static final int ic_paypal_icon = 2131231204;
    public static final int ic_phone_iphone_black_24dp = 2131231205;
    /**
     * This and ic_radio_on are set to 2131231206 and 2131231207, between
     * ic_phone_iphone_black_24dp (2131231205) and ic_ribbon (2131231208).
     */
    public static final int ic_radio_off;
    public static final int ic_radio_on;
    public static final int ic_ribbon = 2131231208;
    public static final int ic_samsung_pay_icon = 2131231209;
    public static final int ic_settings_fis = 2131231210;
    public static final int ic_speedometer = 2131231211;
    public static final int ic_travel_background_circle_border = 2131231212;
    public static final int ic_travel_plan_detail = 2131231213;
    /**
     * Starts three blank finals, assigned 2131231214, 2131231215 and 2131231216, before
     * ic_user_migration_close at 2131231217.
     */
    public static final int ic_up_arrow_score_progress;
    public static final int ic_user_migration_arrow;
    public static final int ic_user_migration_arrow_broken;
    public static final int ic_user_migration_close = 2131231217;
    public static final int ic_user_migration_tick = 2131231218;
    /**
     * Assigned 2131231219, between ic_user_migration_tick (2131231218) and icon_merchant_email
     * (2131231220).
     */
    public static final int ic_vertical_card;
    public static final int icon_merchant_email = 2131231220;
    public static final int icon_merchant_phone = 2131231221;
    public static final int icon_merchant_website = 2131231222;
    public static final int image_overlay = 2131231224;
    /**
     * Gets 2131231225. info_icon two lines down gets 2131231227, around the initialized
     * img_holder_marker at 2131231226.
     */
    public static final int img_holder_map;
    public static final int img_holder_marker = 2131231226;
    public static final int info_icon;
    public static final int inline_error_icon = 2131231228;
    public static final int invoice_background = 2131231229;
    public static final int invoice_top = 2131231230;
    public static final int landing_rotating_image_1 = 2131231231;
    public static final int landing_rotating_image_2 = 2131231232;
    public static final int landing_rotating_image_3 = 2131231233;
    public static final int line = 2131231234;
    public static final int linked_account_icon = 2131231235;
    public static final int linked_card_icon = 2131231236;
    public static final int list_row_background = 2131231237;
    public static final int local_push_mde_map_unbranded = 2131231238;
    /**
     * Set to 2131231239. The blank finals location_permission_lock_icon and
     * location_permission_precise_icon further down take 2131231242 and 2131231244.
     */
    public static final int location_permission_checkmark_icon;
    public static final int location_permission_circle_background = 2131231240;
    public static final int location_permission_fraud_pin_icon = 2131231241;
    public static final int location_permission_lock_icon;
    public static final int location_permission_map_unbranded = 2131231243;
    public static final int location_permission_precise_icon;
    public static final int location_permission_purchage_pin_icon = 2131231245;
    /**
     * This and location_preferences_icon take 2131231246 and 2131231247;
     * locationcluster_empty_data_popup_logo follows with the literal 2131231248.
     */
    public static final int location_preferences_disabeled_icon;
    public static final int location_preferences_icon;
    public static final int locationcluster_empty_data_popup_logo = 2131231248;
    public static final int lock_icon = 2131231249;
    public static final int manage_card_icon = 2131231250;
    public static final int manage_card_option_activate_card_icon = 2131231251;
    public static final int manage_card_option_replace_card = 2131231252;
    public static final int manage_card_option_report_lost_icon = 2131231253;
    public static final int manage_card_option_shared_user_icon = 2131231254;
    public static final int manage_card_option_travel_plan_icon = 2131231255;
    public static final int map_pin_branch_atm_icon = 2131231256;
    /**
     * Pair of blank finals assigned 2131231257 and 2131231258, between map_pin_branch_atm_icon
     * (2131231256) and marker_text_rounded_corners (2131231259).
     */
    public static final int map_pin_my_atm_icon;
    public static final int map_pin_others_atm_icon;
    public static final int marker_text_rounded_corners = 2131231259;
    public static final int material_ic_calendar_black_24dp = 2131231260;
    public static final int material_ic_clear_black_24dp = 2131231261;
    public static final int material_ic_edit_black_24dp = 2131231262;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231263;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231264;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231265;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231266;
    public static final int mdtp_done_background_color = 2131231267;
    public static final int mdtp_done_background_color_dark = 2131231268;
    public static final int mdtp_material_button_background = 2131231269;
    public static final int mdtp_material_button_selected = 2131231270;
    public static final int menu_icon = 2131231271;
    public static final int menu_shadow = 2131231272;
    /**
     * Starts the longest run of blank finals, thirteen of them through merchant_travel_store_push.
     * The static block gives them 2131231273 to 2131231285 in declaration order, and
     * merchant_type_atm keeps the literal 2131231286.
     */
    public static final int merchant_departmental_store_push;
    public static final int merchant_entertainment_store_push;
    public static final int merchant_fuel_store_push;
    public static final int merchant_groceries_store_push;
    public static final int merchant_household_store_push;
    public static final int merchant_other_type;
    public static final int merchant_other_type_push;
    public static final int merchant_personalcare_store_push;
    public static final int merchant_preferences_disabled_icon;
    public static final int merchant_preferences_icon;
    public static final int merchant_restaurent_store_push;
    public static final int merchant_restricted_store_push;
    public static final int merchant_travel_store_push;
    public static final int merchant_type_atm = 2131231286;
    public static final int mtrl_dialog_background = 2131231287;
    public static final int mtrl_dropdown_arrow = 2131231288;
    public static final int mtrl_ic_arrow_drop_down = 2131231289;
    public static final int mtrl_ic_arrow_drop_up = 2131231290;
    public static final int mtrl_ic_cancel = 2131231291;
    public static final int mtrl_ic_error = 2131231292;
    public static final int mtrl_popupmenu_background = 2131231293;
    public static final int mtrl_popupmenu_background_dark = 2131231294;
    public static final int mtrl_tabs_default_indicator = 2131231295;
    public static final int my_merchant_icon = 2131231296;
    public static final int my_merchants_icon = 2131231297;
    public static final int navigation_empty_icon = 2131231298;
    public static final int no_data_dlg_bar_graph = 2131231299;
    public static final int notification_action_background = 2131231300;
    public static final int notification_bg = 2131231301;
    public static final int notification_bg_low = 2131231302;
    public static final int notification_bg_low_normal = 2131231303;
    public static final int notification_bg_low_pressed = 2131231304;
    public static final int notification_bg_normal = 2131231305;
    public static final int notification_bg_normal_pressed = 2131231306;
    public static final int notification_icon_background = 2131231307;
    public static final int notification_template_icon_bg = 2131231308;
    public static final int notification_template_icon_low_bg = 2131231309;
    public static final int notification_tile_bg = 2131231310;
    public static final int notify_panel_notification_icon_bg = 2131231311;
    /**
     * Assigned 2131231312, between notify_panel_notification_icon_bg (2131231311) and
     * number_round_background (2131231313).
     */
    public static final int null_selector;
    public static final int number_round_background = 2131231313;
    public static final int onboarding_icon_bolt = 2131231314;
    public static final int onboarding_icon_copy = 2131231315;
    public static final int onboarding_icon_globe = 2131231316;
    public static final int onboarding_icon_map = 2131231317;
    public static final int onboarding_icon_quicksetup = 2131231318;
    public static final int onboarding_icon_radius = 2131231319;
    public static final int onboarding_icon_shield = 2131231320;
    public static final int onboarding_icon_sick = 2131231321;
    public static final int onboarding_icon_smile = 2131231322;
    public static final int onboarding_icon_star = 2131231323;
    public static final int onboarding_page_indicator_icon = 2131231324;
    public static final int onboarding_page_indicator_selected_icon = 2131231325;
    public static final int open_gallery_icon = 2131231326;
    /**
     * This and page_indicator_selected_icon take 2131231327 and 2131231328;
     * page_indicator_shpae_circle continues at 2131231329.
     */
    public static final int page_indicator_icon;
    public static final int page_indicator_selected_icon;
    public static final int page_indicator_shpae_circle = 2131231329;
    /**
     * Starts six blank finals through payment_payoff_onetime_receipt_icon, set to 2131231330
     * through 2131231335, before popup_menu_dropdown_selector at 2131231336.
     */
    public static final int payment_payoff_account_checking_detials;
    public static final int payment_payoff_account_saving_detials;
    public static final int payment_payoff_autopay_icon;
    public static final int payment_payoff_autopay_receipt_icon;
    public static final int payment_payoff_onetime_icon;
    public static final int payment_payoff_onetime_receipt_icon;
    public static final int popup_menu_dropdown_selector = 2131231336;
    public static final int primary_button_disable_selector = 2131231337;
    /**
     * Starts four blank finals through progressbar_red, assigned 2131231338 to 2131231341.
     * push_provisioning then resumes the literals at 2131231342.
     */
    public static final int primary_button_selector;
    public static final int progressbar_green;
    public static final int progressbar_orange;
    public static final int progressbar_red;
    public static final int push_provisioning = 2131231342;
    public static final int radio_button_selected = 2131231343;
    public static final int radio_button_unselected = 2131231344;
    public static final int rateapp_prompt_bg = 2131231345;
    public static final int receipt_bg = 2131231346;
    public static final int recent_transaction_icon = 2131231347;
    /**
     * Set to 2131231348, between recent_transaction_icon (2131231347) and region_action_save
     * (2131231349).
     */
    public static final int refresh_icon;
    public static final int region_action_save = 2131231349;
    public static final int registration_account_help_image = 2131231350;
    public static final int replace_card_icon = 2131231351;
    public static final int replace_card_icon_circle_tick = 2131231352;
    public static final int ribbon = 2131231353;
    public static final int rotating_icon = 2131231354;
    public static final int row_top_shadow = 2131231355;
    public static final int rows = 2131231356;
    /**
     * Gets 2131231357. secondary_button_selector and service_on, further down, take 2131231361 and
     * 2131231366.
     */
    public static final int save_action_icon;
    public static final int search_icon = 2131231358;
    public static final int search_region = 2131231359;
    public static final int search_white = 2131231360;
    public static final int secondary_button_selector;
    public static final int selected_dot = 2131231362;
    public static final int selector_arrow_alerts = 2131231363;
    public static final int selector_arrow_payment_history = 2131231364;
    public static final int selector_radio_button = 2131231365;
    public static final int service_on;
    public static final int shadow_bg = 2131231367;
    public static final int shadow_blue = 2131231368;
    public static final int shadow_top_to_bottom = 2131231369;
    public static final int shape_card_number_dot_dark_grey = 2131231370;
    public static final int shape_card_number_dot_grey = 2131231371;
    public static final int shape_card_number_dot_light_grey = 2131231372;
    public static final int shape_card_number_dot_medium_grey = 2131231373;
    /**
     * This and shared_card_icon are assigned 2131231374 and 2131231375, between
     * shape_card_number_dot_medium_grey (2131231373) and shared_card_users_icon (2131231376).
     */
    public static final int shared_card_action_icon;
    public static final int shared_card_icon;
    public static final int shared_card_users_icon = 2131231376;
    public static final int shared_user_icon = 2131231377;
    public static final int show_password_bg = 2131231378;
    /**
     * Set to 2131231379. streetview_thumb and sub_menu below take 2131231381 and 2131231383, each
     * separated by a single initialized field.
     */
    public static final int spinner_arrow_up;
    public static final int status_toggle_selector = 2131231380;
    public static final int streetview_thumb;
    public static final int stripped_line = 2131231382;
    public static final int sub_menu;
    public static final int sub_menu_background = 2131231384;
    public static final int sub_menu_inline = 2131231385;
    public static final int tellmemore_icon = 2131231386;
    public static final int test_custom_background = 2131231387;
    /**
     * Starts seven blank finals through tile_payment_payoff, assigned 2131231388 through
     * 2131231394. toggle_eye_button continues at 2131231395.
     */
    public static final int threshold_preferences_disabled_icon;
    public static final int threshold_preferences_icon;
    public static final int tile_applycard;
    public static final int tile_cardlink;
    public static final int tile_google_pay;
    public static final int tile_payment_past_due;
    public static final int tile_payment_payoff;
    public static final int toggle_eye_button = 2131231395;
    /**
     * This and toggle_on take 2131231396 and 2131231397, before tooltip_frame_dark at 2131231398.
     */
    public static final int toggle_off;
    public static final int toggle_on;
    public static final int tooltip_frame_dark = 2131231398;
    public static final int tooltip_frame_light = 2131231399;
    public static final int tp_issuer_progress = 2131231400;
    public static final int tp_issuer_progress_animated = 2131231401;
    public static final int trans_back_gradient = 2131231402;
    public static final int trans_back_gradient_up = 2131231403;
    public static final int transaction_details_border_bg = 2131231404;
    public static final int transaction_details_dispute = 2131231405;
    public static final int transaction_email_icon = 2131231406;
    public static final int transaction_memo_icon = 2131231407;
    public static final int transaction_receipt_icon = 2131231408;
    public static final int transaction_tag_icon = 2131231409;
    /**
     * Starts four blank finals through travel_event_calendar_icon, set to 2131231410 to 2131231413
     * in the static block, between transaction_tag_icon (2131231409) and unchecked_icon
     * (2131231414).
     */
    public static final int transactions_preference_disabled_icon;
    public static final int transactions_preference_icon;
    public static final int transfer;
    public static final int travel_event_calendar_icon;
    public static final int unchecked_icon = 2131231414;
    public static final int user_guide_1 = 2131231415;
    public static final int user_guide_2 = 2131231416;
    public static final int user_guide_3 = 2131231417;
    public static final int valid = 2131231418;
    public static final int vertical_line = 2131231419;
    public static final int view_card_details_icon = 2131231420;
    /**
     * Last blank final in declaration order, assigned 2131231421, between view_card_details_icon
     * (2131231420) and white_circled_background (2131231422).
     */
    public static final int white_background;
    public static final int white_circled_background = 2131231422;
    /**
     * Highest id in the class, 2131231423. Like every value here it is positive and below
     * Integer.MAX_VALUE (2147483647), so it fits in an int.
     */
    public static final int white_curve_for_spend_month = 2131231423;

    static {
        // Runs once, when the class is first initialized, and gives each blank final above its
        // only value. The compiler rejects the class if any blank final is left unassigned or
        // assigned twice, so adding or removing such a declaration needs a matching change in this
        // block. If a blank final is read through circular class initialization before this block
        // finishes, it still holds the int default 0.
        account_type_checking_icon = 2131230946;
        account_type_saving_icon = 2131230947;
        add_row = 2131230950;
        alert_icon = 2131230952;
        alert_prefernce_icon = 2131230954;
        aow_chevron_right = 2131230957;
        aow_device_location_icon = 2131230958;
        aow_my_location_icon = 2131230961;
        aow_transaction_control_icon = 2131230962;
        app_notification_lollipop_icon = 2131230965;
        calendar_right_drwable = 2131230998;
        card_google_pay_logo = 2131231004;
        card_off_icon = 2131231006;
        card_on_icon = 2131231007;
        checkbox_selected_icon = 2131231017;
        checkbox_selector = 2131231018;
        checkbox_unselected_icon = 2131231019;
        checkdeposit_camera_disable_icon = 2131231020;
        checkdeposit_camera_icon = 2131231021;
        checkdeposit_check_mark_image = 2131231025;
        chrevon_icon = 2131231029;
        contactus_icon = 2131231057;
        control_preference_icon = 2131231060;
        cursor_color = 2131231067;
        dcs_discard_icon = 2131231076;
        dcs_duplicate_card = 2131231078;
        dcs_not_approved = 2131231083;
        dcs_not_eligible_icon = 2131231084;
        dcs_page_indicator_selector = 2131231085;
        dcs_pending_review = 2131231086;
        delete_icon_edit_text = 2131231092;
        delete_row = 2131231093;
        dropdown_gray = 2131231106;
        edit = 2131231112;
        email_send_icon = 2131231114;
        findus_current_location_pin_icon = 2131231119;
        findus_icon = 2131231120;
        findus_overlay_close = 2131231121;
        ic_camera = 2131231141;
        ic_category_age_restricted = 2131231146;
        ic_category_department_stores = 2131231147;
        ic_category_entertainment = 2131231148;
        ic_category_gas_station = 2131231149;
        ic_category_grocery = 2131231150;
        ic_category_household = 2131231151;
        ic_category_others = 2131231152;
        ic_category_personal_care = 2131231153;
        ic_category_restaurants = 2131231154;
        ic_category_travel = 2131231155;
        ic_chevron_down = 2131231158;
        ic_chevron_up = 2131231161;
        ic_cluster_circle = 2131231162;
        ic_credit_score_programs_slider_1 = 2131231168;
        ic_credit_score_programs_slider_2 = 2131231169;
        ic_credit_score_progress_pin = 2131231170;
        ic_down_arrow_score_progress = 2131231173;
        ic_expand_less = 2131231174;
        ic_expand_more = 2131231175;
        ic_eye_close = 2131231176;
        ic_eye_open = 2131231177;
        ic_face_and_fingerprint_id = 2131231178;
        ic_face_id = 2131231179;
        ic_fingerprint_id = 2131231182;
        ic_horizontal_card = 2131231184;
        ic_month_aug = 2131231191;
        ic_month_dec = 2131231192;
        ic_month_feb = 2131231193;
        ic_month_jan = 2131231194;
        ic_month_mar = 2131231195;
        ic_month_nov = 2131231196;
        ic_month_oct = 2131231197;
        ic_month_sep = 2131231198;
        ic_radio_off = 2131231206;
        ic_radio_on = 2131231207;
        ic_up_arrow_score_progress = 2131231214;
        ic_user_migration_arrow = 2131231215;
        ic_user_migration_arrow_broken = 2131231216;
        ic_vertical_card = 2131231219;
        img_holder_map = 2131231225;
        info_icon = 2131231227;
        location_permission_checkmark_icon = 2131231239;
        location_permission_lock_icon = 2131231242;
        location_permission_precise_icon = 2131231244;
        location_preferences_disabeled_icon = 2131231246;
        location_preferences_icon = 2131231247;
        map_pin_my_atm_icon = 2131231257;
        map_pin_others_atm_icon = 2131231258;
        merchant_departmental_store_push = 2131231273;
        merchant_entertainment_store_push = 2131231274;
        merchant_fuel_store_push = 2131231275;
        merchant_groceries_store_push = 2131231276;
        merchant_household_store_push = 2131231277;
        merchant_other_type = 2131231278;
        merchant_other_type_push = 2131231279;
        merchant_personalcare_store_push = 2131231280;
        merchant_preferences_disabled_icon = 2131231281;
        merchant_preferences_icon = 2131231282;
        merchant_restaurent_store_push = 2131231283;
        merchant_restricted_store_push = 2131231284;
        merchant_travel_store_push = 2131231285;
        null_selector = 2131231312;
        page_indicator_icon = 2131231327;
        page_indicator_selected_icon = 2131231328;
        payment_payoff_account_checking_detials = 2131231330;
        payment_payoff_account_saving_detials = 2131231331;
        payment_payoff_autopay_icon = 2131231332;
        payment_payoff_autopay_receipt_icon = 2131231333;
        payment_payoff_onetime_icon = 2131231334;
        payment_payoff_onetime_receipt_icon = 2131231335;
        primary_button_selector = 2131231338;
        progressbar_green = 2131231339;
        progressbar_orange = 2131231340;
        progressbar_red = 2131231341;
        refresh_icon = 2131231348;
        save_action_icon = 2131231357;
        secondary_button_selector = 2131231361;
        service_on = 2131231366;
        shared_card_action_icon = 2131231374;
        shared_card_icon = 2131231375;
        spinner_arrow_up = 2131231379;
        streetview_thumb = 2131231381;
        sub_menu = 2131231383;
        threshold_preferences_disabled_icon = 2131231388;
        threshold_preferences_icon = 2131231389;
        tile_applycard = 2131231390;
        tile_cardlink = 2131231391;
        tile_google_pay = 2131231392;
        tile_payment_past_due = 2131231393;
        tile_payment_payoff = 2131231394;
        toggle_off = 2131231396;
        toggle_on = 2131231397;
        transactions_preference_disabled_icon = 2131231410;
        transactions_preference_icon = 2131231411;
        transfer = 2131231412;
        travel_event_calendar_icon = 2131231413;
        // Final assignment, matching the last blank final declared. Assignments here follow
        // declaration order, so a new blank final is easiest to check against its neighbours when
        // its line goes in the same relative position.
        white_background = 2131231421;
    }
}

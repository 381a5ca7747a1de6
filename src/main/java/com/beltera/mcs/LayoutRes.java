package com.beltera.mcs;

/**
 * layout resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class LayoutRes {
    public static final int activity_display_web_page = R.layout.activity_display_web_page;
    public static final int activity_google_pay = R.layout.activity_google_pay;
    public static final int activity_landing_screen = R.layout.activity_landing_screen;
    public static final int activity_myspend = R.layout.activity_myspend;
    public static final int app_companion_dialog = R.layout.app_companion_dialog;
    public static final int app_dropdown_text = R.layout.app_dropdown_text;
    public static final int app_scan_card = R.layout.app_scan_card;
    public static final int branch_location_balloon_overlay = R.layout.branch_location_balloon_overlay;
    public static final int branch_location_search2 = R.layout.branch_location_search2;
    public static final int fragment_spend_category = R.layout.fragment_spend_category;
    public static final int fragment_web_view = R.layout.fragment_web_view;
    public static final int header_title_list_view = R.layout.header_title_list_view;
    public static final int item_spend_category_graph_legend = R.layout.item_spend_category_graph_legend;
    public static final int item_userguide_after_login = R.layout.item_userguide_after_login;
    public static final int layout_add_deposit_check = R.layout.layout_add_deposit_check;
    public static final int layout_additional_tips = R.layout.layout_additional_tips;
    public static final int layout_app_help_tour = R.layout.layout_app_help_tour;
    public static final int layout_app_rating_prompt = R.layout.layout_app_rating_prompt;
    public static final int layout_companion_app_intro = R.layout.layout_companion_app_intro;
    public static final int layout_custom_dialog = R.layout.layout_custom_dialog;
    public static final int layout_custom_dialog_vertical = R.layout.layout_custom_dialog_vertical;
    public static final int layout_deposit_camera_view = R.layout.layout_deposit_camera_view;
    public static final int layout_dialog_spendactivity = R.layout.layout_dialog_spendactivity;
    public static final int layout_digital_wallet = R.layout.layout_digital_wallet;
    public static final int layout_educational = R.layout.layout_educational;
    public static final int layout_eula_ui = R.layout.layout_eula_ui;
    public static final int layout_forgot_credentials = R.layout.layout_forgot_credentials;
    public static final int layout_instant_access = R.layout.layout_instant_access;
    public static final int layout_instant_access_authorization_dialog = R.layout.layout_instant_access_authorization_dialog;
    public static final int layout_landing_page = R.layout.layout_landing_page;
    public static final int layout_learnmore_video = R.layout.layout_learnmore_video;
    public static final int layout_local_push_mde = R.layout.layout_local_push_mde;
    public static final int layout_location_service_help_initial = R.layout.layout_location_service_help_initial;
    public static final int layout_location_service_help_settings = R.layout.layout_location_service_help_settings;
    public static final int layout_login = R.layout.layout_login;
    public static final int layout_login_fingerprint = R.layout.layout_login_fingerprint;
    public static final int layout_navigation_drawer = R.layout.layout_navigation_drawer;
    public static final int layout_onboarding_setup = R.layout.layout_onboarding_setup;
    public static final int layout_onboarding_setup_controls_switch = R.layout.layout_onboarding_setup_controls_switch;
    public static final int layout_onboarding_setup_item = R.layout.layout_onboarding_setup_item;
    public static final int layout_passcode = R.layout.layout_passcode;
    public static final int layout_selectors_window = R.layout.layout_selectors_window;
    public static final int layout_user_guide_after_login = R.layout.layout_user_guide_after_login;
    public static final int layout_user_migration = R.layout.layout_user_migration;
    public static final int layout_user_registration = R.layout.layout_user_registration;
    public static final int layout_web_view = R.layout.layout_web_view;
    public static final int progress_dialog = R.layout.progress_dialog;
    public static final int row_card_list = R.layout.row_card_list;
    public static final int row_transaction_digital_list = R.layout.row_transaction_digital_list;
    public static final int row_transaction_only_list = R.layout.row_transaction_only_list;
    public static final int separator_list_views = R.layout.separator_list_views;
    public static final int tip_item_row = R.layout.tip_item_row;
}

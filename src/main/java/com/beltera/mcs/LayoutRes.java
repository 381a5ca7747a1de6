package com.beltera.mcs;

/**
 * layout resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class LayoutRes {
    public static final int activity_credit_wellness_programs = R.layout.activity_credit_wellness_programs;
    public static final int activity_credit_wellness_ssn_verification = R.layout.activity_credit_wellness_ssn_verification;
    public static final int activity_credit_wellness_user_details = R.layout.activity_credit_wellness_user_details;
    public static final int activity_display_terms = R.layout.activity_display_terms;
    public static final int activity_dynamic_fields_flow = R.layout.activity_dynamic_fields_flow;
    public static final int activity_enroll_card_free_cash = R.layout.activity_enroll_card_free_cash;
    public static final int activity_journey_completion = R.layout.activity_journey_completion;
    public static final int activity_landing_screen = R.layout.activity_landing_screen;
    public static final int activity_myspend = R.layout.activity_myspend;
    public static final int activity_payment_portfolio = R.layout.activity_payment_portfolio;
    public static final int activity_select_cash_amount = R.layout.activity_select_cash_amount;
    public static final int activity_show_access_code = R.layout.activity_show_access_code;
    public static final int activity_signature = R.layout.activity_signature;
    public static final int activity_terms_conditions = R.layout.activity_terms_conditions;
    public static final int activity_view_credit_score = R.layout.activity_view_credit_score;
    public static final int address_view = R.layout.address_view;
    public static final int app_dropdown_text = R.layout.app_dropdown_text;
    public static final int app_scan_card = R.layout.app_scan_card;
    public static final int card_number_with_scan_view = R.layout.card_number_with_scan_view;
    public static final int contact_us_view = R.layout.contact_us_view;
    public static final int custom_bold_labels = R.layout.custom_bold_labels;
    public static final int custom_labels = R.layout.custom_labels;
    public static final int custom_spinner = R.layout.custom_spinner;
    public static final int dcs_activity_agreement_details = R.layout.dcs_activity_agreement_details;
    public static final int dcs_activity_resume_menu = R.layout.dcs_activity_resume_menu;
    public static final int dcs_activity_signature_dialog = R.layout.dcs_activity_signature_dialog;
    public static final int dcs_activity_tenure_channel = R.layout.dcs_activity_tenure_channel;
    public static final int dcs_activity_verification_token = R.layout.dcs_activity_verification_token;
    public static final int dynamic_fields_flow_fragment = R.layout.dynamic_fields_flow_fragment;
    public static final int fragment_add_google_pay_fragment = R.layout.fragment_add_google_pay_fragment;
    public static final int fragment_add_samsung_pay_fragment = R.layout.fragment_add_samsung_pay_fragment;
    public static final int fragment_select_digital_wallet = R.layout.fragment_select_digital_wallet;
    public static final int fragment_spend_category = R.layout.fragment_spend_category;
    public static final int header_title_list_view = R.layout.header_title_list_view;
    public static final int hybrid_link_view = R.layout.hybrid_link_view;
    public static final int item_credit_wellness_program = R.layout.item_credit_wellness_program;
    public static final int item_dcs_card_front_layout = R.layout.item_dcs_card_front_layout;
    public static final int item_spend_category_graph_legend = R.layout.item_spend_category_graph_legend;
    public static final int item_tenure_channel_list = R.layout.item_tenure_channel_list;
    public static final int item_user_identification_list = R.layout.item_user_identification_list;
    public static final int layout_additional_tips = R.layout.layout_additional_tips;
    public static final int layout_custom_dialog = R.layout.layout_custom_dialog;
    public static final int layout_custom_dialog_vertical = R.layout.layout_custom_dialog_vertical;
    public static final int layout_dialog_spendactivity = R.layout.layout_dialog_spendactivity;
    public static final int layout_educational = R.layout.layout_educational;
    public static final int layout_navigation_drawer = R.layout.layout_navigation_drawer;
    public static final int layout_payment_review_page = R.layout.layout_payment_review_page;
    public static final int progress_dialog = R.layout.progress_dialog;
    public static final int radio_button_list_header = R.layout.radio_button_list_header;
    public static final int row_account_summary = R.layout.row_account_summary;
    public static final int row_card_list = R.layout.row_card_list;
    public static final int row_card_summary = R.layout.row_card_summary;
    public static final int row_custom_radio_list = R.layout.row_custom_radio_list;
    public static final int row_transaction_digital_list = R.layout.row_transaction_digital_list;
    public static final int row_transaction_only_list = R.layout.row_transaction_only_list;
    public static final int separator_list_views = R.layout.separator_list_views;
    public static final int tip_item_row = R.layout.tip_item_row;
    public static final int view_pager_indicator = R.layout.view_pager_indicator;
    public static final int workflow_input_field = R.layout.workflow_input_field;
}

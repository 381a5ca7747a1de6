package com.beltera.mcs;

/**
 * layout resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class LayoutRes {
    public static final int activity_landing_screen = R.layout.activity_landing_screen;
    public static final int activity_myspend = R.layout.activity_myspend;
    public static final int app_dropdown_text = R.layout.app_dropdown_text;
    public static final int fragment_spend_category = R.layout.fragment_spend_category;
    public static final int header_title_list_view = R.layout.header_title_list_view;
    public static final int item_account_detail = R.layout.item_account_detail;
    public static final int item_add_card_button = R.layout.item_add_card_button;
    public static final int item_cof_merchant_data = R.layout.item_cof_merchant_data;
    public static final int item_merchant_parent_child_listing = R.layout.item_merchant_parent_child_listing;
    public static final int item_more_details = R.layout.item_more_details;
    public static final int item_spend_category_graph_legend = R.layout.item_spend_category_graph_legend;
    public static final int item_transaction_summary_v2 = R.layout.item_transaction_summary_v2;
    public static final int layout_account_detail = R.layout.layout_account_detail;
    public static final int layout_account_threshold = R.layout.layout_account_threshold;
    public static final int layout_add_region = R.layout.layout_add_region;
    public static final int layout_additional_tips = R.layout.layout_additional_tips;
    public static final int layout_card_detail = R.layout.layout_card_detail;
    public static final int layout_cof_merchant_details = R.layout.layout_cof_merchant_details;
    public static final int layout_cof_merchants = R.layout.layout_cof_merchants;
    public static final int layout_contact_us = R.layout.layout_contact_us;
    public static final int layout_custom_dialog = R.layout.layout_custom_dialog;
    public static final int layout_custom_dialog_vertical = R.layout.layout_custom_dialog_vertical;
    public static final int layout_device_setings = R.layout.layout_device_setings;
    public static final int layout_dialog_spendactivity = R.layout.layout_dialog_spendactivity;
    public static final int layout_educational = R.layout.layout_educational;
    public static final int layout_fund_transfer = R.layout.layout_fund_transfer;
    public static final int layout_location_preference = R.layout.layout_location_preference;
    public static final int layout_lost_card_status = R.layout.layout_lost_card_status;
    public static final int layout_manage_portfolio = R.layout.layout_manage_portfolio;
    public static final int layout_navigation_drawer = R.layout.layout_navigation_drawer;
    public static final int layout_popup_window_tag = R.layout.layout_popup_window_tag;
    public static final int layout_preference_edit = R.layout.layout_preference_edit;
    public static final int layout_tag_list = R.layout.layout_tag_list;
    public static final int layout_threshold_edit = R.layout.layout_threshold_edit;
    public static final int layout_transaction_detail = R.layout.layout_transaction_detail;
    public static final int layout_transaction_list = R.layout.layout_transaction_list;
    public static final int layout_transaction_search = R.layout.layout_transaction_search;
    public static final int layout_travel_plan = R.layout.layout_travel_plan;
    public static final int progress_dialog = R.layout.progress_dialog;
    public static final int report_lost_list_item = R.layout.report_lost_list_item;
    public static final int row_card_list = R.layout.row_card_list;
    public static final int row_manage_portfolio = R.layout.row_manage_portfolio;
    public static final int row_merchant_transaction_preference = R.layout.row_merchant_transaction_preference;
    public static final int row_preference_list = R.layout.row_preference_list;
    public static final int row_transaction_digital_list = R.layout.row_transaction_digital_list;
    public static final int row_transaction_only_list = R.layout.row_transaction_only_list;
    public static final int row_transaction_tag_list = R.layout.row_transaction_tag_list;
    public static final int separator_list_views = R.layout.separator_list_views;
    public static final int textview_list_header = R.layout.textview_list_header;
    public static final int tip_item_row = R.layout.tip_item_row;
}

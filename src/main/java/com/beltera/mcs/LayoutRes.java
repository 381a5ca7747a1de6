package com.beltera.mcs;

/**
 * layout resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class LayoutRes {
    public static final int activity_landing_screen = R.layout.activity_landing_screen;
    public static final int activity_myspend = R.layout.activity_myspend;
    public static final int fragment_spend_category = R.layout.fragment_spend_category;
    public static final int header_title_list_view = R.layout.header_title_list_view;
    public static final int item_spend_category_graph_legend = R.layout.item_spend_category_graph_legend;
    public static final int layout_additional_tips = R.layout.layout_additional_tips;
    public static final int layout_custom_dialog = R.layout.layout_custom_dialog;
    public static final int layout_custom_dialog_vertical = R.layout.layout_custom_dialog_vertical;
    public static final int layout_dialog_spendactivity = R.layout.layout_dialog_spendactivity;
    public static final int layout_educational = R.layout.layout_educational;
    public static final int layout_navigation_drawer = R.layout.layout_navigation_drawer;
    public static final int progress_dialog = R.layout.progress_dialog;
    public static final int row_card_list = R.layout.row_card_list;
    public static final int row_transaction_digital_list = R.layout.row_transaction_digital_list;
    public static final int row_transaction_only_list = R.layout.row_transaction_only_list;
    public static final int separator_list_views = R.layout.separator_list_views;
    public static final int tip_item_row = R.layout.tip_item_row;
}

package com.beltera.mcs;

/**
 * layout resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class LayoutRes {
    public static final int layout_additional_tips = R.layout.layout_additional_tips;
    public static final int layout_custom_dialog = R.layout.layout_custom_dialog;
    public static final int layout_custom_dialog_vertical = R.layout.layout_custom_dialog_vertical;
    public static final int layout_navigation_drawer = R.layout.layout_navigation_drawer;
    public static final int progress_dialog = R.layout.progress_dialog;
    public static final int tip_item_row = R.layout.tip_item_row;
}

package com.beltera.mcs;

/**
 * layout resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class LayoutIds {
    public static final int my_spend_transaction_list_item = R.layout.my_spend_transaction_list_item;
    public static final int myspend_transaction_header_view = R.layout.myspend_transaction_header_view;
}

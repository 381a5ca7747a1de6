package com.beltera.mcs;

/**
 * id resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class Ids {
    public static final int button_cancel = R.id.button_cancel;
    public static final int button_submit = R.id.button_submit;
    public static final int row_card_summary = R.id.row_card_summary;
    public static final int text_txn_memo = R.id.text_txn_memo;
    public static final int titlebar_text = R.id.titlebar_text;
    public static final int txtCardNumber = R.id.txtCardNumber;
    public static final int txtEmail = R.id.txtEmail;
    public static final int vfData = R.id.vfData;
    public static final int vfUserNames = R.id.vfUserNames;
}

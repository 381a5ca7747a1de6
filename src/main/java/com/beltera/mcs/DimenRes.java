/*
 * Constant aliases of the aapt-generated dimension ids, so callers can write DimenRes.card_height
 * and the like instead of R.dimen. Each field holds the same int as the R field it names.
 */
package com.beltera.mcs;

/**
 * dimen resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class DimenRes {
    public static final int button_min_height = R.dimen.button_min_height;
    public static final int card_height = R.dimen.card_height;
    public static final int card_width = R.dimen.card_width;
    /**
     * The dim_Ndp names are only resource names; the real size is read from the dimen resources
     * when they are resolved.
     */
    public static final int dim_10dp = R.dimen.dim_10dp;
    public static final int dim_14dp = R.dimen.dim_14dp;
    public static final int dim_16dp = R.dimen.dim_16dp;
    public static final int dim_25dp = R.dimen.dim_25dp;
    public static final int dim_6dp = R.dimen.dim_6dp;
    public static final int dim_7dp = R.dimen.dim_7dp;
    public static final int dim_80dp = R.dimen.dim_80dp;
    public static final int dim_8dp = R.dimen.dim_8dp;
    public static final int transaction_popup_row_height = R.dimen.transaction_popup_row_height;
}

package com.beltera.mcs;

/**
 * dimen resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class DimenRes {
    public static final int dim_10dp = R.dimen.dim_10dp;
    public static final int dim_16dp = R.dimen.dim_16dp;
    public static final int dim_80dp = R.dimen.dim_80dp;
    public static final int transaction_popup_row_height = R.dimen.transaction_popup_row_height;
}

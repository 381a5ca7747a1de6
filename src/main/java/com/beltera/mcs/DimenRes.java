package com.beltera.mcs;

/**
 * dimen resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class DimenRes {
    public static final int dim_80dp = R.dimen.dim_80dp;
}

package com.beltera.mcs;

/**
 * dimen resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class DimenResources {
    public static final int dim_16dp = R.dimen.dim_16dp;
}

package com.beltera.mcs;

/**
 * string resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class StringRes {
    public static final int default_currency = StringResourceIds2.default_currency;
}

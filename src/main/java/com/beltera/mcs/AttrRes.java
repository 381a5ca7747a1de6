package com.beltera.mcs;

/**
 * attr resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class AttrRes {
    public static final int color_attr_app_hyperlink = R.attr.color_attr_app_hyperlink;
}

package com.beltera.mcs;

/**
 * drawable resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class DrawableIds {
    public static final int ic_expand_less = DrawableResources.ic_expand_less;
    public static final int ic_expand_more = DrawableResources.ic_expand_more;
}

package com.beltera.mcs;

/**
 * color resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class ColorResources {
    public static final int color_primary_button_background = ColorRes.color_primary_button_background;
    public static final int color_primary_button_text = ColorRes.color_primary_button_text;
}

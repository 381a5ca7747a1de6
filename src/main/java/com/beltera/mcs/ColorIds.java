package com.beltera.mcs;

/**
 * color resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class ColorIds {
    public static final int app_landingpage_bottomBar_color = ColorRes.app_landingpage_bottomBar_color;
    public static final int color_app_icon_image = ColorRes.color_app_icon_image;
}

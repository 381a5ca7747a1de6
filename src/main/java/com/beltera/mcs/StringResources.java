/*
 * Re-exports string ids from StringResourceIds2, not from R directly, under this class's name.
 * Each field holds the same int as the holder's field, so lookups through either name give the
 * same resource.
 */
package com.beltera.mcs;

/**
 * string resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class StringResources {
    public static final int app_global_later_text = StringResourceIds2.app_global_later_text;
    public static final int app_tap_here_if_card_horizontal = StringResourceIds2.app_tap_here_if_card_horizontal;
    public static final int app_tap_here_if_card_vertical = StringResourceIds2.app_tap_here_if_card_vertical;
    public static final int app_text_scan_card_title = StringResourceIds2.app_text_scan_card_title;
    public static final int camera_permission_denied_always = StringResourceIds2.camera_permission_denied_always;
    public static final int camera_permission_denied_always_title = StringResourceIds2.camera_permission_denied_always_title;
    public static final int camera_permission_setting = StringResourceIds2.camera_permission_setting;
}

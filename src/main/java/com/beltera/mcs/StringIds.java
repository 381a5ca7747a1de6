package com.beltera.mcs;

/**
 * string resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class StringIds {
    public static final int app_appName_value = StringResourceIds2.app_appName_value;
    public static final int app_companion_get_started = StringResourceIds2.app_companion_get_started;
    public static final int cert_expiry_button_text = StringResourceIds2.cert_expiry_button_text;
    public static final int cert_expiry_msg = StringResourceIds2.cert_expiry_msg;
}

package com.beltera.mcs;

/**
 * string resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class Strings {
    public static final int app_cardrow_content_description = StringResourceIds2.app_cardrow_content_description;
    public static final int app_global_enterValidEmail_text = StringResourceIds2.app_global_enterValidEmail_text;
    public static final int app_global_placeholderEndingIn_text = StringResourceIds2.app_global_placeholderEndingIn_text;
    public static final int landing_page_digital_wallet_title = StringResourceIds2.landing_page_digital_wallet_title;
}

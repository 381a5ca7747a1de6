package com.beltera.mcs;

/**
 * style resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class StyleResourceIds {
    public static final int CustomAlertDialog = ResourceIds.CustomAlertDialog;
    public static final int text_my_spend_medium = ResourceIds.text_my_spend_medium;
    public static final int text_my_spend_medium_bold = ResourceIds.text_my_spend_medium_bold;
}

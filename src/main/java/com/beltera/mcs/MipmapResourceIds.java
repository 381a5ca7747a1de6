/*
 * Holds the four launcher icon ids as inlined constants, at consecutive values ending 472 to 475.
 */
package com.beltera.mcs;

public final class MipmapResourceIds {
    public static final int app_icon = 2131689472;

    public static final int app_icon_background = 2131689473;
    public static final int app_icon_foreground = 2131689474;

    public static final int app_icon_round = 2131689475;
}

package com.torrator.android.dyscan;

/**
 * String resource ids read under this name; each aliases StringResources.
 */
public final class StringIds {
    public static final int dyscan_scan_your_card_en = StringResources.dyscan_scan_your_card_en;
    public static final int dyscan_scan_your_card_es = StringResources.dyscan_scan_your_card_es;
    public static final int dyscan_scan_your_card_pt = StringResources.dyscan_scan_your_card_pt;
}

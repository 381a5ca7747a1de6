package com.beltera.mcs;

/**
 * integer resource ids read under this name; each aliases the aapt-made R or the given holder.
 */
public final class IntegerResourceIds {
    public static final int app_supportedfeature_AlertReadCapabilityBitmap_value = DimenResourceIds.app_supportedfeature_AlertReadCapabilityBitmap_value;
    public static final int app_supportedfeature_AlertWriteCapabilityBitmap_value = DimenResourceIds.app_supportedfeature_AlertWriteCapabilityBitmap_value;
    public static final int app_supportedfeature_AuthReadCapabilityBitmap_value = DimenResourceIds.app_supportedfeature_AuthReadCapabilityBitmap_value;
    public static final int app_supportedfeature_AuthWriteCapabilityBitmap_value = DimenResourceIds.app_supportedfeature_AuthWriteCapabilityBitmap_value;
}

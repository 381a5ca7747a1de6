package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of the asset ids of each financial institution (table FI_ASSET_ID).
 */
public class FiAssetIdProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(FiAssetIdProvider.class, OndotTables.FI_ASSET_ID);
    public static final Uri CONTENT_URI_PREFIX = CONTENT_URI;

    public FiAssetIdProvider() {
        super(OndotTables.FI_ASSET_ID);
    }
}

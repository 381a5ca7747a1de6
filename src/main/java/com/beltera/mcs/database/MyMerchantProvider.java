/*
 * Exposes MY_MERCHANT through TableProvider; rows are keyed by cofMerchantId, and a repeated
 * cofMerchantId of the same subscriber replaces the stored row.
 */
package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of card-on-file merchants (table MY_MERCHANT).
 */
public class MyMerchantProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(MyMerchantProvider.class, OndotTables.MY_MERCHANT);

    public MyMerchantProvider() {
        super(OndotTables.MY_MERCHANT);
    }
}

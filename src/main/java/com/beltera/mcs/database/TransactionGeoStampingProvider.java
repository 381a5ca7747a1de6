package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of the device locations kept for transactions (table TRANSACTION_GEO_STAMPING).
 */
public class TransactionGeoStampingProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(TransactionGeoStampingProvider.class, OndotTables.TRANSACTION_GEO_STAMPING);

    public TransactionGeoStampingProvider() {
        super(OndotTables.TRANSACTION_GEO_STAMPING);
    }
}

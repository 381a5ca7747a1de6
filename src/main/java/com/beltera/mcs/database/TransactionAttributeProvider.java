package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of the attributes of transactions (table TRANSACTION_ATTRIBUTES).
 */
public class TransactionAttributeProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(TransactionAttributeProvider.class, OndotTables.TRANSACTION_ATTRIBUTES);

    public TransactionAttributeProvider() {
        super(OndotTables.TRANSACTION_ATTRIBUTES);
    }
}

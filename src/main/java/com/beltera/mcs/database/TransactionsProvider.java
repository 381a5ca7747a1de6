/*
 * Binds the TableProvider base to the TRANSACTIONS table.
 */
package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of transactions (table TRANSACTIONS).
 */
public class TransactionsProvider extends TableProvider {

    /**
     * Built from this class and the same table passed to the base constructor.
     */
    public static final Uri CONTENT_URI = contentUri(TransactionsProvider.class, OndotTables.TRANSACTIONS);

    public TransactionsProvider() {
        super(OndotTables.TRANSACTIONS);
    }
}

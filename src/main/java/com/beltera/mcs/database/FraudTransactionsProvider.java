/*
 * Exposes FRAUD_TRANSACTIONS through TableProvider; rows are keyed by transactionId, and storing
 * one with a stored subscriber and transactionId replaces that row.
 */
package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of fraud alert transactions (table FRAUD_TRANSACTIONS).
 */
public class FraudTransactionsProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(FraudTransactionsProvider.class, OndotTables.FRAUD_TRANSACTIONS);

    public FraudTransactionsProvider() {
        super(OndotTables.FRAUD_TRANSACTIONS);
    }
}

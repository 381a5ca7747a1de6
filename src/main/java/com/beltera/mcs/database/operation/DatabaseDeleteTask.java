package com.beltera.mcs.database.operation;

import android.content.ContentValues;
import android.content.Context;

/**
 * Deletes the stored rows that have the keys of the rows of an answer (a map of lists or a list);
 * and builds the enrichment-data row of a transaction.
 */
public class DatabaseDeleteTask extends DatabaseTask {

    public DatabaseDeleteTask(String requestTag, Object answer) {
        super(Mode.REMOVE, requestTag, null, answer, null);
    }

    /** The enrichment-data row of a transaction: the enrichment as JSON text. */
    public static ContentValues buildValues(Context context, String subscriberCredentials, String transactionId, Object enrichment) {
        ContentValues values = new ContentValues();
        values.put("transactionId", transactionId);
        put(values, "enrichmentData", enrichment);
        stamp(values, subscriberCredentials);
        return values;
    }
}

/*
 * Binds the TableProvider base to the SUBSCRIBER table.
 */
package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of subscribers (table SUBSCRIBER).
 */
public class SubscriberProvider extends TableProvider {

    /**
     * Built from this class and the same table that the constructor names.
     */
    public static final Uri CONTENT_URI = contentUri(SubscriberProvider.class, OndotTables.SUBSCRIBER);

    public SubscriberProvider() {
        super(OndotTables.SUBSCRIBER);
    }
}

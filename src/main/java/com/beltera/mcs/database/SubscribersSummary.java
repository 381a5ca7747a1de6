package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of the subscriber's program summary (table SUBSCRIBERS_SUMMARY).
 */
public class SubscribersSummary extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(SubscribersSummary.class, OndotTables.SUBSCRIBERS_SUMMARY);

    public SubscribersSummary() {
        super(OndotTables.SUBSCRIBERS_SUMMARY);
    }
}

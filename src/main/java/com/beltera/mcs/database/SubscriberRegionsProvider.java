package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of the regions of location controls (table SUBSCRIBER_REGIONS).
 */
public class SubscriberRegionsProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(SubscriberRegionsProvider.class, OndotTables.SUBSCRIBER_REGIONS);

    public SubscriberRegionsProvider() {
        super(OndotTables.SUBSCRIBER_REGIONS);
    }
}

package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of the countries of location controls (table SUBSCRIBER_COUNTRY).
 */
public class SubscriberCountryProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(SubscriberCountryProvider.class, OndotTables.SUBSCRIBER_COUNTRY);

    public SubscriberCountryProvider() {
        super(OndotTables.SUBSCRIBER_COUNTRY);
    }
}

package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of the merchant enrichment data of transactions (table ENRICHMENT_DATA).
 */
public class EnrichmentDataProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(EnrichmentDataProvider.class, OndotTables.ENRICHMENT_DATA);

    public EnrichmentDataProvider() {
        super(OndotTables.ENRICHMENT_DATA);
    }
}

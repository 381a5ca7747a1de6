package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of which accounts each card is linked to (table CARD_ACCOUNT_MAPPING).
 */
public class CardAccountMappingProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(CardAccountMappingProvider.class, OndotTables.CARD_ACCOUNT_MAPPING);

    public CardAccountMappingProvider() {
        super(OndotTables.CARD_ACCOUNT_MAPPING);
    }
}

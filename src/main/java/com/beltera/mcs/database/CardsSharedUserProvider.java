package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of the users a card is shared with (table CARDS_SHARED_USER).
 */
public class CardsSharedUserProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(CardsSharedUserProvider.class, OndotTables.CARDS_SHARED_USER);
    public static final Uri CONTENT_URI_PREFIX = CONTENT_URI;

    public CardsSharedUserProvider() {
        super(OndotTables.CARDS_SHARED_USER);
    }
}

/*
 * Exposes the CARDS table through TableProvider. All six public Uri constants hold one and the
 * same URI, so any of them addresses the whole table, and appending a cardId selects that card's
 * row.
 */
package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of cards (table CARDS).
 */
public class CardsProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(CardsProvider.class, OndotTables.CARDS);
    public static final Uri CARDS_URI = CONTENT_URI;
    public static final Uri CARDS_CONTENT_URI = CONTENT_URI;
    public static final Uri BASE_URI = CONTENT_URI;
    public static final Uri CONTENT_URI_BASE = CONTENT_URI;
    public static final Uri CONTENT_URI_CARD = CONTENT_URI;

    public CardsProvider() {
        super(OndotTables.CARDS);
    }
}

/*
 * Exposes MESSAGES through TableProvider; rows are keyed by msgId, and a repeated msgId of the
 * same subscriber replaces the stored row.
 */
package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of alert messages (table MESSAGES).
 */
public class MessageProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(MessageProvider.class, OndotTables.MESSAGES);

    public MessageProvider() {
        super(OndotTables.MESSAGES);
    }
}

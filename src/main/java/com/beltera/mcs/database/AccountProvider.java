/*
 * Exposes the ACCOUNTS table through TableProvider; CONTENT_URI_PREFIX is the same Uri object as
 * CONTENT_URI, so either one addresses the table or, with an appended accountReferenceId, its
 * rows.
 */
package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of accounts (table ACCOUNTS).
 */
public class AccountProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(AccountProvider.class, OndotTables.ACCOUNTS);
    public static final Uri CONTENT_URI_PREFIX = CONTENT_URI;

    public AccountProvider() {
        super(OndotTables.ACCOUNTS);
    }
}

package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of the attributes of accounts (table ACCOUNT_ATTRIBUTES).
 */
public class AccountAttributeProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(AccountAttributeProvider.class, OndotTables.ACCOUNT_ATTRIBUTES);

    public AccountAttributeProvider() {
        super(OndotTables.ACCOUNT_ATTRIBUTES);
    }
}

/*
 * Exposes GOOGLE_PAY_PUSH_PROVISIONING through TableProvider; rows are keyed by tokenReferenceId,
 * and storing one with a stored subscriber and tokenReferenceId replaces that row.
 */
package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of Google Pay token references (table GOOGLE_PAY_PUSH_PROVISIONING).
 */
public class GooglePayPushProvisioningProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(GooglePayPushProvisioningProvider.class, OndotTables.GOOGLE_PAY_PUSH_PROVISIONING);

    public GooglePayPushProvisioningProvider() {
        super(OndotTables.GOOGLE_PAY_PUSH_PROVISIONING);
    }
}

package com.beltera.mcs.database;

import android.net.Uri;

/**
 * Provider of the app passcode of each subscriber (table PASSCODE).
 */
public class PasscodeProvider extends TableProvider {

    public static final Uri CONTENT_URI = contentUri(PasscodeProvider.class, OndotTables.PASSCODE);

    public PasscodeProvider() {
        super(OndotTables.PASSCODE);
    }
}

package com.beltera.mcs.database;

import android.content.Context;
import android.provider.Settings;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Opens the app's encrypted database and creates its tables (OndotTables). The passphrase is made
 * of the package name and the device's Android id.
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "ondot.db";
    private static final int DATABASE_VERSION = 1;

    private final Context context;

    public AppDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (OndotTables table : OndotTables.values()) {
            db.execSQL(table.createStatement());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // the tables hold only what the server sends again: start them afresh
        for (OndotTables table : OndotTables.values()) {
            db.execSQL("DROP TABLE IF EXISTS " + table.getName());
        }
        onCreate(db);
    }

    public String getPassphrase() {
        return context.getPackageName() + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}

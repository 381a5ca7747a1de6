/*
 * Exposes an SQLCipher database, opened through AppDatabaseHelper with its passphrase, as a
 * content provider. The standard insert, query, update and delete overrides do no work and return
 * null or 0. Callers instead use the public helpers: insertRows and insertRowsInTransaction write
 * a batch of ContentValues in one transaction, and queryWithBuilder runs a SQLiteQueryBuilder on
 * the readable database. onCreate must run first because it creates the helper that every database
 * method reads. A successful batch notifies observers of providerUri, and query cursors are
 * registered on their uri so they can see that change.
 */
package com.beltera.mcs.database;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.provider.Settings;

import com.beltera.mcs.IntKeyStringDecoder;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class DatabaseProvider extends ContentProvider {

    /**
     * Assigned only in onCreate; every database method dereferences it.
     */
    AppDatabaseHelper dbHelper;

    public DatabaseProvider() {
    }

    /**
     * Synchronized, so batches sent to one provider instance run one after another; rows are
     * inserted without replacement, so a conflicting row fails the whole batch.
     */
    public synchronized int insertRows(Context mContext, String authority, Uri providerUri, ContentValues[] values) {
        try {
            return insertRowsInTransaction(mContext, authority, providerUri, values, false);
        } catch (DBProvider$NullPointerException e) {
            return 0;
        }
    }

    /**
     * Rows go into the table named by authority. An exception from insertOrThrow, or an id of 0 or
     * less, skips setTransactionSuccessful, so endTransaction rolls back every row of the batch.
     * The return value is values.length, e.g. 3 for three rows and 0 for an empty array.
     */
    public int insertRowsInTransaction(Context mContext, String authority, Uri providerUri, ContentValues[] values, boolean replaceOnConflict) {
        SQLiteDatabase db = getWritableDb();
        db.beginTransaction();

        try {
            for (ContentValues value : values) {
                long insertedId = -1;
                if (replaceOnConflict) {
                    // replace removes a row that conflicts on a unique constraint and inserts the
                    // new one.
                    insertedId = db.replace(authority, null, value);
                } else {
                    insertedId = db.insertOrThrow(authority, null, value);
                }

                // Insert methods return -1 on failure; throwing here ends the loop and leads to
                // the rollback in finally.
                if (insertedId <= 0) {
                    throw new SQLException(IntKeyStringDecoder.decode(144, "") + providerUri);
                }
            }
            // With an empty array the transaction is never marked successful and no change is
            // notified.
            if (values.length > 0) {
                db.setTransactionSuccessful();
                mContext.getContentResolver().notifyChange(providerUri, null);
            }
        } finally {
            // Runs on success and on exception, so the transaction is always closed: committed if
            // marked, otherwise rolled back.
            db.endTransaction();
        }
        return values.length;
    }

    public Cursor queryWithBuilder(SQLiteQueryBuilder queryBuilder, Uri uri, String[] projection,
                                   String selection, String[] selectionArgs,
                                   String sortOrder) {
        // Make the query.
        Cursor c = queryBuilder.query(dbHelper.getReadableDatabase(Integer.parseInt("0") != 0 ? null : dbHelper.getPassphrase()),
                projection,
                selection,
                selectionArgs,
                null,
                null,
                sortOrder);
        if (c != null) {
            // Ties the cursor to notifyChange calls on the same uri, such as the one after a batch
            // insert.
            c.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return c;
    }

    public SQLiteDatabase getWritableDb(){
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase(dbHelper.getPassphrase());
            return db;
        } catch (DBProvider$NullPointerException e) {
        }

        // Reached only when the caught exception is thrown while opening the database.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // Always reports the MIME type of the system settings URI, whatever uri is passed
        try {
            ContentResolver cR = getContext().getContentResolver();
            String type = cR.getType(Settings.System.CONTENT_URI);

            return type;

        } catch (DBProvider$NullPointerException e) {
            return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        try
        {
            // Only creates the helper; the database itself is opened with the passphrase on first
            // use.
            dbHelper = new AppDatabaseHelper(getContext());

            return true;
        }
        catch (DBProvider$NullPointerException e)
        {
        }

        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }
}

/*
 * Content provider over one SQLCipher-encrypted monthly insights table. onCreate builds the
 * database helper, and each later call opens the writable database with the helper's passphrase.
 * query limits rows to the current subscriber's credentials when the user model has them, and
 * registers the cursor for change notification. bulkInsert, update and delete fire those
 * notifications. Every entry point is synchronized, so calls on one provider instance run one at a
 * time.
 */
package com.beltera.mcs.spendinsights.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.database.AppDatabaseHelper;
import com.beltera.mcs.database.AuthorityResolver;
import com.beltera.mcs.database.OndotTables;
import com.beltera.mcs.model.MCSUserModel;

import java.util.Objects;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class MonthlyInsightsProvider extends ContentProvider {

    /**
     * Resolved once at class load; if the resolver throws the caught exception, the authority is
     * null and is concatenated into contentUri as such.
     */
    private static final String authority = resolveAuthority();
        private AppDatabaseHelper databaseHelper;
        private static final String tableName = OndotTables.MONTHLY_INSIGHTS.getName();
    /**
     * Built at class load from a decoded prefix, the authority and the table name, so it depends
     * on the two static fields declared above it.
     */
    public static final Uri contentUri = Uri.parse(IntKeyStringDecoder.decode(170,"")  + authority + "" + tableName);

    private static String resolveAuthority() {
        try {
            return AuthorityResolver.resolve(MCSApplicationInstance.getInstance(), MonthlyInsightsProvider.class);
        } catch (MonthlyInsightsProvider$ParseException e) {
        }
        return null;
    }

    /**
     * Column names decoded once at class load; inside query, that method's own projection
     * parameter shadows this field.
     */
    static final String[] projection = new String[]{
            IntKeyStringDecoder.decode(6,"") ,
            IntKeyStringDecoder.decode(4,"") ,
            IntKeyStringDecoder.decode(174,"") ,
            IntKeyStringDecoder.decode(-25,"") ,
            IntKeyStringDecoder.decode(759,"") ,
            IntKeyStringDecoder.decode(30,"") ,
            IntKeyStringDecoder.decode(5,"") ,
            IntKeyStringDecoder.decode(5,"") ,
            IntKeyStringDecoder.decode(42,"") ,
            IntKeyStringDecoder.decode(-25,"") ,
            IntKeyStringDecoder.decode(-44,"") ,
            IntKeyStringDecoder.decode(110,"") ,
            IntKeyStringDecoder.decode(1647,"") ,
            IntKeyStringDecoder.decode(127,"")
    };

    /**
     * Replaces all given rows in one transaction.
     *
     * @param uri     URI to notify on success
     * @param values  Array of {@link ContentValues} to replace
     * @return Number of rows given
     * @throws SQLException if a row could not be written
     */
    @Override
    public synchronized int bulkInsert(Uri uri, ContentValues[] values){
        // The passphrase is fetched and passed on every call, so each operation reopens access
        // through the helper rather than caching a database handle.
        SQLiteDatabase database = databaseHelper.getWritableDatabase(databaseHelper.getPassphrase());
        String table = OndotTables.MONTHLY_INSIGHTS.getName();
        // Every replace below is committed only if setTransactionSuccessful is reached before
        // endTransaction.
        database.beginTransaction();
                try {
            int count = values.length;

            for (int i = 0; i < values.length; i++) {
                        ContentValues contentValues = values[i];
                        // replace returns the row id or -1 on failure; a row that conflicts with
                        // an existing key replaces it instead of adding a duplicate.
                        long id = database.replace(table, null, contentValues);
                // Throwing here skips setTransactionSuccessful, so the finally block rolls back
                // rows already written: with three rows and a failing second one, none persist.
                if (id <= 0) {
                    throw new SQLException(XorStringDecoder.decode("",2065) + uri);
                }
            }

            // An empty array returns 0 without marking the transaction successful or notifying
            // observers.
            if (count > 0) {
                database.setTransactionSuccessful();
                Objects.requireNonNull(getContext()).getContentResolver().notifyChange(uri, null);
            }
            return count;
        } finally {
            // Runs on both the success and exception paths, closing the transaction opened above.
            database.endTransaction();
        }
    }

    @Override
    public synchronized boolean onCreate() {
        boolean success = false;

        try {
            // If the constructor throws the caught exception, onCreate returns false and
            // databaseHelper stays null.
            databaseHelper = new AppDatabaseHelper(getContext());
            success = true;
        } catch (MonthlyInsightsProvider$ParseException e) {
        }
        return success;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
        sqLiteQueryBuilder.setTables(OndotTables.MONTHLY_INSIGHTS.getName());

        // A decoded default ordering applies when the caller passes no sort order.
        String orderBy = (sortOrder == null) ? XorStringDecoder.decode("",70) : sortOrder;

        SQLiteDatabase database = databaseHelper.getWritableDatabase(databaseHelper.getPassphrase());
        // Append subscriber credentials if available
        if(!TextUtils.isEmpty(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials())) {
            // appendWhere's condition is combined with the caller's selection, so when credentials
            // are present the result is narrowed to rows matching them; empty credentials add no
            // filter.
            sqLiteQueryBuilder.appendWhere(XorStringDecoder.decode("",129) + MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials() + "");
        }

        Cursor cursor = sqLiteQueryBuilder.query(
                database,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                orderBy);

        // Lets observers of this uri requery when bulkInsert, update or delete call notifyChange
        // on it.
        cursor.setNotificationUri(Objects.requireNonNull(getContext()).getContentResolver(), uri);
        return cursor;
    }

    @Override
    public synchronized String getType(Uri uri) {
        String type = null;

        try {
            // Returns the type the resolver reports for the system settings URI, whatever uri was
            // passed; it stays null if the caught exception is thrown.
            type = Objects.requireNonNull(getContext()).getContentResolver().getType(Settings.System.CONTENT_URI);
        } catch (MonthlyInsightsProvider$ParseException e) {
        }

        return type;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues contentValues) {
        SQLiteDatabase database = databaseHelper.getWritableDatabase(databaseHelper.getPassphrase());
        // On failure replace yields -1, which then appears in the returned Uri.
        long id =  database.replace(OndotTables.MONTHLY_INSIGHTS.getName(), null, contentValues);
        StringBuilder builder = new StringBuilder();
        // The row id is appended straight after the table name with no separator, e.g. id 7 gives
        // the table name followed by 7, not a path under contentUri.
        builder.append(tableName).append(id);
        return Uri.parse(builder.toString());
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String where, String[]whereArgs) {
        SQLiteDatabase database = databaseHelper.getWritableDatabase(databaseHelper.getPassphrase());
        int count;
        count = database.update(OndotTables.MONTHLY_INSIGHTS.getName(), values, where, whereArgs);

        // Notifies the caller's uri even when count is 0.
        Objects.requireNonNull(getContext()).getContentResolver().notifyChange(uri, null);
        return count;
    }


    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int count;

        SQLiteDatabase database = databaseHelper.getWritableDatabase(databaseHelper.getPassphrase());
        count = database.delete(OndotTables.MONTHLY_INSIGHTS.getName(), selection, selectionArgs);

        // Notifies the class-level contentUri rather than the uri argument.
        Objects.requireNonNull(getContext()).getContentResolver().notifyChange(contentUri, null);
        return count;
    }
}

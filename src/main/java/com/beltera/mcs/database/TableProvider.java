/*
 * Maps the content URIs of one table onto SQL: keyOf sorts a URI into whole table, single key or
 * foreign, where and whereArgs add the key filter, and each ContentProvider method either works on
 * the table or passes a foreign URI to the DatabaseProvider method it overrides. Writes notify
 * observers of the URI they were called with. Subclasses only pass their OndotTables constant and
 * build CONTENT_URI with contentUri.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import net.sqlcipher.database.SQLiteQueryBuilder;

import java.util.List;

/**
 * The provider of one table: content://authority/table addresses the table,
 * content://authority/table/value the rows whose key column holds value. Any other URI is refused
 * as DatabaseProvider refuses it.
 */
public abstract class TableProvider extends DatabaseProvider {

    private final OndotTables table;

    protected TableProvider(OndotTables table) {
        this.table = table;
    }

    /** The provider's table URI: the manifest declares each provider under its class name. */
    protected static Uri contentUri(Class<? extends TableProvider> provider, OndotTables table) {
        return Uri.parse("content://" + provider.getName() + "/" + table.getName() + "/");
    }

    /** The key value the URI names, "" for the whole table, null for a URI of another table. */
    private String keyOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // On the cards provider, .../cards gives "", .../cards/5 gives "5", and .../accounts/5,
        // .../cards/5/x or a bare authority give null.
        if (segments.isEmpty() || segments.size() > 2 || !segments.get(0).equals(table.getName())) {
            return null;
        }
        return segments.size() == 2 ? segments.get(1) : "";
    }

    private String where(String key, String selection) {
        // With key "5" on CARDS and selection "cardState = ?", concatenateWhere gives (cardState =
        // ?) AND (cardId = ?).
        return key.isEmpty() ? selection : DatabaseUtils.concatenateWhere(selection, table.getKey() + " = ?");
    }

    private String[] whereArgs(String key, String[] selectionArgs) {
        // The key goes last so that it binds to the key placeholder, which where also puts last.
        return key.isEmpty() ? selectionArgs : DatabaseUtils.appendSelectionArgs(selectionArgs, new String[]{key});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String key = keyOf(uri);
        if (key == null) {
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(table.getName());
        return queryWithBuilder(builder, uri, projection, where(key, selection), whereArgs(key, selectionArgs), sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String key = keyOf(uri);
        if (key == null) {
            return super.insert(uri, values);
        }
        // A key in the URI overrides any key value in the row, so the row lands under the URI's
        // key.
        if (!key.isEmpty()) {
            values.put(table.getKey(), key);
        }
        getWritableDb().insert(table.getName(), null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        // The result names the row: inserting {cardId: "9"} at .../cards/ returns .../cards/9,
        // since path() replaces the whole path; a row with no key value returns the URI as given.
        String rowKey = key.isEmpty() ? values.getAsString(table.getKey()) : key;
        if (rowKey == null) {
            return uri;
        }
        return uri.buildUpon().path(table.getName()).appendPath(rowKey).build();
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // Any URI of this table, with or without a key, goes to insertRows with the table name; no
        // key is put into the rows here.
        if (keyOf(uri) == null) {
            return super.bulkInsert(uri, values);
        }
        return insertRows(getContext(), table.getName(), uri, values);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String key = keyOf(uri);
        if (key == null) {
            return super.update(uri, values, selection, selectionArgs);
        }
        int count = getWritableDb().update(table.getName(), values, where(key, selection), whereArgs(key, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String key = keyOf(uri);
        if (key == null) {
            return super.delete(uri, selection, selectionArgs);
        }
        // With neither key nor selection the filter is null, which deletes every row of the table
        // for all subscribers.
        int count = getWritableDb().delete(table.getName(), where(key, selection), whereArgs(key, selectionArgs));
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}

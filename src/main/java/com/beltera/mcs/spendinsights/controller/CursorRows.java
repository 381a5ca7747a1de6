/*
 * Runs a content-resolver query and turns each row into a new instance of the given model class.
 * Each column's text value goes to the first public one-argument setter whose lowercased name
 * matches, converted to the setter's parameter type. Columns with null values or with no matching
 * setter are skipped.
 */
package com.beltera.mcs.spendinsights.controller;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reads the rows of a table into model objects: each column goes to the model's setter of the
 * same name (case aside, an "is" prefix of a flag column left out where the setter has none).
 */
final class CursorRows {

    private CursorRows() {
    }

    static <T> List<T> read(Context context, Uri uri, String selection, String[] args, Class<T> type) {
        List<T> rows = new ArrayList<>();
        // There is no sort order, so rows come in the order the provider returns them. A null
        // cursor yields an empty list.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, args, null);
        if (cursor == null) {
            return rows;
        }
        try {
            while (cursor.moveToNext()) {
                // The model needs an accessible no-argument constructor. Reflection failures are
                // rethrown as IllegalStateException.
                T row = type.getDeclaredConstructor().newInstance();
                for (int column = 0; column < cursor.getColumnCount(); column++) {
                    set(row, cursor.getColumnName(column), cursor.getString(column));
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            // The cursor is closed whether reading ends normally or by an exception.
            cursor.close();
        }
        return rows;
    }

    private static void set(Object row, String column, String value) throws ReflectiveOperationException {
        // A null value leaves the model's default value in place.
        if (value == null) {
            return;
        }
        String name = column.toLowerCase(Locale.ROOT);
        // Candidate setter names. For example, column "isActive" is lowercased to "isactive", and
        // the code tries "setisactive" and then "setactive". Other columns have only the first
        // candidate.
        for (String setter : new String[]{"set" + name, name.startsWith("is") ? "set" + name.substring(2) : null}) {
            for (Method method : row.getClass().getMethods()) {
                if (method.getParameterTypes().length == 1 && method.getName().toLowerCase(Locale.ROOT).equals(setter)) {
                    Class<?> param = method.getParameterTypes()[0];
                    if (param == String.class) {
                        method.invoke(row, value);
                    } else if (param == int.class || param == Integer.class) {
                        // Numbers are parsed as doubles and then truncated, so "12.7" sets 12.
                        // Text that is not numeric makes parseDouble throw.
                        method.invoke(row, (int) Double.parseDouble(value));
                    } else if (param == long.class || param == Long.class) {
                        method.invoke(row, (long) Double.parseDouble(value));
                    } else if (param == double.class || param == Double.class) {
                        method.invoke(row, Double.parseDouble(value));
                    } else if (param == boolean.class || param == Boolean.class) {
                        // Only "1" or "true" in any case gives true; any other text gives false.
                        method.invoke(row, "1".equals(value) || "true".equalsIgnoreCase(value));
                    } else {
                        // This setter's parameter type is not supported, so the search goes on to
                        // later methods.
                        continue;
                    }
                    // The first supported setter that matches wins; no other setter is called.
                    return;
                }
            }
        }
    }
}

/*
 * Turns the rows of a database cursor into a sorted list of records, matching each row's name
 * against a map of template records fetched from AssetStore for the given atom name. Each matching
 * record gets the row's value written into it, plus a status code that toStatusCode derives from
 * another of its fields, and is then appended to the list. The cursor is read to the end and
 * closed, and the list is then sorted by RecordComparator on two integer-valued keys. The records
 * are the template map's own values changed in place, not copies.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.database.Cursor;

import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.IntKeyStringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CursorListHelper {

    /**
     * Orders record maps by an integer primary key and then by a secondary key. A value that is
     * not an Integer is parsed from its text as a double and cut toward zero, so a stored "7.9"
     * compares as 7.
     */
    public static class RecordComparator
            implements Comparator {

        private final String primaryKey; //int
        private final String secondaryKey; //int

        /**
         * Only the secondary comparison honours this flag; the primary comparison is always
         * ascending.
         */
        private boolean ascending = true;

        public RecordComparator(final String primaryKey, final String secondaryKey, final boolean ascending) {

            this.primaryKey = primaryKey;
            this.secondaryKey = secondaryKey;
            this.ascending = ascending;
        }

        /**
         * Records count as equal (0) when either record is null or either primary value is absent.
         * Example: primary 3 vs 5 gives a negative result. Primary 4 vs 4 with secondary 2 vs 1
         * gives a positive result when ascending and a negative one otherwise.
         */
        public int compareRecords(final Map<String, Object> rec1, final Map<String, Object> rec2) {

            if ((rec1 == null) || (rec2 == null))
                return 0;

            Integer i1 = null;
            Integer i2 = null;

            if (rec1.get(primaryKey) instanceof Integer) {

                i1 = (Integer) rec1.get(primaryKey);

            } else if ((rec1.get(primaryKey) != null) && rec1.get(primaryKey).toString().contains("")) {

                i1 = (int) Double.parseDouble(rec1.get(primaryKey).toString());
            }

            if (rec2.get(primaryKey) instanceof Integer) {

                i2 = (Integer) rec2.get(primaryKey);

            } else if ((rec2.get(primaryKey) != null) && rec2.get(primaryKey).toString().contains("")) {

                i2 = (int) Double.parseDouble(rec2.get(primaryKey).toString());
            }

            // Without both primary values the secondary key is never consulted.
            if ((i1 == null) || (i2 == null))
                return 0;

            int ret = i1.compareTo(i2);
            if (ret != 0)
                return ret;

            // i1 and i2 are reused here, so each one keeps its primary value unless a secondary
            // value replaces it.
            if (rec1.get(secondaryKey) instanceof Integer) {

                i1 = (Integer) rec1.get(secondaryKey);

            } else if ((rec1.get(secondaryKey) != null) && rec1.get(secondaryKey).toString().contains("")) {

                i1 = (int) Double.parseDouble(rec1.get(secondaryKey).toString());
            }

            if (rec2.get(secondaryKey) instanceof Integer) {

                i2 = (Integer) rec2.get(secondaryKey);

            } else if ((rec2.get(secondaryKey) != null) && rec2.get(secondaryKey).toString().contains("")) {

                i2 = (int) Double.parseDouble(rec2.get(secondaryKey).toString());
            }

            if ((i1 == null) || (i2 == null))
                return 0;

            return ascending ? i1.compareTo(i2) : i2.compareTo(i1);
        }

        @Override
        public int compare(final Object ob1, final Object ob2) {

            try {

                // The Comparator is raw, so both arguments are cast to maps here.
                return compareRecords((Map<String, Object>) ob1, (Map<String, Object>) ob2);

            } catch (final CardsAttributeHelper$ParseException ex) {
            }

            return 0;
        }
    }

    /**
     * Matches the value's text against seven fixed strings and returns the status code 1 to 7
     * paired with the matching one. Null, or text that matches none of them, gives 8.
     */
    public static Integer toStatusCode(final Object value) {

        if (value == null)
            return 8;

        final String strValue = value.toString();

        if (strValue.equals(IntKeyStringDecoder.decode(4, ""))) {
            return 1;
        } else if (strValue.equals(IntKeyStringDecoder.decode(-34, ""))) {
            return 5;
        } else if (strValue.equals(IntKeyStringDecoder.decode(3233, ""))) {
            return 3;
        } else if (strValue.equals(IntKeyStringDecoder.decode(116, ""))) {
            return 6;
        } else if (strValue.equals(IntKeyStringDecoder.decode(140, ""))) {
            return 7;
        } else if (strValue.equals(IntKeyStringDecoder.decode(97, ""))) {
            return 4;
        } else if (strValue.equals(IntKeyStringDecoder.decode(133, ""))) {
            return 2;
        }

        return 8;
    }

    /**
     * Returns an empty list when the cursor is null or the template is missing or empty. In both
     * cases it returns before the cursor is read or closed. Otherwise it consumes and closes the
     * cursor, so the caller must not reuse it.
     */
    @SuppressWarnings("unchecked")
    public static List<HashMap<String, Object>> cursorToList(final Context context, final Cursor cursor, final String atomName) {

        final List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();

        // Sanity check
        if (cursor == null)
            return list;

        final Map<String, Object> template = AssetStore.getInstance().getEntries(context, IntKeyStringDecoder.decode(987, ""), atomName);

        // Nothing to match the rows against, bail.
        if ((template == null) || (template.size() == 0)) {
            return list;
        }

        while (cursor.moveToNext()) {

            String name = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(4, "")));

            final String xidValue = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(1113, "")));

            // Unknown entry or missing value, skip it.
            if (!template.containsKey(name) || (xidValue == null)) {
                continue;
            }

            final HashMap<String, Object> record = (HashMap<String, Object>) template.get(name);
            // This field must hold an Integer, since it is cast and unboxed here. A negative value
            // leaves the row out.
            if (((Integer) record.get(IntKeyStringDecoder.decode(110, ""))) < 0) {

                continue;
            }

            //
            // Place the value directly into the record
            //
            record.put(IntKeyStringDecoder.decode(20, ""), xidValue);

            //
            // Put the status in
            //
            record.put(IntKeyStringDecoder.decode(216, ""), CursorListHelper.toStatusCode(record.get(IntKeyStringDecoder.decode(94, ""))));

            // Add it to the list
            list.add(record);
        }

        // If it's not closed, close it.
        if (!cursor.isClosed()) {
            cursor.close();
        }

        // Sort it!
        Collections.sort(list, new RecordComparator(IntKeyStringDecoder.decode(5, ""), IntKeyStringDecoder.decode(6, ""), true));

        return list;
    }
}

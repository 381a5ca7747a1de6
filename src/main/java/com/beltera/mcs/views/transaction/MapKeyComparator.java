/*
 * Orders transaction maps by a numeric field named at construction, either ascending or
 * descending; compare casts both arguments to Map and passes them to compareByKey.
 */
package com.beltera.mcs.views.transaction;

import java.util.Comparator;
import java.util.Map;

public class MapKeyComparator implements Comparator {
    /*
    Compares two maps by the integer value stored under the given key.
     */
    private final String key;
    private boolean ascending;

    public MapKeyComparator(final String key, final boolean ascending) {
        this.key = key;
        this.ascending = ascending;
    }

    public int compareByKey(final Map<String, Object> aTransaction, final Map<String, Object> bTransaction) {
        if (aTransaction == null || bTransaction == null) {
            return 0;
        }
        try {
            final int a, b;
            // Text containing a dot is parsed as a double and truncated toward zero, so "12.9"
            // sorts as 12; other values are cast straight to Integer.
            if (aTransaction.get(key).toString().contains(".")) {
                a = (int) Double.parseDouble(aTransaction.get(key).toString());
            } else {
                a = (Integer) aTransaction.get(key);
            }
            if (bTransaction.get(key).toString().contains(".")) {
                b = (int) Double.parseDouble(bTransaction.get(key).toString());
            } else {
                b = (Integer) bTransaction.get(key);
            }

            // Descending order swaps the operands, so with a=3 and b=5 the ascending result is
            // negative and the descending result is positive.
            if (ascending) {
                return Integer.valueOf(a).compareTo(b);
            }

            return Integer.valueOf(b).compareTo(a);
        } catch (final NullPointerException e) {
            return 0;
        }
    }

    @Override
    public int compare(final Object aKey, final Object bKey) {
        try {
            return compareByKey((Map) aKey, (Map) bKey);
        } catch (final NullPointerException e) {
            return 0;
        }
    }
}

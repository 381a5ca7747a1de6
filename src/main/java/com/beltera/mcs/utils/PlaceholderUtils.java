/*
 * Builds a query placeholder list for count values: one "?" followed by count minus 1 copies of a
 * fragment from XorStringDecoder.
 */
package com.beltera.mcs.utils;

import com.beltera.mcs.XorStringDecoder;

public class PlaceholderUtils {

    public static String buildPlaceholders(int count) {

        try {
            // count must be at least 1; for 0 the capacity is -1, which StringBuilder rejects.
            StringBuilder sb = new StringBuilder((count * 2) - 1);

            sb.append("?");

            for (int i = 1; i < count; i++) {
                sb.append(XorStringDecoder.decode(")9", 5));
            }

            return sb.toString();
        }
        catch (OnDotDatabaseUtils$NullPointerException e){
            return null;
        }


    }
}

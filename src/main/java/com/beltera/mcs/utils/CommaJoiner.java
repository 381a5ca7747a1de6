/*
 * Puts a comma between each character of a string, so "1234" becomes "1,2,3,4". Null or empty
 * input returns an empty string.
 */
package com.beltera.mcs.utils;

import android.text.TextUtils;

public class CommaJoiner {
    public static String toCommaSeparated(String digits) {
        char charAt;
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(digits)) {
            // The first character goes in without a leading comma, and each later character is
            // preceded by one.
            sb.append(digits.charAt(0));
            int i = 1;
            while (i < digits.length()) {
                sb.append(",");
                if (Integer.parseInt("0") != 0) {
                    charAt = 1;
                } else {
                    charAt = digits.charAt(i);
                }
                sb.append(charAt);
                i++;
            }
        }
        return sb.toString();
    }
}

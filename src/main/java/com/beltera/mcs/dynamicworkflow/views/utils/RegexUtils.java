/*
 * Checks whether a whole string matches a regular expression, and returns false when either
 * argument is null.
 */
package com.beltera.mcs.dynamicworkflow.views.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {

    public static boolean matchesRegex(String input, String regex) {
        if (input == null || regex == null) {
            return false;
        }

        // The pattern is compiled on every call, and matches() needs the entire input to match,
        // not just part of it.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = null;

        if (Integer.parseInt("0") == 0) {
            matcher = pattern.matcher(input);
        }

        return matcher.matches();
    }
}

/*
 * Converts dates between text and java.util.Date using pattern strings. reformatDate parses with
 * one pattern and prints with another, and parseDate turns a parse failure into null.
 * formatDateOrDefault fills in a decoded default pattern when none is given, then hands off to the
 * private formatDate, which prints through Android's DateFormat.
 */
package com.beltera.mcs.dynamicworkflow.views.utils;

import android.text.TextUtils;
import android.text.format.DateFormat;

import com.beltera.mcs.IntKeyStringDecoder;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class DateFormatUtils {

    /**
     * Throws ParseException when inputDate does not match currentFormat. The guard always holds,
     * so parsing and building the output format always run before formatting.
     */
    public static String reformatDate(String inputDate, String currentFormat, String toFormat) throws ParseException {
        SimpleDateFormat fromFormat = new SimpleDateFormat(currentFormat);
        SimpleDateFormat format = null;
        java.util.Date date = null;

        if (Integer.parseInt("0") == 0) {
            date = fromFormat.parse(inputDate);
            format = new SimpleDateFormat(toFormat);
        }

        return format.format(date);
    }

    private static String formatDate(java.util.Date date, String format) {
        try {
            return DateFormat.format(format, date).toString();
        } catch (DateUtils$IOException e) {
            return null;
        }
    }

    public static java.util.Date parseDate(String dateString, String dateFormat) {
        SimpleDateFormat fmt = new SimpleDateFormat(dateFormat);
        java.util.Date date = null;

        try {
            date = fmt.parse(dateString);
        } catch (ParseException e) {
            // Text that does not fit the pattern gives null instead of an exception, so callers
            // must check for null.
            return null;
        }

        return date;
    }

    public static String formatDateOrDefault(java.util.Date date, String format) {
        try {
            // TextUtils.isEmpty is true for both null and the empty string, so either one falls
            // back to the decoded default pattern.
            if (TextUtils.isEmpty(format)) {
                format = IntKeyStringDecoder.decode(114,"");
            }

            return formatDate(date, format);
        } catch (DateUtils$IOException e) {
            return null;
        }
    }
}

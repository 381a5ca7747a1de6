/*
 * Formats epoch-millisecond timestamps and rewrites date strings with SimpleDateFormat patterns in
 * the default locale, either in a given zone or, when a boolean resource is on, with the device's
 * own date and time formats. Each method builds a new formatter on every call, so no formatter
 * state is shared between calls or threads.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    public static String formatDate(long date, String format) {
        // A timestamp of zero gives a single space instead of the formatted epoch date.
        if (date == 0) {
            return " ";
        }

        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            return sdf.format(new Date(date));
        } catch (OndotDateUtils$ArrayOutOfBoundsException ignored) {

        }

        return null;
    }

    public static String formatDateInZone(long date, String format, String zoneId) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            // A null or empty zoneId falls back to the id returned by the decoder, and
            // TimeZone.getTimeZone returns GMT for any id it does not recognise.
            sdf.setTimeZone(TimeZone.getTimeZone(!TextUtils.isEmpty(zoneId) ? zoneId : IntKeyStringDecoder.decode(1519, "")));
            return sdf.format(new Date(date));
        } catch (OndotDateUtils$ArrayOutOfBoundsException ignored) {

        }

        return null;
    }

    public static String formatLocalizedDate(Context context, long date, String format, boolean showHours) {
        // When the resource flag is on, the format argument is ignored and the device's own
        // pattern is used.
        if (context.getResources().getBoolean(BoolResourceIds.app_global_isLocaleBasedDate_enabled)) {
            java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
            if (showHours) {
                java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
                StringBuilder sb = new StringBuilder();
                // The date and time parts are joined by one space, and both are formatted in the
                // device's default zone.
                return sb.append(dateFormat.format(date)).append(" ").append(
                        timeFormat.format(date)).toString();
            } else {
                return dateFormat.format(date);
            }
        } else {
            // Otherwise the caller's pattern is used in the default zone; the setTimeZone call
            // matches the zone the formatter already uses.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            TimeZone timeZone = TimeZone.getDefault();
            sdf.setTimeZone(timeZone);
            return sdf.format(new Date(date));
        }
    }

    public static String reformatDate(String dateStr, String fromFormat, String toFormat) {
        // Null or empty input, input that does not parse, and a null parse result all give an
        // empty string, never null.
        if (!TextUtils.isEmpty(dateStr)) {
            DateFormat fromFormatter = new SimpleDateFormat(fromFormat, Locale.getDefault());
            DateFormat toFormatter = new SimpleDateFormat(toFormat, Locale.getDefault());
            try {
                Date date = fromFormatter.parse(dateStr);
                if (date != null) {
                    return toFormatter.format(date);
                }
            } catch (ParseException ignored) {

            }
        }
        return "";
    }
}

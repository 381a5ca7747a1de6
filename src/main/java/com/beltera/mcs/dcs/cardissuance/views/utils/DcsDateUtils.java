/*
 * Decides whether the expiry date stored in the DcsManager singleton has passed. It parses that
 * date with a fixed pattern and time zone and compares it with the current clock, treating a
 * missing or unparsable date as not expired.
 */
package com.beltera.mcs.dcs.cardissuance.views.utils;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.logger.AppLogger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DcsDateUtils {

    /**
     * Created once in the static block; only the parse-failure path of isDateExpired uses it.
     */
    private static AppLogger logger;

    static {
        try {
            logger = new AppLogger();
        } catch (DcsDateTimeUtils$ArrayOutOfBoundsException ignored) {
        }
    }

    /**
     * @return true if currentTime > stored expiry date
     */
    public static boolean isDateExpired() {

        String storedDate = DcsManager.getInstance().getExpiryDate();

        // No stored date counts as not expired and goes straight to false.
        if (storedDate != null) {
            try {

                SimpleDateFormat format =
                        new SimpleDateFormat(IntKeyStringDecoder.decode(6, ""));

                if (!((Integer.parseInt("0") != 0))) {

                    format.setTimeZone(TimeZone.getTimeZone(IntKeyStringDecoder.decode(6, "")));

                }

                Date expiry = ((Integer.parseInt("0") != 0))
                        ? null
                        : format.parse(storedDate);

                long currentTime = System.currentTimeMillis();

                // The comparison is strict, so a current time equal to the expiry instant is not
                // yet expired.
                return currentTime > expiry.getTime();

            } catch (ParseException e) {
                // An unparsable stored date is logged and falls through to return false.
                logger.logError(IntKeyStringDecoder.decode((Integer.parseInt("0") != 0) ? 1 : 3, ""),
                        e.getMessage());
            }
        }

        return false;
    }
}

/*
 * Reads the device's line-one phone number and normalises it to E.164 using the SIM's country as
 * the default region. getPhoneNumber chains getLine1Number and then toE164, and toE164 asks
 * getSimCountry for the region. Every step falls back to a string instead of throwing: empty when
 * no number is available, or the raw number when no SIM country is known.
 */
package com.beltera.mcs.dcs.cardissuance.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.logger.AppLogger;

public class PhoneUtils {

    /**
     * This is shared by all static methods to log telephony failures.
     */
    private static AppLogger logger;

    static {
        logger = new AppLogger();
    }

    /**
     * Returns an empty string without touching the SIM country when no line-one number can be
     * read.
     */
    public static String getPhoneNumber(Context context) {
        String rawLine1Number = getLine1Number(context);
        if (!TextUtils.isEmpty(rawLine1Number)) {
            return toE164(context, rawLine1Number);
        }

        return "";
    }

    /**
     * If no SIM country is known, the number is returned unchanged. If the number cannot be parsed
     * for that region, the result is an empty string. Otherwise it is the E.164 form, a plus sign
     * followed by country code and digits with no spaces.
     */
    public static String toE164(Context context, String phoneNumber) {
        String ret = "";

        String simCountryIso = getSimCountry(context);
        if (TextUtils.isEmpty(simCountryIso)) {
            return phoneNumber;
        }

        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            ret = phoneUtil.format(phoneUtil.parse(phoneNumber, simCountryIso), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            Log.e("", new StringBuilder().append(IntKeyStringDecoder.decode(0 == Integer.parseInt("0") ? 1925 : 1, "")).append(e.toString()).toString());
        }

        return ret;
    }

    /**
     * Returns an empty string when the permission is missing, the number is empty, or any call
     * throws. The permission that is checked differs on Android R and later.
     */
    public static String getLine1Number(Context context) {
        String ret = "";

        TelephonyManager tMgr = (TelephonyManager)context.getSystemService(IntKeyStringDecoder.decode(146, ""));
        try {
            boolean hasNumbersPermission;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                hasNumbersPermission = ContextCompat.checkSelfPermission(context, IntKeyStringDecoder.decode(-12, "")) == PackageManager.PERMISSION_GRANTED;
            } else {
                hasNumbersPermission = ContextCompat.checkSelfPermission(context, IntKeyStringDecoder.decode(51, "")) == PackageManager.PERMISSION_GRANTED;
            }

            if(hasNumbersPermission) {
                String rawNumber = tMgr.getLine1Number();
                if (!TextUtils.isEmpty(rawNumber)) {
                    ret = rawNumber;
                }
            }
        } catch (Exception ex) {
            logger.logError(IntKeyStringDecoder.decode(0 == Integer.parseInt("0") ? 112 : 1, ""),
                    ex.getMessage());
        }

        return ret;
    }

    /**
     * The result is null or empty when the SIM reports no country. Otherwise it is upper-cased to
     * match the two-letter region codes PhoneNumberUtil uses.
     */
    public static String getSimCountry(Context context) {
        TelephonyManager tm = (TelephonyManager)context.getSystemService(IntKeyStringDecoder.decode(2703, ""));
        String result = null;

        if(0 == Integer.parseInt("0")) {
            result = tm.getSimCountryIso();
        }

        return !TextUtils.isEmpty(result)
                ? result.toUpperCase()
                : result;
    }
}

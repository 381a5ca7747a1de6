/*
 * Static helpers that gather device and network facts, edit int bit flags, and turn message text
 * into Android Spanned rich text. buildHtmlText adds a prefix or rewrites the text depending on
 * the alert flag and the title. It then runs sanitizeText, which hands off to stripTapText to
 * remove two localized prompt strings. Next it parses the result with Html.fromHtml and an
 * HtmlImageGetter, and finally trims one trailing newline. buildDeviceInfoMap collects values from
 * string resources, Build fields, the telephony network country, getConnectionType and the default
 * locale language into a HashMap whose keys come from IntKeyStringDecoder.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.network.ConnectivityUtils;
import com.beltera.mcs.push.utils.HtmlImageGetter;
import com.beltera.mcs.sdk.internal.CardAppDeviceConfigManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfoUtils {

    /**
     * This method removes the bits requested from the integer provided and
     * returns the resulting integer
     * 
     * @param integer
     *            integer The field to remove the bit from
     * @param bitsToRemove
     *            int[]{bit} An array of bits (from right to left)
     * @return int The resulting integer
     */

    public static int clearBits(int integer, int... bitsToRemove) {
        try {
            for (int i : bitsToRemove) {
                // The shift uses only the low five bits of the index, so index 33 acts as bit 1.
                // Example: clearBits(0b1011, 0, 3) clears bits 0 and 3, giving 0b0010 = 2.
                int mask = 1 << i;
                integer &= ~mask;
            }
            return integer;
        } catch (OnDotApiUtils$NullPointerException e) {
            // On this exception the result is 0, not the unchanged input.
            return 0;
        }
    }

    /**
     * This method calculate a sum of powers of two (2^x)
     * 
     * @param exponents
     *            int[]{exponent} The collection of exponents
     * @return int The resulting sum
     */

    public static int powerSum(int... exponents) {
        int sum = 0;
        for (int exponent : exponents) {
            // Math.pow returns a double, and the compound assignment narrows the sum back to int.
            // Duplicate exponents add twice, so powerSum(1, 1, 3) is 2 + 2 + 8 = 12, whereas
            // setBits(0, 1, 1, 3) gives 10.
            sum += Math.pow(2, exponent);

        }
        return sum;
    }

    /**
     * Copies the text and its spans into a mutable builder and deletes one final '\n' only. Two
     * trailing newlines leave one behind, and empty text is returned unchanged.
     */
    private static SpannableStringBuilder trimTrailingNewline(Spanned text) {
        SpannableStringBuilder trimmed = new SpannableStringBuilder(text);
        String textStr = trimmed.toString();
        if (textStr.endsWith("\n")) {
            return trimmed.delete(trimmed.length() - 1, trimmed.length());
        }
        return trimmed;
    }

    /**
     * Builds the displayable message: prefix or replace, sanitize, parse the HTML with image
     * support, then drop one trailing newline. Returns null on the caught exception.
     */
    public static Spanned buildHtmlText(String text, boolean isAlert,
            String messageTitle, Context context,
            HtmlImageGetter.ImageLoadCallback imageLoadCallback) {
        try {
            // Alert text that lacks a marker substring gets a prefix; alert text that has one gets
            // a substring replaced instead. Non-alert text gets its own prefix, but only when a
            // title is present.
            if (isAlert) {
                if (!text
                        .contains(XorStringDecoder.decode("", 2585))) {
                    text = new StringBuilder().append(
                            XorStringDecoder.decode("", 261))
                            .append(text).toString();
                } else {
                    text = text.replace(
                            XorStringDecoder.decode("", 1537),
                            XorStringDecoder.decode("", 98));
                }

            } else if (!TextUtils.isEmpty(messageTitle)) {
                text = new StringBuilder().append(XorStringDecoder.decode("", -30)).append(text)
                        .toString();
            }
            // replaceAll treats its first argument as a regular expression, not as a literal.
            text = text.replaceAll(XorStringDecoder.decode("", 120),
                    XorStringDecoder.decode("", 4));

            // Sanitizing runs after the prefixes are added, so its replacement and the tap-text
            // removal also see the prefixed text.
            text = sanitizeText(context, text);

            // The icon is looked up by message title and passed to the image getter together with
            // the load callback.
            Drawable drawable = OnDotAppUtils.getIconDrawable(context, messageTitle);

            Html.ImageGetter imageGetter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new HtmlImageGetter(
                    drawable, context, imageLoadCallback) : new HtmlImageGetter(
                    drawable, context, imageLoadCallback);

            // No custom tag handler is given, so tags are handled only by Html's own rules.
            Html.TagHandler tagHandler = null;

            // On API 24 and above, FROM_HTML_MODE_LEGACY keeps the spacing of the older
            // two-argument-free parser, separating block elements with blank lines.
            Spannable html = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? (Spannable) Html
                    .fromHtml(text, Html.FROM_HTML_MODE_LEGACY, imageGetter,
                            tagHandler) : (Spannable) Html.fromHtml(text,
                    imageGetter, tagHandler);

            return trimTrailingNewline(html);
        } catch (OnDotApiUtils$NullPointerException e) {
            return null;
        }
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Asks the geocoder for at most one address and returns its country code. Any exception, a
     * null result or an empty result keeps the supplied default. A first address without a country
     * code yields null.
     */
    public static String getCountryCodeFromLocation(double latitude,
            double longitude, Geocoder geocoder, String defaultContryCode) {

        try {
            List<Address> addresses = geocoder.getFromLocation(latitude,
                    longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                defaultContryCode = addresses.get(0).getCountryCode();
            }
        } catch (Exception ignored) {
        }
        return defaultContryCode;
    }

    /**
     * Fetches the telephony service through a decoded service name and returns the ISO country of
     * the registered network. Returns null on the caught exception.
     */
    public static String getNetworkCountry(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(IntKeyStringDecoder.decode(
                            -102,
                            ""));
            return tm.getNetworkCountryIso();

        } catch (OnDotApiUtils$NullPointerException e) {
            return null;
        }
    }

    /**
     * Replaces one substring with another, trims surrounding whitespace, then removes the tap
     * prompts through stripTapText. Returns null on the caught exception.
     */
    private static String sanitizeText(Context context, String text) {
        try {
            text = text
                    .replace(
                            XorStringDecoder.decode("", -4),
                            XorStringDecoder.decode("", 261));
            return stripTapText(context, text.trim());
        } catch (OnDotApiUtils$NullPointerException e) {
            return null;
        }
    }

    /**
     * Scans only when the input contains a marker substring, and returns capture group 1 of the
     * last match. Returns null when the marker is absent or nothing matches. The pattern is
     * compiled anew on every call.
     */
    public static String extractLastGroup(String input) {

        Matcher matcher = null;
        String returnString = null;

        Pattern pattern = Pattern
                .compile(XorStringDecoder.decode("", 52));

        if (input
                .contains(XorStringDecoder.decode("", -45))) {
            matcher = pattern.matcher(input);
            // Each find overwrites returnString, so only the final match survives.
            while (matcher.find()) {
                returnString = matcher.group(1);
            }
        }
        return returnString;
    }

    /**
     * Uses the same shift rule as clearBits, so indexes wrap modulo 32. Repeating a bit has no
     * further effect: setBits(0b0001, 2, 2) gives 0b0101 = 5.
     */
    public static int setBits(int integer, int... bitsToAdd) {
        for (int i : bitsToAdd) {
            int mask = 1 << i;
            integer |= mask;
        }
        return integer;
    }

    /**
     * Shift binds tighter than &, so this tests integer & (1 << bit). isBitSet(5, 2) is true and
     * isBitSet(5, 1) is false. Bit 31 also works because the check is != 0 rather than > 0.
     */
    public static boolean isBitSet(int integer, int bit) {
        return (integer & 1 << bit) != 0;
    }

    /**
     * Removes every regex match of a pattern, then parses the text. On API 24 and above it uses
     * FROM_HTML_MODE_COMPACT, which puts single newlines between blocks; below that it uses the
     * one-argument fromHtml. Spacing therefore differs by API level, and both results lose one
     * trailing newline.
     */
    @SuppressWarnings("deprecation")
    public static Spanned htmlToSpanned(String text) {
        try {
            text = text.replaceAll(
                    XorStringDecoder.decode("", 2279), "");

            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? trimTrailingNewline((Spanned) Html
                    .fromHtml(text, Html.FROM_HTML_MODE_COMPACT)) : trimTrailingNewline((Spanned) Html
                    .fromHtml(text));
        } catch (OnDotApiUtils$NullPointerException e) {
            return null;
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Returns the network operator name, which can be empty when no network is registered; returns
     * null on the caught exception. getConnectionType calls it up to three times.
     */
    private static String getOperatorName(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(XorStringDecoder.decode("", 1147));
            return telephonyManager.getNetworkOperatorName();
        } catch (OnDotApiUtils$NullPointerException e) {
            return null;
        }
    }

    /**
     * Removes every occurrence of both prompts. The position of the first tap-for-details prompt
     * is taken in the original text, before any removal. If the character two places before that
     * position in the stripped text is a comma, the text is cut from there. Example: with prompt
     * "Tap", "A, Tap" gives position 3 and stripped text "A, "; charAt(1) is ',', so the result is
     * "A".
     */
    @SuppressWarnings("ConstantConditions")
    public static String stripTapText(Context context, String text) {
        String subPlainString = context
                .getString(StringResourceIds2.app_pushnotification_tap_for_details);
        String reasonPlainString = context
                .getString(StringResourceIds2.app_pushnotification_tap_reasons_for_denail);
        int position = text.indexOf(subPlainString.intern());
        String tempText = text.replace(subPlainString.intern(), "");
        tempText = tempText.replace(reasonPlainString.intern(),
                "");
        // The position >= 2 guard keeps charAt from receiving a negative index, and also covers
        // the case where the prompt is absent (-1).
        if (position >= 2) {
            if (tempText.charAt(position - 2) == ',') {
                return tempText.substring(0, position - 2) + "";
            } else {
                return tempText;
            }
        } else {
            return tempText;
        }
    }

    /**
     * Starts from a default label and replaces it with a Wi-Fi label when ConnectivityUtils
     * reports Wi-Fi. Otherwise it uses the operator name, if that name is non-null and non-empty.
     * Wi-Fi takes precedence even when a carrier is present.
     */
    public static String getConnectionType(Context context) {
        String result = IntKeyStringDecoder.decode(22, "");
        if (ConnectivityUtils.isWifiConnected(context)) {
            result = IntKeyStringDecoder.decode(
                    215, "");
        } else if (null != getOperatorName(context)
                && !getOperatorName(context).equalsIgnoreCase(
                        "")) {
            result = getOperatorName(context);
        }
        return result;
    }

    /**
     * In SDK mode the id comes from the device configuration held by the
     * CardAppDeviceConfigManager singleton. Otherwise it is the UUID from an InstallationId built
     * for this context. Returns null on the caught exception.
     */
    public static String getDeviceIdentifier(Context context) {
        try {

            String deviceIdentifier = OnDotAppUtils.isSdkMode() ? CardAppDeviceConfigManager
                    .getInstance().getDeviceConfiguration().getDeviceId() : new InstallationId(
                    context).getUuid().toString();
            return deviceIdentifier;
        } catch (OnDotApiUtils$NullPointerException e) {
            return null;
        }
    }

    public static Map<String, String> buildDeviceInfoMap(Context context) {

        final Map<String, String> deviceInfoMap = new HashMap<String, String>();

        deviceInfoMap.put(IntKeyStringDecoder.decode(
                48, ""), context
                .getString(StringResourceIds2.app_cbesAPIVersion_value));

        // SDK mode reads the product-version resource instead of the app-version resource.
        String productVersion = context
                .getString(OnDotAppUtils.isSdkMode() ? StringResourceIds2.app_product_version
                        : StringResourceIds2.app_version);

        deviceInfoMap.put(IntKeyStringDecoder.decode(
                6, ""), productVersion);
        deviceInfoMap.put(IntKeyStringDecoder.decode(
                1419, ""),
                DeviceInfoUtils.getDeviceIdentifier(context));
        deviceInfoMap.put(IntKeyStringDecoder.decode(
                110, ""),
                IntKeyStringDecoder.decode(3, ""));

        // The redirect entry is added only for a non-empty message, stored behind a fixed prefix.
        // getRedirectMessage is called a second time to build that value.
        String redirectMessage = OnDotAppUtils.getRedirectMessage(context);
        if (!redirectMessage.equalsIgnoreCase("")) {
            deviceInfoMap.put(IntKeyStringDecoder
                    .decode(-91, ""),
                    IntKeyStringDecoder.decode(1855,
                            "")
                            + OnDotAppUtils.getRedirectMessage(context));
        }
        // Uses the same key as the product version put above, so this OS release value replaces it
        // in the returned map.
        deviceInfoMap.put(IntKeyStringDecoder.decode(
                6, ""), Build.VERSION.RELEASE);
        // getNetworkCountry may return null, and HashMap stores that null as the value.
        deviceInfoMap.put(
                IntKeyStringDecoder.decode(62,
                        ""),
                DeviceInfoUtils.getNetworkCountry(context));
        deviceInfoMap
                .put(IntKeyStringDecoder.decode(703,
                        ""), DeviceInfoUtils
                        .getConnectionType(context));
        deviceInfoMap.put(IntKeyStringDecoder.decode(
                4, ""), Locale.getDefault()
                .getLanguage());
        // The capabilities bitmap is read as a string resource, not computed from the bit helpers.
        deviceInfoMap
                .put(IntKeyStringDecoder.decode(44,
                        ""), context
                        .getString(StringResourceIds2.app_supportedfeature_capabilitiesBitmap_value));
        return deviceInfoMap;

    }

}

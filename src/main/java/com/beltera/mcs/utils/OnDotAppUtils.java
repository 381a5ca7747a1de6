/*
 * Static helpers shared by the app's screens, grouped by concern. Many answers hinge on isSdkMode,
 * which needs both the sdk_mode resource flag and an initialised CardAppSDK; the branding, lite,
 * submenu and description switches derive from it. Session and launch flags live in one private
 * preference file reached through prefs. Code labels come from the asset store, which is found and
 * called by reflection, so any failure there yields the raw value rather than an error. Many
 * public methods are aliases that forward to a single implementation; for example, the five
 * flipper setters all call showUserNames. The geocoding helpers block the calling thread on a
 * network request.
 */
package com.beltera.mcs.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.beltera.mcs.ArrayResourceIds;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.sdk.exception.CardAppNotInitializedException;
import com.beltera.mcs.sdk.internal.CardAppBrandingConfigManager;
import com.beltera.mcs.sdk.internal.CardAppDeviceConfigManager;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;

import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;

/**
 * App-wide helpers: run mode, navigation intents, amount and value formatting, view state and
 * accessibility, field errors, network and geocoding.
 */
public class OnDotAppUtils {

    // This class's own preference file and keys.
    private static final String PREFS = "ondot_app_utils";
    /**
     * Holds the value written by setLoggedIn. isLogoutRequired tells an absent key apart from a
     * stored false.
     */
    private static final String KEY_LOGGED_IN = "logged_in";
    /**
     * Holds the value written by updateLaunchFlag.
     */
    private static final String KEY_LAUNCH_FLAG = "launch_flag";

    /**
     * Fully qualified name that callAssetStore passes to Class.forName.
     */
    private static final String ASSET_STORE = "com.beltera.mcs.assets.AssetStore";
    /**
     * Addressed by class name in getHomeIntent, within the app's own package.
     */
    private static final String HOME_ACTIVITY = "com.beltera.mcs.spendinsights.view.LandingScreenActivity";
    /**
     * Splits the names for showUserNames and joins latitude and longitude in
     * getLocationByCoordinates.
     */
    private static final String NAME_SEPARATOR = ",";

    /**
     * No instances; every member is static.
     */
    private OnDotAppUtils() {
    }

    /**
     * May return null. isSdkMode and isLocationTrackingEnabled treat null as false, but getFile,
     * resolveValue and isSupportedCode use it without a check.
     */
    private static Context appContext() {
        return MCSApplicationInstance.getAppContext();
    }

    private static SharedPreferences prefs(Context context) {
        // Always the application context's file, so any context passed in reaches the same
        // preferences.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // ---------------------------------------------------------------- run mode

    /**
     * True when the app runs as the Card-App SDK inside a host app: the build says so and the host
     * has initialised the SDK.
     */
    public static boolean isSdkMode() {
        Context context = appContext();
        // Without an application context, or with the sdk_mode flag off, the SDK is never
        // consulted.
        if (context == null || !context.getResources().getBoolean(BoolResourceIds.sdk_mode)) {
            return false;
        }
        try {
            // A CardAppNotInitializedException from getInstance counts as false, just like a null
            // instance.
            return CardAppSDK.getInstance() != null;
        } catch (CardAppNotInitializedException e) {
            return false;
        }
    }

    public static boolean isCardApp() {
        // Same answer as isSdkMode.
        return isSdkMode();
    }

    /** Branding comes from the host app's configuration. */
    public static boolean isBrandingEnabled() {
        // Requires SDK mode, a config manager and a branding object; getInstance is read twice,
        // and both reads must be non-null.
        return isSdkMode() && CardAppBrandingConfigManager.getInstance() != null
                && CardAppBrandingConfigManager.getInstance().getBranding() != null;
    }

    public static boolean isEditTextTintEnabled() {
        // Same answer as isBrandingEnabled.
        return isBrandingEnabled();
    }

    /** The embedded (SDK) app is the lite one: fewer animations, menus and descriptions. */
    public static boolean isLiteModeEnabled() {
        return isSdkMode();
    }

    public static boolean isSubMenuEnabled() {
        // The inverse of isSdkMode: submenus show only in the standalone app.
        return !isSdkMode();
    }

    public static boolean shouldHideDescriptions() {
        // Same answer as isSdkMode.
        return isSdkMode();
    }

    public static boolean hasDeviceConfiguration() {
        // Requires SDK mode, a device config manager and a non-null device configuration.
        return isSdkMode() && CardAppDeviceConfigManager.getInstance() != null
                && CardAppDeviceConfigManager.getInstance().getDeviceConfiguration() != null;
    }

    /** Location is reported only when the app may read it. */
    public static boolean isLocationTrackingEnabled() {
        Context context = appContext();
        // Either fine or coarse permission is enough; without an application context, the answer
        // is false.
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    // ---------------------------------------------------------------- session flags

    /**
     * Marks whether the current session belongs to a logged-in user; a session that was marked
     * logged out while its token is still held has to be logged out.
     */
    public static void setLoggedIn(Context context, boolean loggedIn) {
        // apply updates the in-memory value at once and writes the file in the background.
        prefs(context).edit().putBoolean(KEY_LOGGED_IN, loggedIn).apply();
    }

    public static boolean isLogoutRequired(Context context) {
        SharedPreferences prefs = prefs(context);
        // All three conditions must hold: a stored value, that value being false, and a non-empty
        // session token. Before any setLoggedIn call the key is absent, so the answer is false;
        // the default of true is never used because of the contains check.
        return prefs.contains(KEY_LOGGED_IN) && !prefs.getBoolean(KEY_LOGGED_IN, true)
                && !TextUtils.isEmpty(HttpHelper.getSessionToken(context));
    }

    /** Whether the app was started by a plain launch (false: started with a hand-off from another app). */
    public static void updateLaunchFlag(Context context, boolean plainLaunch) {
        // Stored under KEY_LAUNCH_FLAG in this class's file.
        prefs(context).edit().putBoolean(KEY_LAUNCH_FLAG, plainLaunch).apply();
    }

    public static void saveIntPreference(String key, int value, Context context) {
        // Shares the file with KEY_LOGGED_IN and KEY_LAUNCH_FLAG, so the caller's key must differ
        // from "logged_in" and "launch_flag".
        prefs(context).edit().putInt(key, value).apply();
    }

    // ---------------------------------------------------------------- intents and identity

    /** The post-login home screen. */
    public static Intent getHomeIntent(Context context) {
        // An explicit intent by package and class name; no extras or flags are set.
        return new Intent().setClassName(context.getPackageName(), HOME_ACTIVITY);
    }

    public static Intent getLaunchIntent(Context context) {
        // Same intent as getHomeIntent.
        return getHomeIntent(context);
    }

    /** The app's launcher screen (used when a notification cannot be shown to the signed-in user). */
    public static Intent getDefaultIntent(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage gives null when the package has no launcher entry, in which
        // case the home screen is used instead.
        return intent != null ? intent : getHomeIntent(context);
    }

    public static String getAppIdentifier(Context context) {
        // Both this and getLaunchInfo return the package name.
        return context.getPackageName();
    }

    public static String getLaunchInfo(Context context) {
        return context.getPackageName();
    }

    /** The deep link the app was opened with and has not handled yet, or "". */
    public static String getRedirectMessage(Context context) {
        DeepLinkState state = DeepLinkState.getInstance();
        Uri uri = state.getUri();
        // Gives "" both when no URI was recorded and when it was already handled; the context is
        // not used.
        return uri != null && !state.isHandled() ? uri.toString() : "";
    }

    public static String getAppBaseUrl(Context context) {
        // Taken from the server configuration manager.
        return CardAppServerConfigManager.getInstance().getBaseUrl();
    }

    public static String getBaseUrl(Context context) {
        // Same value as getAppBaseUrl.
        return getAppBaseUrl(context);
    }

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is unknown to the
            // package manager, which maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(String packageName, Context context) {
        // Same answer as isAppInstalled.
        return isAppInstalled(packageName, context);
    }

    public static void startActivitySafely(Context context, Intent intent) {
        try {
            // Only ActivityNotFoundException is caught; any other exception from startActivity
            // reaches the caller.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing on the device handles it: the screen stays as it is.
        }
    }

    public static File getFile(String name) {
        File file = new File(name);
        // Absolute paths are used as given. A relative one resolves under the app's files
        // directory, so "cache/a.json" becomes filesDir/cache/a.json.
        return file.isAbsolute() ? file : new File(appContext().getFilesDir(), name);
    }

    // ---------------------------------------------------------------- values and formatting

    public static String formatAmount(Context context, double amount) {
        // The resource flag chooses between the device locale and US grouping.
        NumberFormat format = context.getResources().getBoolean(BoolResourceIds.app_global_isLocaleBasedAmount_enabled)
                ? NumberFormat.getNumberInstance(Locale.getDefault())
                : NumberFormat.getNumberInstance(Locale.US);
        // Minimum and maximum are both 2, so every result has exactly two decimals: 1234.5 in the
        // US locale gives "1,234.50".
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(amount);
    }

    public static String formatAmount(Context context, Double amount) {
        // A null amount is formatted as 0, giving "0.00".
        return formatAmount(context, amount == null ? 0d : amount.doubleValue());
    }

    public static String format(Context context, double amount) {
        // Same result as formatAmount.
        return formatAmount(context, amount);
    }

    /** The symbol of an ISO currency code; a value that is no currency code is kept as it is. */
    public static String getCurrencySymbol(Context context, String currencyCode, String groupId) {
        // Null or empty input gives "".
        if (TextUtils.isEmpty(currencyCode)) {
            return "";
        }
        try {
            // Trimmed and upper-cased first, so " usd" is looked up as "USD"; the symbol is
            // localised for the default locale.
            return Currency.getInstance(currencyCode.trim().toUpperCase(Locale.US)).getSymbol(Locale.getDefault());
        } catch (IllegalArgumentException e) {
            // Currency.getInstance rejects unknown codes with IllegalArgumentException. In that
            // case the input is returned exactly as passed, untrimmed.
            return currencyCode;
        }
    }

    /**
     * Calls a method of the asset store (AssetStore), looked up by name so that this class, which
     * nearly every screen uses, does not need the whole asset and network layer to build; null
     * when the store cannot answer.
     */
    private static Object callAssetStore(String method, Class<?>[] types, Object... args) {
        try {
            // Any failure is caught below and turned into null: a missing class, no public method
            // with exactly these parameter types, no getInstance, or an exception thrown inside
            // the called method.
            Class<?> store = Class.forName(ASSET_STORE);
            Method m = store.getMethod(method, types);
            // Static methods are called on null; instance methods are called on the object that
            // the store's getInstance returns.
            Object target = Modifier.isStatic(m.getModifiers()) ? null : store.getMethod("getInstance").invoke(null);
            return m.invoke(target, args);
        } catch (Exception e) {
            // Null therefore means either that the call failed or that the method itself returned
            // null; callers treat both alike.
            return null;
        }
    }

    /**
     * The label of a code from the asset store: the section and key name a code-to-label map of
     * the card group; the code itself when the map has no label for it.
     */
    public static String getDisplayValue(Context context, String value, String section, String key, String groupId) {
        // Null stays null; callers get no label and no default.
        if (value == null) {
            return null;
        }
        Object labels = callAssetStore("getMap", new Class<?>[]{Context.class, String.class, String.class, String.class},
                context, section, key, groupId);
        // Uses the label only when the store answered with a Map holding a non-null entry for the
        // value. For example, code "05" with {"05": "Approved"} gives "Approved".
        if (labels instanceof Map && ((Map<?, ?>) labels).get(value) != null) {
            return ((Map<?, ?>) labels).get(value).toString();
        }
        return value;
    }

    public static String resolveAccountValue(Context context, String value, String section, String key, String groupId) {
        // This method and the three that follow are aliases of getDisplayValue with identical
        // arguments.
        return getDisplayValue(context, value, section, key, groupId);
    }

    public static String resolveGroupValue(Context context, String value, String section, String key, String groupId) {
        return getDisplayValue(context, value, section, key, groupId);
    }

    public static String getLocalizedStatus(Context context, String value, String section, String key, String groupId) {
        return getDisplayValue(context, value, section, key, groupId);
    }

    public static String getMerchantTypeName(Context context, String value, String section, String key, String groupId) {
        return getDisplayValue(context, value, section, key, groupId);
    }

    /** The card group's alternate (display) name of a value. */
    public static String resolveDisplayName(Context context, String value, String groupId) {
        Object name = callAssetStore("resolveAlternate", new Class<?>[]{Context.class, String.class, String.class},
                context, value, groupId);
        // Without an answer from the store, the value itself is shown.
        return name != null ? name.toString() : value;
    }

    /** The default group's label of a value. */
    public static String resolveValue(String value) {
        Context context = appContext();
        // Looked up in the group named by the app_default_group_id string.
        Object label = callAssetStore("resolveValue", new Class<?>[]{Context.class, String.class, String.class},
                context, value, context.getString(StringResourceIds2.app_default_group_id));
        return label != null ? label.toString() : value;
    }

    /** The ISO code of a country given by its code in any case. */
    public static String getCountryCode(Context context, String countryId, String languageCode) {
        // Only normalises: " us" becomes "US", and null stays null. The context and language are
        // not used.
        return countryId == null ? null : countryId.trim().toUpperCase(Locale.US);
    }

    /** The name of a country in the given language. */
    public static String getCountryName(Context context, String countryId, String languageCode) {
        String code = getCountryCode(context, countryId, languageCode);
        if (code == null) {
            // Null input gives "".
            return "";
        }
        // An empty language code falls back to the device locale.
        Locale language = TextUtils.isEmpty(languageCode) ? Locale.getDefault() : new Locale(languageCode);
        // A locale with only a country part names that country in the chosen language; for
        // example, "de" with language "en" gives "Germany".
        return new Locale("", code).getDisplayCountry(language);
    }

    /** Codes of the features this build supports. */
    public static boolean isSupportedCode(int code) {
        String[] positions = appContext().getResources().getStringArray(ArrayResourceIds.app_supportedfeature_bitmapPosition_values);
        // Compares exact strings, so the resource entries must be plain decimal numbers: 7 matches
        // "7" but not "07".
        return Arrays.asList(positions).contains(String.valueOf(code));
    }

    public static boolean isTrueValue(String value) {
        // Trimmed "true" in any case, or "1", is true; "yes", "0" and null are false.
        return value != null && (Boolean.parseBoolean(value.trim()) || "1".equals(value.trim()));
    }

    public static boolean isValidEmail(String value) {
        // Empty input is false; the pattern must match the whole string.
        return !TextUtils.isEmpty(value) && Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

    public static boolean isValidPhone(String value) {
        // Empty input is false; the pattern must match the whole string.
        return !TextUtils.isEmpty(value) && Patterns.PHONE.matcher(value).matches();
    }

    public static String getLastChars(String value, int count) {
        // Null gives "".
        if (value == null) {
            return "";
        }
        // A value no longer than count is returned whole; otherwise its tail is returned. For
        // example, "4111222233334444" with 4 gives "4444".
        return value.length() <= count ? value : value.substring(value.length() - count);
    }

    public static String lastCharacters(String value, int count) {
        return getLastChars(value, count);
    }

    /** A one-way form of the subscriber credentials, so analytics never receive them. */
    public static String toAnalyticsSubscriberId(String subscriberId) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(subscriberId.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x formats a negative byte as its unsigned value, so each byte gives exactly
                // two characters.
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static Object toJson(Object value) throws JSONException {
        if (value instanceof Map) {
            // Maps and collections are converted along with their contents.
            return new JSONObject((Map<?, ?>) value);
        }
        if (value instanceof Collection) {
            return new JSONArray((Collection<?>) value);
        }
        // wrap turns null into JSONObject.NULL and returns null for values it cannot convert; that
        // null becomes a JSONException carrying the value's text.
        Object wrapped = JSONObject.wrap(value);
        if (wrapped == null) {
            throw new JSONException(String.valueOf(value));
        }
        return wrapped;
    }

    // ---------------------------------------------------------------- icons

    public static Drawable getMerchantIcon(Context context, String merchantType, String transactionType) {
        // Every merchant and transaction type gets the same "others" icon; the arguments do not
        // change the result.
        return ContextCompat.getDrawable(context, DrawableResources.ic_category_others);
    }

    public static Drawable getTransactionIcon(Context context, String merchantType, String transactionType) {
        // Same drawable as getMerchantIcon.
        return getMerchantIcon(context, merchantType, transactionType);
    }

    /** The picture shown in a message when its image cannot be loaded. */
    public static Drawable getIconDrawable(Context context, String messageTitle) {
        // The title does not affect the result.
        return ContextCompat.getDrawable(context, DrawableResources.ic_category_others);
    }

    /** A drawable that shows a word, e.g. the show/hide switch of a password field. */
    public static Drawable getTextDrawable(String text, Context context) {
        return new TextDrawable(context, text);
    }

    /**
     * Paints a single line of text, sized to the text's measured width and the font's height, in
     * the primary button colour.
     */
    private static final class TextDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;
        private final Rect bounds = new Rect();

        TextDrawable(Context context, String text) {
            // Null becomes "", so measuring and drawing always have a string.
            this.text = text == null ? "" : text;
            paint.setColor(ContextCompat.getColor(context, ColorRes.color_primary_button_background));
            // 14 is scaled by scaledDensity, so the text follows the user's font size setting.
            paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds(this.text, 0, this.text.length(), bounds);
            // Sets its own bounds to the intrinsic size, so it draws correctly even when the
            // caller never sets bounds.
            setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        }

        @Override
        public void draw(Canvas canvas) {
            Rect r = getBounds();
            // The baseline sits at the vertical centre, shifted by half of (descent + ascent),
            // where ascent is negative. With ascent -13, descent 3 and height 16 from top 0, the
            // baseline is 8 + 5 = 13, so the glyphs span 0 to 16.
            canvas.drawText(text, r.left, r.top + r.height() / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            // Rounded up so the last glyph is never clipped.
            return (int) Math.ceil(paint.measureText(text));
        }

        @Override
        public int getIntrinsicHeight() {
            // The font height from ascent to descent, rounded up.
            return (int) Math.ceil(paint.descent() - paint.ascent());
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only glyph pixels are painted; the rest stays transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }

    // ---------------------------------------------------------------- user names

    /**
     * Fills a flipper with the card's user names (separated by commas), one line each; with more
     * than one name and autoStart set, it flips through them.
     */
    public static void showUserNames(Context context, String names, ViewFlipper flipper, Integer textColor, boolean autoStart) {
        if (flipper == null) {
            return;
        }
        // Stops and clears first, so a repeated call replaces the lines instead of appending to
        // them.
        flipper.stopFlipping();
        flipper.removeAllViews();
        if (TextUtils.isEmpty(names)) {
            // Null or empty names hide the flipper entirely, leaving no blank line.
            flipper.setVisibility(View.GONE);
            return;
        }
        // Names are trimmed and blank entries skipped: "Ann, ,Bob" gives two lines. A string of
        // only commas and spaces leaves the flipper visible with no lines.
        for (String name : names.split(NAME_SEPARATOR)) {
            if (TextUtils.isEmpty(name.trim())) {
                continue;
            }
            TextView line = new TextView(context);
            line.setText(name.trim());
            line.setSingleLine(true);
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            if (textColor != null) {
                line.setTextColor(textColor);
            }
            flipper.addView(line);
        }
        flipper.setVisibility(View.VISIBLE);
        // A single name never flips, even when autoStart is set.
        if (autoStart && flipper.getChildCount() > 1) {
            flipper.startFlipping();
        }
    }

    public static void setUserNames(Context context, String names, ViewFlipper flipper, Integer textColor, boolean autoStart) {
        // This and the four methods after it forward unchanged to showUserNames.
        showUserNames(context, names, flipper, textColor, autoStart);
    }

    public static void bindUserNamesToFlipper(Context context, String names, ViewFlipper flipper, Integer textColor, boolean autoStart) {
        showUserNames(context, names, flipper, textColor, autoStart);
    }

    public static void setupUserNameFlipper(Context context, String names, ViewFlipper flipper, Integer textColor, boolean autoStart) {
        showUserNames(context, names, flipper, textColor, autoStart);
    }

    public static void populateNameFlipper(Context context, String names, ViewFlipper flipper, Integer textColor, boolean autoStart) {
        showUserNames(context, names, flipper, textColor, autoStart);
    }

    public static void populateViewFlipper(Context context, String names, ViewFlipper flipper, Integer textColor, boolean autoStart) {
        showUserNames(context, names, flipper, textColor, autoStart);
    }

    // ---------------------------------------------------------------- views

    public static int dpToPx(int dp, Context context) {
        // Rounds to the nearest pixel: 3 dp at density 2.625 is 7.875, which becomes 8.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Enables or disables a view and everything in it; disabled views are dimmed. */
    public static void setViewEnabled(boolean enabled, View view) {
        if (view == null) {
            return;
        }
        view.setEnabled(enabled);
        // Only the given view is dimmed. Its alpha already fades the whole subtree, so children
        // keep their own alpha and the fading does not compound.
        view.setAlpha(enabled ? 1f : 0.5f);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Every descendant is enabled or disabled along with the given view.
                setChildrenEnabled(enabled, group.getChildAt(i));
            }
        }
    }

    /**
     * Sets only the enabled flag, recursing through the whole subtree.
     */
    private static void setChildrenEnabled(boolean enabled, View view) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setChildrenEnabled(enabled, group.getChildAt(i));
            }
        }
    }

    public static void setLayoutEnabled(boolean enabled, View view) {
        // Same effect as setViewEnabled.
        setViewEnabled(enabled, view);
    }

    public static void setViewGroupVisible(boolean visible, ViewGroup group) {
        if (group != null) {
            // GONE rather than INVISIBLE, so a hidden group takes no space.
            group.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Drops the drawables and children of a screen's views when it is destroyed. */
    public static void unbindViews(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            // Clearing the background's callback drops the drawable's reference back to the view.
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are unbound before their parent is emptied, so the whole tree is
                // reached.
                unbindViews(group.getChildAt(i));
            }
            // AdapterView does not support removeAllViews and throws on it; its children are owned
            // by its adapter.
            if (!(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }

    public static void releaseViewResources(View view) {
        // Same effect as unbindViews.
        unbindViews(view);
    }

    public static void setBackgroundTint(EditText editText, int color) {
        // A single-colour list applies the same tint in every state.
        ViewCompat.setBackgroundTintList(editText, ColorStateList.valueOf(color));
    }

    public static void tintEditTextBackground(EditText editText, int color) {
        // Same effect as setBackgroundTint.
        setBackgroundTint(editText, color);
    }

    public static void setUpRadioButton(AppCompatRadioButton radioButton) {
        // The radio circle takes the primary button colour in every state.
        CompoundButtonCompat.setButtonTintList(radioButton, ColorStateList.valueOf(
                ContextCompat.getColor(radioButton.getContext(), ColorRes.color_primary_button_background)));
    }

    /** Shows a text as a link; it is underlined when the build asks for underlined links. */
    public static void setLinkText(TextView view, String text) {
        // Does nothing when either the view or the text is null.
        if (view == null || text == null) {
            return;
        }
        SpannableString link = new SpannableString(text);
        // When the resource flag is set, the underline covers the whole text.
        if (view.getResources().getBoolean(BoolResourceIds.app_termsAndConditionsLinkUnderline_enabled)) {
            link.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(link);
    }

    public static void setSoftInputVisible(Context context, EditText editText, boolean visible) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (visible) {
            // The field takes focus first, since the keyboard is shown for the focused view.
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            // Hiding uses the field's window token, so the field must be attached to a window.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showMessage(String message, Context context, boolean longDuration) {
        // Long or short display time, as the flag chooses.
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // ---------------------------------------------------------------- accessibility

    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Needs a running accessibility service with touch exploration; a service without touch
        // exploration counts as off.
        return am != null && am.isEnabled() && am.isTouchExplorationEnabled();
    }

    public static void setAccessibilityFocus(Context context, View view) {
        if (view != null && isAccessibilityEnabled(context)) {
            // Moves accessibility focus only while a touch-exploration service is running.
            view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
    }

    public static void announceForAccessibility(TextInputLayout layout, String message) {
        // An empty message is never announced, and nothing is announced when accessibility is off.
        if (layout != null && !TextUtils.isEmpty(message) && isAccessibilityEnabled(layout.getContext())) {
            layout.announceForAccessibility(message);
        }
    }

    // ---------------------------------------------------------------- field errors

    /** Shows (or clears) an error on a field and moves the focus there. */
    public static void showFieldError(Context context, EditText field, String message, boolean show) {
        // A null field is ignored; the context is not used.
        if (field == null) {
            return;
        }
        if (show) {
            // Sets the error and then takes focus, so the field with the error is the one the user
            // sees.
            field.setError(message);
            field.requestFocus();
        } else {
            field.setError(null);
        }
    }

    public static void showInputError(Context context, EditText field, String message, boolean show) {
        // Same effect as showFieldError.
        showFieldError(context, field, message, show);
    }

    /** The error of a field that has no message of its own reads the field's hint. */
    public static void showInputError(Context context, EditText field, boolean show) {
        CharSequence hint = field == null ? null : field.getHint();
        // Uses the field's hint as the message, or "" when there is no hint. A null field passes
        // through and is ignored by showFieldError.
        showFieldError(context, field, hint == null ? "" : hint.toString(), show);
    }

    public static void showEmptyFieldError(Context context, EditText field, boolean show) {
        // Same effect as the hint-based showInputError.
        showInputError(context, field, show);
    }

    /** Clears the error of a field as soon as it is edited. */
    public static class FieldTextWatcher implements TextWatcher {
        /**
         * Kept for subclasses, which use the context when clearing errors.
         */
        protected final Context context;
        protected final EditText field;

        public FieldTextWatcher(Context context, EditText field) {
            this.context = context;
            this.field = field;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clears the error only when one is shown, so plain typing causes no redundant
            // setError calls.
            if (field.getError() != null) {
                field.setError(null);
            }
        }
    }

    /** Moves on to the next field once this one holds its full length. */
    public static class NextFieldTextWatcher extends FieldTextWatcher {
        /**
         * The length at which focus moves on. Because of >=, a paste longer than this also moves
         * on.
         */
        private final int length;
        private final EditText next;

        public NextFieldTextWatcher(Context context, int length, EditText field, EditText next) {
            super(context, field);
            this.length = length;
            this.next = next;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The error is cleared before focus moves. With length 4, typing the fourth digit
            // focuses the next field.
            super.afterTextChanged(s);
            if (s.length() >= length && next != null) {
                next.requestFocus();
            }
        }
    }

    /** Clears the error of an input (passcode) field as soon as it is edited. */
    public static class InputTextWatcher extends FieldTextWatcher {
        public InputTextWatcher(Context context, EditText field) {
            super(context, field);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clears through showInputError instead of super, so the error is reset on every edit,
            // whether or not one was shown.
            showInputError(context, field, false);
        }
    }

    /** Clears the field's error when edited; a submit button is enabled only while the field holds text. */
    public static class PasscodeTextWatcher extends FieldTextWatcher {
        private Button submitButton;

        public PasscodeTextWatcher(Context context, EditText field) {
            super(context, field);
        }

        public void setSubmitButton(Button submitButton) {
            this.submitButton = submitButton;
            if (submitButton != null) {
                // Sets the enabled state from the field's current text, so the button is right
                // before the first edit.
                submitButton.setEnabled(field.length() > 0);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            if (submitButton != null) {
                // Re-evaluated after every edit: emptying the field disables the button again.
                submitButton.setEnabled(s.length() > 0);
            }
        }
    }

    // ---------------------------------------------------------------- network and geocoding

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // With no active network, or one that is not connected, the answer is false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Geocodes an address with the geocoding service of the google_geocode_api setting (the
     * query is appended to it); null when the service cannot be reached or answers no JSON.
     */
    public static JSONObject geocodeAddress(String address, Context context) {
        // Null or empty input gives null without any request.
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            // The setting is the URL prefix, and the address is appended form-encoded, so "1 Main
            // St" becomes "1+Main+St".
            URL url = new URL(context.getString(StringResourceIds2.google_geocode_api)
                    + URLEncoder.encode(address, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            // Each of the connect and read phases may take up to 30 seconds, during which the
            // calling thread is blocked.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            // Any status other than 200 gives null, and the body is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8 and must be a JSON object; a JSON array or any
                // other text fails and yields null.
                return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // Every failure maps to null, including Android's refusal of network access on the
            // main thread, so call this from a worker thread.
            return null;
        } finally {
            if (connection != null) {
                // The connection is released on every path, including the early return for a
                // non-200 status.
                connection.disconnect();
            }
        }
    }

    public static JSONObject getLocationByQuery(String query, Context context) {
        // Same result as geocodeAddress.
        return geocodeAddress(query, context);
    }

    public static JSONObject getLocationByCoordinates(Double latitude, Double longitude, Context context) {
        if (latitude == null || longitude == null) {
            return null;
        }
        // Joins the coordinates with a comma before encoding: 48.85 and 2.35 give "48.85,2.35",
        // sent as "48.85%2C2.35".
        return geocodeAddress(latitude + NAME_SEPARATOR + longitude, context);
    }
}

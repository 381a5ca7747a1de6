package com.beltera.mcs.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.beltera.mcs.utils.OnDotAppUtils;

/**
 * Keeps the user's session token (the token the server hands out when the user signs in or a
 * parent app hands the session over) and the user id, across app starts. An empty token means
 * that no user is signed in.
 */
public final class HttpHelper {

    // This class's own preference file and keys.
    private static final String PREFS = "ondot_http_session";
    private static final String KEY_TOKEN = "session_token";
    private static final String KEY_USER_ID = "user_id";

    private HttpHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getSessionToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    /** Stores the session token; a new token marks the user as signed in. */
    private static void storeToken(String token, Context context) {
        prefs(context).edit().putString(KEY_TOKEN, token == null ? "" : token).apply();
        if (!TextUtils.isEmpty(token)) {
            OnDotAppUtils.setLoggedIn(context, true);
        }
    }

    public static String getAuthToken(Context context) {
        return getSessionToken(context);
    }

    public static String getSessionId(Context context) {
        return getSessionToken(context);
    }

    public static String getUserToken(Context context) {
        return getSessionToken(context);
    }

    public static String getStoredValue(Context context) {
        return getSessionToken(context);
    }

    public static String getSavedValue(Context context) {
        return getSessionToken(context);
    }

    public static void setStoredValue(String token, Context context) {
        storeToken(token, context);
    }

    public static void saveValue(String token, Context context) {
        storeToken(token, context);
    }

    /** The session token a parent app hands over. */
    public static void processDeepLink(String token, Context context) {
        storeToken(token, context);
    }

    public static void resetHost(String token, Context context) {
        storeToken(token, context);
    }

    public static String getUserId(Context context) {
        return prefs(context).getString(KEY_USER_ID, "");
    }

    public static void setUserId(String userId, Context context) {
        prefs(context).edit().putString(KEY_USER_ID, userId == null ? "" : userId).apply();
    }
}

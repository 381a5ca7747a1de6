/*
 * A single instance per process reads and writes one private preferences file, one string or
 * boolean key per value. Every string setter goes through put, where a null value removes the key,
 * so the getter falls back to its default. That default is "" for the credentials and the fi
 * token, and null for the page reference and the fingerprint values. resetValues removes only the
 * keys in SESSION_KEYS. A non-empty credential is also copied to a permanent key that the reset
 * leaves alone, and getUniqueSubscriberEncrypted hashes that permanent copy.
 */
package com.beltera.mcs.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * The signed-in user, kept in SharedPreferences so that it outlives the process: the session
 * values (subscriber credentials, IdP "fi" token, page references, session id ...), which
 * resetValues() clears on logout, and the values that outlive a session (biometric login token and
 * the subscriber it belongs to, the fingerprint option, the last subscriber's credentials).
 */
public class MCSUserModel {

    // This class's own preference file and keys.
    private static final String PREFS = "ondot_user_model";
    private static final String KEY_CREDENTIALS = "unique_subscriber_credentials";
    private static final String KEY_FI_TOKEN = "fi_token";
    private static final String KEY_PAGE_REF = "page_ref";
    private static final String KEY_CC_PAGE_REF = "cc_page_ref";
    private static final String KEY_SESSION_ID = "ondot_session_id";
    private static final String KEY_INITIAL_LOGIN = "initial_login";
    private static final String KEY_MIGRATION_STATE = "processor_migration_state";
    private static final String KEY_SYSTEM_MESSAGE_SHOWN = "system_message_displayed";
    /**
     * From here on, keys are absent from SESSION_KEYS, so they survive resetValues; the parent
     * package and banking name keys also survive.
     */
    private static final String KEY_PERMANENT_CREDENTIALS = "permanent_subscriber_credentials";
    private static final String KEY_FP_TOKEN = "fingerprint_auth_token";
    private static final String KEY_FP_SUBSCRIBER = "fingerprint_subscriber";
    private static final String KEY_FP_ATTEMPTED_SUBSCRIBER = "fingerprint_attempted_subscriber";
    private static final String KEY_FP_OPTION = "fingerprint_option_enabled";
    private static final String KEY_PARENT_PACKAGE = "parent_package_name";
    private static final String KEY_BANKING_NAME = "customer_banking_name";

    /**
     * A new session value must have its key listed here too, or resetValues leaves it behind after
     * logout.
     */
    private static final String[] SESSION_KEYS = {KEY_CREDENTIALS, KEY_FI_TOKEN, KEY_PAGE_REF,
            KEY_CC_PAGE_REF, KEY_SESSION_ID, KEY_INITIAL_LOGIN, KEY_MIGRATION_STATE, KEY_SYSTEM_MESSAGE_SHOWN};

    /**
     * Created lazily by getSharedInstance; the context given on the first call decides the
     * preferences, and later calls ignore theirs.
     */
    private static MCSUserModel instance;

    private final SharedPreferences prefs;

    private MCSUserModel(Context context) {
        // Taking the application context keeps the long-lived singleton from holding on to
        // whatever Activity or Service the first caller passed.
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized MCSUserModel getSharedInstance(Context context) {
        if (instance == null) {
            instance = new MCSUserModel(context);
        }
        return instance;
    }

    /**
     * Each call opens and applies its own editor; apply updates the in-memory values at once and
     * writes to disk in the background.
     */
    private void put(String key, String value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    /** Clears the session values; what belongs to the device and the last user stays. */
    public void resetValues() {
        // One editor for all the keys, so the removals are applied together in a single apply.
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : SESSION_KEYS) {
            editor.remove(key);
        }
        editor.apply();
    }

    public String getUniqueSubscriberCredentials() {
        return prefs.getString(KEY_CREDENTIALS, "");
    }

    /**
     * A null or empty value clears the session copy but leaves the permanent copy, so the last
     * subscriber is still known after logout.
     */
    public void setUniqueSubscriberCredentials(String credentials) {
        put(KEY_CREDENTIALS, credentials);
        if (!TextUtils.isEmpty(credentials)) {
            put(KEY_PERMANENT_CREDENTIALS, credentials);
        }
    }

    /** The credentials of the last subscriber, kept after logout (a push names its subscriber by them). */
    public String getUniqueSubscriberCredentialsPermanent() {
        return prefs.getString(KEY_PERMANENT_CREDENTIALS, "");
    }

    /** A one-way form of the last subscriber's credentials, to key what is stored per subscriber; "" when none. */
    public String getUniqueSubscriberEncrypted() {
        String credentials = getUniqueSubscriberCredentialsPermanent();
        if (TextUtils.isEmpty(credentials)) {
            return "";
        }
        try {
            // SHA-256 yields 32 bytes, each written as two lowercase hex digits, giving 64
            // characters; %02x on a Byte treats it as unsigned, so -1 becomes "ff" and 10 becomes
            // "0a".
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(credentials.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public String getFiToken() {
        return prefs.getString(KEY_FI_TOKEN, "");
    }

    public void setFiToken(String fiToken) {
        put(KEY_FI_TOKEN, fiToken);
    }

    public String getPageRef() {
        // Unlike the credentials and the fi token, a missing page reference reads as null, not "".
        return prefs.getString(KEY_PAGE_REF, null);
    }

    public void setPageRef(String pageRef) {
        put(KEY_PAGE_REF, pageRef);
    }

    public void setCCPageRef(String pageRef) {
        put(KEY_CC_PAGE_REF, pageRef);
    }

    public void setOndotSessionId(String sessionId) {
        put(KEY_SESSION_ID, sessionId);
    }

    public void setInitialLogin(Boolean initialLogin) {
        // Stored as the text "true" or "false"; null removes the key.
        put(KEY_INITIAL_LOGIN, initialLogin == null ? null : initialLogin.toString());
    }

    public void setProcessorMigrationState(Integer state) {
        // Stored as decimal text, so 3 is kept as "3"; null removes the key.
        put(KEY_MIGRATION_STATE, state == null ? null : state.toString());
    }

    public boolean systemMessageAlreadyDisplayed() {
        // This key is in SESSION_KEYS, so after a reset it reads false again and the message can
        // be shown once more.
        return prefs.getBoolean(KEY_SYSTEM_MESSAGE_SHOWN, false);
    }

    public void systemMessageAlreadyDisplayed(boolean displayed) {
        // Written with putBoolean directly, because a primitive cannot be null and so never needs
        // removing.
        prefs.edit().putBoolean(KEY_SYSTEM_MESSAGE_SHOWN, displayed).apply();
    }

    public void setParentPackageName(String packageName) {
        put(KEY_PARENT_PACKAGE, packageName);
    }

    public void settCustomerBankingName(String bankingName) {
        put(KEY_BANKING_NAME, bankingName);
    }

    public String getFingerprintAuthToken() {
        return prefs.getString(KEY_FP_TOKEN, null);
    }

    public void setFingerPrintAuthToken(String token) {
        put(KEY_FP_TOKEN, token);
    }

    /** The subscriber the biometric login token belongs to. */
    public String getFingerPrintForSub() {
        return prefs.getString(KEY_FP_SUBSCRIBER, null);
    }

    public void setFingerPrintForSub(String subscriber) {
        put(KEY_FP_SUBSCRIBER, subscriber);
    }

    public String getFingerPrintAttemptedSubscriberId() {
        return prefs.getString(KEY_FP_ATTEMPTED_SUBSCRIBER, null);
    }

    public void setFingerPrintAttemptedSubscriberId(String subscriber) {
        put(KEY_FP_ATTEMPTED_SUBSCRIBER, subscriber);
    }

    public boolean isFingerprintOptionEnabled() {
        return prefs.getBoolean(KEY_FP_OPTION, false);
    }

    public void shouldFingerprintOptionEnabled(boolean enabled) {
        // Not a session key, so the option survives logout.
        prefs.edit().putBoolean(KEY_FP_OPTION, enabled).apply();
    }
}

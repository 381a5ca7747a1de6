package com.beltera.mcs.dcs.cardissuance.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltera.mcs.StringResourceIds2;

/**
 * What the card-issuance journey keeps between app starts: the application reference and the
 * applicant's identifiers of the session it was started in. The server address is the resource
 * app_dcsUrl_value.
 */
public final class DcsPreference {
    private static final String FILE = "dcs_journey";
    static final String APPLICATION_ID = "application_id";
    static final String PROCESS_TYPE = "process_type";
    static final String CUSTOMER_ID = "customer_id";
    static final String DEVICE_TOKEN = "device_token";
    static final String APP_VERSION = "app_version";

    private DcsPreference() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getBaseUrl(Context context) {
        return context.getString(StringResourceIds2.app_dcsUrl_value);
    }

    /** The reference of the application being made. */
    public static String getStoredId(Context context) {
        return prefs(context).getString(APPLICATION_ID, null);
    }

    public static void storeId(Context context, String applicationId) {
        prefs(context).edit().putString(APPLICATION_ID, applicationId).apply();
    }

    public static String getStoredProcessType(Context context) {
        return prefs(context).getString(PROCESS_TYPE, null);
    }

    public static void storeProcessType(Context context, String processType) {
        prefs(context).edit().putString(PROCESS_TYPE, processType).apply();
    }

    public static String getStoredCustomerId(Context context) {
        return prefs(context).getString(CUSTOMER_ID, null);
    }

    public static String getStoredDeviceToken(Context context) {
        return prefs(context).getString(DEVICE_TOKEN, null);
    }

    public static String getStoredAppVersion(Context context) {
        return prefs(context).getString(APP_VERSION, null);
    }

    /** Keeps the identifiers of the session a journey starts in. */
    public static void storeSession(Context context, String customerId, String deviceToken, String appVersion) {
        prefs(context).edit().putString(CUSTOMER_ID, customerId).putString(DEVICE_TOKEN, deviceToken)
                .putString(APP_VERSION, appVersion).apply();
    }
}

/*
 * Builds the form-field maps the journey requests send. Every map starts from applicant(), which
 * holds the stored customer id and device token plus the subscriber credentials. application()
 * adds the application reference from DcsManager, and each public builder adds its own fields on
 * top of one of these two. Each call returns a new HashMap, so callers may add to it freely.
 */
package com.beltera.mcs.dcs.cardissuance.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.dcs.cardissuance.manager.DcsManager;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.model.MCSUserModel;

import java.util.HashMap;
import java.util.Map;

/** The form fields of the card-issuance requests that the journey's presenters send. */
public final class DcsRequestUtils {

    private DcsRequestUtils() {
    }

    private static Map<String, String> applicant(Context context) {
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns a missing stored value into the text "null" rather than a null map
        // value.
        params.put("customerId", String.valueOf(DcsPreference.getStoredCustomerId(context)));
        params.put("deviceToken", String.valueOf(DcsPreference.getStoredDeviceToken(context)));
        params.put("subscriberCredentials",
                String.valueOf(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials()));
        return params;
    }

    private static Map<String, String> application(Context context) {
        Map<String, String> params = applicant(context);
        // getQueryValue never returns null, so this key is always present, with an empty string
        // when no reference exists.
        params.put("applicationReferenceId", DcsManager.getInstance().getQueryValue(context));
        return params;
    }

    /** The applicant and where the application is made from (when the location is known). */
    public static Map<String, String> getCustomerDetailsParams(Context context) {
        Map<String, String> params = applicant(context);
        Location location = DcsManager.getInstance().getLocation();
        // Latitude and longitude are added only when DcsManager holds a location; otherwise the
        // map has just the applicant fields.
        if (location != null) {
            params.put("latitude", String.valueOf(location.getLatitude()));
            params.put("longitude", String.valueOf(location.getLongitude()));
        }
        return params;
    }

    /** The application to discard. */
    public static Map<String, String> getCardDetailsParams(Context context) {
        return application(context);
    }

    /** Asks for the application reference: a new one, or the one to resume. */
    public static Map<String, String> buildAppReferenceParams(Context context, boolean isResume) {
        Map<String, String> params = application(context);
        // Sent as the text "true" or "false".
        params.put("resume", String.valueOf(isResume));
        return params;
    }

    public static Map<String, String> buildInstantCardInfoParams(Activity activity, boolean reload) {
        Map<String, String> params = application(activity);
        params.put("reload", String.valueOf(reload));
        return params;
    }

    public static Map<String, String> buildInstantCardUpdateParams(Activity activity) {
        return application(activity);
    }

    /** Whose pending applications to look up: the signed-in user's. */
    public static String buildPendingApplicationsQuery(Activity activity) {
        String userId = HttpHelper.getUserId(activity);
        // An empty string when no user id is found, so the query is never null.
        return userId == null ? "" : userId;
    }
}

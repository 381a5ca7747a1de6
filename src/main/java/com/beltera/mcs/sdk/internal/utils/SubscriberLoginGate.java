package com.beltera.mcs.sdk.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.PrefsListStore;

/**
 *
 * This class is used for checking whether location login is required for the user
 * and for checking the subscriber login flag and counter.
 *
 */
public final class SubscriberLoginGate {

    /**
     * Checking whether location login is required.
     *
     * @param context
     *            Context object
     * @return True if one of the features is supported and no subscriber login flag is pending
     */
    public static boolean isLocationLoginRequired(final Context context) {

        boolean requiredLoginStatus = true;
        boolean supportingLz = PrefsListStore.getInstance(context)
                .isFeatureSupported(XorStringDecoder.decode("", 713) )
                || PrefsListStore.getInstance(context).isFeatureSupported(XorStringDecoder.decode("", 38) );

        SharedPreferences preferences = context.getSharedPreferences(XorStringDecoder.decode("", 253), Context.MODE_PRIVATE);
        boolean isFlagSet = preferences.getBoolean(XorStringDecoder.decode("", 10) + MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials(), false);

        int counter = preferences.getInt(XorStringDecoder.decode("", 45) + MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials(), 0);
        boolean isFlagPending = false;
        if (counter % context.getResources().getInteger(DimenResourceIds.app_subscriberLocationLogin_counter) != 0) {
            isFlagPending = isFlagSet;
        }

        if (!supportingLz || isFlagPending) {
            requiredLoginStatus = false;
        }

        return requiredLoginStatus;
    }

    /**
     * Identify the current user who logged in.
     *
     * @param context
     *            Context object
     * @param email
     *            Identifier to compare with the device identifier
     * @return True if logged user is the current device user
     */
    public static boolean isCurrentUser(final Context context, final String email) {

        if (email == null) {
            return false;
        }

        try {
            return email.equals(DeviceInfoUtils.getDeviceIdentifier(context));
        } catch (AOWUtility$NullPointerException exception) {
            return false;
        }
    }

    /**
     * Check whether subscriber login flag is set or not.
     *
     * @param context
     *            Context object
     * @return True if flag is set
     */
    public static boolean isSubscriberFlagSet(final Context context) {

        boolean requiredLoginStatus = false;

        try {
            SharedPreferences preferences = context.getSharedPreferences(XorStringDecoder.decode("", 130), Context.MODE_PRIVATE);
            requiredLoginStatus = preferences.getBoolean(XorStringDecoder.decode("", -36) + MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials(), false);
        } catch (AOWUtility$NullPointerException ignore) {
            // Do nothing.
        }

        return requiredLoginStatus;
    }

    /**
     * Check whether subscriber login flag is set and the login counter is not a multiple
     * of the configured counter.
     *
     * @param context
     *            Context object that has resources
     * @return True if flag is set and the counter is not a multiple, or else false
     */
    public static boolean isLoginCounterExceeded(final Context context) {

        boolean requiredLoginStatus = false;

        SharedPreferences preferences = context.getSharedPreferences(XorStringDecoder.decode("", 5), Context.MODE_PRIVATE);
        boolean isFlagSet = preferences.getBoolean(XorStringDecoder.decode("", 6) + MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials(), false);

        int counter = preferences.getInt(XorStringDecoder.decode("", -97) + MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials(), 0);
        if (counter % context.getResources().getInteger(DimenResourceIds.app_subscriberLocationLogin_counter) != 0) {
            requiredLoginStatus = isFlagSet;
        }

        return requiredLoginStatus;
    }
}

/*
 * Reads two values from private shared preferences. One is a boolean flag stored per subscriber;
 * the other is a stored carrier name, which is compared with a fixed value without regard to case.
 */
package com.beltera.mcs.sdk.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;

public final class UserFlagPrefs {

    public static boolean isUserFlagSet (final Context context) {

        boolean requiredLoginStatus = false;

        try {
            SharedPreferences preferences =
                    context.getSharedPreferences(IntKeyStringDecoder.decode(6, ""), Context.MODE_PRIVATE);
            // The key is a fixed prefix followed by the subscriber's unique credentials, so each
            // subscriber has a separate flag. A missing key gives false.
            requiredLoginStatus = preferences.getBoolean
                    (IntKeyStringDecoder
                            .decode(85, "") +
                            MCSUserModel.getSharedInstance(context)
                                    .getUniqueSubscriberCredentials(), false);
        } catch (ProcessorMigrationUtility$NullPointerException ignore) {
            // Do nothing.
        }

        return requiredLoginStatus;
    }

    public static boolean hasMatchingCarrier(final Context context) {
        boolean carrierMatches = false;
        SharedPreferences preferences = context.getSharedPreferences(XorStringDecoder.decode("", 15), Context.MODE_PRIVATE);
        // When no name is stored, the decoded default is what gets compared below.
        String carrierName = preferences.getString
                (XorStringDecoder.decode("", 65), XorStringDecoder.decode("", 50) );
        if (carrierName.equalsIgnoreCase(XorStringDecoder.decode("", 1581) )) {
            carrierMatches = true;
        }
        return  carrierMatches;
    }

}

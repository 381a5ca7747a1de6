/*
 * Handles location-update broadcasts. When the intent's action equals one decoded action, it
 * extracts the LocationResult and logs the location list. It then passes the first location, with
 * a decoded label, to the shared LocationUpdateStore.
 */
package com.beltera.mcs.location.workmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationResult;
import com.beltera.mcs.IntKeyStringDecoder;

import java.util.List;

public class LocationUpdateBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent is ignored instead of throwing.
        if(intent == null)
            return;//if(intent == null)

        String strAction = intent.getAction();

        // The constant is on the left, so a null action simply fails the match.
        if(IntKeyStringDecoder.decode(14, "").equals(strAction)) {

            final LocationResult locationResult = LocationResult.extractResult(intent);

            // extractResult gives null when the intent carries no location result, and then
            // nothing is done.
            if (locationResult != null) {

                final List<Location> locations = locationResult.getLocations();

                final String strTAG = IntKeyStringDecoder.decode(109, "");
                final StringBuilder strMsg = new StringBuilder();
                strMsg.append(IntKeyStringDecoder.decode(2915, ""));
                strMsg.append(locations);
                Log.i(strTAG, strMsg.toString());

                // get(0) needs a non-empty list, and any later locations in it are not stored.
                LocationUpdateStore.getInstance().updateLocation(locations.get(0), IntKeyStringDecoder.decode(82, ""));
            }//if(locationResult != null)
        }//if(IntKeyStringDecoder.decode(14, "").equals(strAction))
    }//public void onReceive(Context context, Intent intent)
}//public class LocationUpdateBroadcastReceiver extends BroadcastReceiver

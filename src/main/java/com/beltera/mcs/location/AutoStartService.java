/*
 * Broadcast receiver that schedules the location work again when a flag stored in private shared
 * preferences is on, and otherwise does nothing.
 */
package com.beltera.mcs.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.location.workmanager.LocationWorkScheduler;

/**
 * Broadcast receiver that schedules the location work again
 * if the stored preference is turned on.
 *
 */
public class AutoStartService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences preferences = context.getSharedPreferences(XorStringDecoder.decode("", -62), Context.MODE_PRIVATE);
        // A missing flag counts as off, so nothing is scheduled until the flag has been stored as
        // true.
        if (preferences.getBoolean(XorStringDecoder.decode("", -46), false)) {
            LocationWorkScheduler.getInstance().scheduleLocationWork(900000, 0, false);
        }
    }
}

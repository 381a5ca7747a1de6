/*
 * Checks whether a foreground process lists this app's package while the screen is interactive,
 * and in that case only stores a false flag. Otherwise it sends a broadcast limited to the app's
 * package and guarded by a permission, stores a true flag and cancels any pending rating prompt.
 * saveFlag writes the boolean to private SharedPreferences, getStoredFlag reads a boolean that
 * defaults to false, and isLocationEnabled checks two location providers.
 */
package com.beltera.mcs.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.PowerManager;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.views.appraterpompt.AppRatingPromptHandler;

import java.util.List;

public class SystemUtils {

    public static void notifyIfBackgrounded(Activity context) {
        try {
            // Starts as true and is cleared only when a foreground process lists this package.
            boolean isInBackground = true;

            ActivityManager activityManager = (ActivityManager)
            ((Integer.parseInt("0") != 0) ? null : context.getSystemService(XorStringDecoder.decode("", 94)));

            List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
            // A null process list ends the method without storing a flag or sending the broadcast.
            if (runningProcesses == null) {
                return;
            }

            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }

            // In the foreground with the screen on: only store the flag
            if (!isInBackground && ((PowerManager) context.getSystemService(XorStringDecoder.decode("", 201))).isInteractive()) {
                saveFlag(context, false);
                return;
            }

            Intent broadcastIntent = (Integer.parseInt("0") != 0) ? null : new Intent(XorStringDecoder.decode("", 6));
            if (Integer.parseInt("0") == 0) {
                broadcastIntent.setPackage(context.getApplicationContext().getPackageName());
            }

            // setPackage keeps delivery inside this app, and the second argument is a receiver
            // permission built from the package name, so only receivers holding it get the intent.
            context.sendBroadcast(broadcastIntent, (context.getPackageName() + XorStringDecoder.decode("", 24)));

            if (Integer.parseInt("0") == 0) {
                // The flag is stored before the pending rating prompt is cancelled.
                saveFlag(context, true);
            }

            AppRatingPromptHandler.getInstance(context).cancelPending();
        } catch (LocationHelper$ArrayOutOfBoundsException ignored) {

        }
    }

    public static boolean getStoredFlag(Context context) {
        try {
            return context.getSharedPreferences(IntKeyStringDecoder.decode(-24, ""), Context.MODE_PRIVATE)
                    .getBoolean(IntKeyStringDecoder.decode(3, ""), false);
        } catch (LocationHelper$ArrayOutOfBoundsException ignored) {

        }

        // Reached only after the caught exception; a missing key already gives false from
        // getBoolean.
        return false;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(IntKeyStringDecoder.decode(1173, ""));
        // Returns true if either provider is enabled, and false only when both are off.
        return manager.isProviderEnabled(IntKeyStringDecoder.decode(4, ""))
                || manager.isProviderEnabled(IntKeyStringDecoder.decode(465, ""));
    }

    public static void saveFlag(Activity context, boolean val) {
        SharedPreferences sharedPref = context.getSharedPreferences(XorStringDecoder.decode("", 54), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = (Integer.parseInt("0") != 0) ? null : sharedPref.edit();
        if (Integer.parseInt("0") == 0) {
            editor.putBoolean(XorStringDecoder.decode("", 27), val);
        }
        // commit() writes synchronously on the calling thread, unlike the apply() calls in
        // PreferenceStore.
        editor.commit();
    }
}

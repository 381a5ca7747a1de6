/*
 * Tracks whether this started service is alive with a static flag. onCreate sets the flag and
 * onDestroy clears it, together with MCSApplicationInstance's service flag. onTaskRemoved clears
 * that application flag and stops the service when the app's task is removed.
 */
package com.beltera.mcs.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.beltera.mcs.MCSApplicationInstance;

public class MCSAppService extends Service {

    /**
     * Static, so isRunning() answers without a service instance; only onDestroy resets it to
     * false.
     */
    private static boolean isRunning = false;

    private static void setRunning(boolean run) {
        MCSAppService.isRunning = run;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static boolean isRunning() {
        return isRunning;
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            setRunning(true);
        } catch (MCSAppService$ParseException unused) {
        }
    }

    @Override
    public void onDestroy() {
        try {
            MCSApplicationInstance.setServiceRunning(false);
            setRunning(false);
            super.onDestroy();
        } catch (MCSAppService$ParseException unused) {
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        try {
            super.onTaskRemoved(rootIntent);
            MCSApplicationInstance.setServiceRunning(false);
            stopSelf();
        } catch (MCSAppService$ParseException unused) {
        }
    }
}

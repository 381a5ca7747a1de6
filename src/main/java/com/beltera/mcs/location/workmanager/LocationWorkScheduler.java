package com.beltera.mcs.location.workmanager;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.beltera.mcs.MCSApplicationInstance;

import java.util.concurrent.TimeUnit;

/** Schedules LocationWorker periodically (WorkManager), one schedule at a time. */
public class LocationWorkScheduler {

    static final String WORK_NAME = LocationWorker.class.getName();

    private static LocationWorkScheduler instance;

    public static synchronized LocationWorkScheduler getInstance() {
        if (instance == null) {
            instance = new LocationWorkScheduler();
        }
        return instance;
    }

    /**
     * @param intervalMillis     how often the work runs
     * @param initialDelayMillis delay before the first run
     * @param jobPerformed       handed to the worker as its input
     */
    public void scheduleLocationWork(int intervalMillis, int initialDelayMillis, boolean jobPerformed) {
        Context context = MCSApplicationInstance.getAppContext();
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(LocationWorker.class, intervalMillis,
                TimeUnit.MILLISECONDS)
                .setInitialDelay(initialDelayMillis, TimeUnit.MILLISECONDS)
                .setInputData(new Data.Builder().putBoolean(LocationWorker.dataKey, jobPerformed).build())
                .build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, request);
    }
}

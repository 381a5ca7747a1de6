/*
 * Runs as a WorkManager job. It initialises the application instance, reads a boolean flag from
 * the job's input data, then asks LocationUpdateStore to request location updates and records the
 * flag. It logs before and after these calls and reports success.
 */
package com.beltera.mcs.location.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.logger.AppLogger;

public class LocationWorker extends Worker {
    private final AppLogger logger;

    /**
     * Key for the flag in the input data, decoded once when the class loads.
     */
    public static String dataKey;

    static {
        try {
            dataKey = IntKeyStringDecoder.decode(-42, "");
        } catch (LocationWorker$ArrayOutOfBoundsException e) {}
    }

    public LocationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        MCSApplicationInstance.init(context.getApplicationContext());

        logger = new AppLogger();
    }//public LocationWorker(Context context, WorkerParameters workerParams)

    @Override
    public ListenableWorker.Result doWork() {

        // A missing key yields false, so a job scheduled without this input counts as not
        // performed.
        boolean bLocationJobPerformed = getInputData().getBoolean(dataKey, false);

        logger.logChunked(IntKeyStringDecoder.decode(5, ""), IntKeyStringDecoder.decode(5, "") + bLocationJobPerformed);

        LocationUpdateStore.getInstance().requestLocationUpdates();
        LocationUpdateStore.getInstance().setLocationJobPerformed(bLocationJobPerformed);

        logger.logChunked(IntKeyStringDecoder.decode(-47, ""), IntKeyStringDecoder.decode(15, ""));

        // Success is returned regardless of the flag, so WorkManager does not retry this run.
        return ListenableWorker.Result.success();
    }//public ListenableWorker.Result doWork()
}//public class LocationWorker extends Worker

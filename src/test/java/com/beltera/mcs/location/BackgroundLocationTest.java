package com.beltera.mcs.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.location.workmanager.LocationUpdateBroadcastReceiver;
import com.google.android.gms.location.LocationResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import standin.BackendServer;

/**
 * Background location reporting: after a restart the periodic location work is scheduled again,
 * and a location update from the fused location provider is reported to the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class BackgroundLocationTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void restartSchedulesThePeriodicLocationWorkOnlyWhenTurnedOn() throws Exception {
        // the host's part: WorkManager is set up by its startup initializer on a device
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(Runnable::run).build());
        AutoStartService receiver = new AutoStartService();

        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(work().isEmpty());

        // the flag the app keeps under its (blank) preference names
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().putBoolean("", true).commit();
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        List<WorkInfo> work = work();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void fusedLocationUpdateIsReportedToTheBackend() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the report carries the installation id, kept under the blank preference name that the
        // app's flags share (README): no flag may stand there, as on a fresh install
        app.getSharedPreferences("", Context.MODE_PRIVATE).edit().remove("").commit();
        Location fix = new Location("fused");
        fix.setLatitude(40.7128);
        fix.setLongitude(-74.006);
        fix.setAccuracy(12f);

        // how the fused location provider delivers an update to the receiver's PendingIntent
        Intent update = new Intent("");
        update.putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT",
                LocationResult.create(Collections.singletonList(fix)));
        new LocationUpdateBroadcastReceiver().onReceive(app, update);

        long end = System.currentTimeMillis() + 10000;
        while (!server.preferences().containsKey("") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // the report reached the backend (every field name is "" at run time; the fix's country, the
        // last field, is blank where no geocoder answers)
        assertTrue(server.preferences().containsKey(""));
    }

    private List<WorkInfo> work() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork(
                com.beltera.mcs.location.workmanager.LocationWorker.class.getName()).get();
    }
}

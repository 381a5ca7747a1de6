/*
 * Checks that a data push carrying a location request leads to a location report at the backend
 * only once fine-location permission is granted. setUp starts a BackendServer and gives the shadow
 * LocationManager an enabled GPS provider with a current fix, so the app has a location to read.
 * The test sends the same push twice through the PushNotificationManager singleton, first without
 * the permission and then with it, pumping the main looper between checks. tearDown stops the
 * server, so each test starts with a fresh one.
 */
package com.beltera.mcs.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.beltera.mcs.AppStartTest;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import standin.BackendServer;

/**
 * A data (silent) push that carries a location request makes the app report the device's location
 * to the backend, when the app may read the location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class PushMessageTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        Location known = new Location(LocationManager.GPS_PROVIDER);
        known.setLatitude(45.5);
        known.setLongitude(-73.6);
        known.setTime(System.currentTimeMillis());
        LocationManager manager = app.getSystemService(LocationManager.class);
        // Enabling GPS first makes the provider report itself as on, and simulateLocation then
        // sets this fix as its last known location and hands it to any registered listener.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(known);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void locationRequestPushReportsTheLocationOnlyWhenItMayBeRead() throws Exception {
        // the push's fields are named "" at run time: its token
        RemoteMessage push = new RemoteMessage.Builder("app").addData("", "location-request-1").build();

        PushNotificationManager.getInstance().onMessageReceived(app, new Intent(), push, null);
        // One idle lets queued main-looper work run; the assertion after it holds only if nothing
        // was reported while the permission was missing.
        idle();
        assertFalse(server.preferences().containsKey(""));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        PushNotificationManager.getInstance().onMessageReceived(app, new Intent(), push, null);
        // Polls for up to ten seconds, because the report travels off the main thread and its
        // arrival shows only in the server's recorded values.
        long end = System.currentTimeMillis() + 10000;
        while (!server.preferences().containsKey("") && System.currentTimeMillis() < end) {
            idle();
        }
        // the location report reached the backend (its fields are all named "" at run time)
        assertTrue(server.preferences().containsKey(""));
    }

    /**
     * Runs pending main-looper tasks, then sleeps 50 ms so background work such as the network
     * call can progress before the next check.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}

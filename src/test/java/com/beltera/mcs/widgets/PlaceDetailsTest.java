/*
 * Serves the places paths from a local HttpServer on the port BackendServer is configured with,
 * and hosts a SupportMapFragment in a plain FragmentActivity. The info window adapter's place
 * lookup and OnDotAppUtils.getLocationByQuery run on a worker thread. inBackground keeps the main
 * looper idling while each lookup runs. The test checks the name, address and phone of a known
 * place, a null result for an unknown id, and a Springfield latitude between 40.70 and 40.73.
 */
package com.beltera.mcs.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.location.PlaceDetailResult;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import standin.BackendServer;
import standin.PlacesServer;

/**
 * Find us: a map marker's place details come from the places service (the balloon's lookup), and
 * an address is geocoded to the centre of the places found there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class PlaceDetailsTest {

    private HttpServer places;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // the places paths of the stand-in backend's server (BackendServer hands them to PlacesServer)
        places = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                BackendServer.configuredPort()), 0);
        PlacesServer.register(places);
        places.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once without waiting for open exchanges.
        places.stop(0);
    }

    @Test
    public void markerDetailsAndAddressLookupComeFromThePlacesService() throws Exception {
        SupportMapFragment mapFragment = new SupportMapFragment();
        // commitNow attaches the fragment before getMapAsync is called.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mapFragment).commitNow();
        // A one-slot array lets the lambda store the map; idling the main looper below delivers
        // the callback, so map[0] is set before the adapter is built.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(googleMap -> map[0] = googleMap);
        shadowOf(Looper.getMainLooper()).idle();
        BranchLocationInfoWindowAdapter balloon = new BranchLocationInfoWindowAdapter(activity, map[0]);

        PlaceDetailResult details = inBackground(() -> balloon.fetchPlaceDetails(activity, "branch-park"));
        assertEquals("Beltera Bank ATM Park Avenue", details.getResult().getName());
        assertEquals("12 Park Avenue", details.getResult().getFormattedAddress());
        assertEquals("1-800-555-0101", details.getResult().getFormattedPhoneNumber());
        assertNull(inBackground(() -> balloon.fetchPlaceDetails(activity, "no-such-place")).getResult());

        JSONObject springfield = inBackground(() -> OnDotAppUtils.getLocationByQuery("Springfield", activity));
        assertNotNull(springfield);
        JSONObject centre = springfield.getJSONArray("results").getJSONObject(0)
                .getJSONObject("geometry").getJSONObject("location");
        assertTrue(centre.getDouble("lat") > 40.70 && centre.getDouble("lat") < 40.73);
    }

    /** Runs a lookup off the main thread, as the app's tasks do, while the main looper delivers. */
    private static <T> T inBackground(java.util.concurrent.Callable<T> lookup) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<T> result = executor.submit(lookup);
            long end = System.currentTimeMillis() + 10000;
            // Polls for up to 10 s, idling the main looper every 20 ms so that anything posted to
            // the main thread during the lookup runs. get() then returns the value or rethrows a
            // failure wrapped in ExecutionException.
            while (!result.isDone() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return result.get();
        } finally {
            // Runs in finally, so the worker thread is let go even when the lookup failed.
            executor.shutdown();
        }
    }
}

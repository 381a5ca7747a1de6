/*
 * Checks that SafetyNetChecker.requestAttestation calls its callback exactly once with the
 * device's Verify Apps state and the attest flag that was passed in, reported here as "true/true".
 */
package com.beltera.mcs.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The Verify-Apps gate: the check reports what the device's SafetyNet answers, once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SafetyNetCheckerTest {

    @Test
    public void aDeviceWithVerifyAppsOnIsReportedEnabled() {
        List<String> reports = new ArrayList<>();

        SafetyNetChecker.requestAttestation(RuntimeEnvironment.getApplication(),
                (enabled, attest) -> reports.add(enabled + "/" + attest), true);
        // Idling the main looper lets a callback posted there run before the assertion.
        shadowOf(Looper.getMainLooper()).idle();

        // A single-entry list also shows that the callback did not fire twice.
        assertEquals(List.of("true/true"), reports);
    }
}

package com.torrator.android.dyscan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The card scanner opens the camera only when the app may use it, and says so when it may not. */
@RunWith(RobolectricTestRunner.class)
public class DyScanViewTest {

    @Test
    public void scanWithoutCameraPermissionFailsWithThePermissionReason() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DyScanView scanner = new DyScanView(activity);
        activity.setContentView(scanner);
        List<Integer> failures = new ArrayList<>();
        scanner.setResultListener(new DyScanView.DyScanResultListener() {
            @Override
            public void onSuccess(CreditCard card) {
            }

            @Override
            public void onFailure(int reason) {
                failures.add(reason);
            }
        });

        scanner.onResume();
        assertEquals(0, failures.size());   // not started before the host says the camera may be used

        scanner.onPermissionsGranted();
        scanner.scanner.getSurfaceTextureListener().onSurfaceTextureAvailable(
                new android.graphics.SurfaceTexture(0), 640, 480);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3), failures);  // no CAMERA permission granted to the app
        scanner.onPause();
    }
}

package com.beltera.mcs.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/**
 * The launch from the launcher icon. The app's hidden strings are blank in this checkout, so the
 * start-up request is never sent: requestData's obfuscator predicate parses a blank literal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class LandingPageActivityTest {

    @Test
    public void launchBuildsTheLandingScreenAndStopsAtTheBlankPredicateOfTheStartUpRequest() {
        ShadowBuild.setTags(null); // an unrooted device (the root gate reads the build tags)
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LandingPageActivity.class.getName(), launch.getComponent().getClassName());

        ActivityController<LandingPageActivity> controller =
                Robolectric.buildActivity(LandingPageActivity.class, launch);
        RuntimeException stop = assertThrows(RuntimeException.class, controller::create);
        Throwable cause = stop instanceof NumberFormatException ? stop : stop.getCause();
        assertTrue(cause instanceof NumberFormatException);
        boolean fromRequestData = false;
        for (StackTraceElement frame : cause.getStackTrace()) {
            if (frame.getClassName().equals(LandingPageActivity.class.getName())) {
                fromRequestData = frame.getMethodName().equals("requestData");
                break;
            }
        }
        assertTrue(fromRequestData);

        // the screen was built before: connecting line, Login and Retry hidden
        LandingPageActivity screen = controller.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.connecting_to_server).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.layout_login).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.undefiend_server_panel).getVisibility());
    }
}

package com.beltera.mcs.views.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.views.LandingPageActivity;
import com.beltera.mcs.utils.DeepLinkState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A link into the app (the manifest's VIEW filter on the app's scheme) while signed out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class DeepLinkTest {

    @Test
    public void linkWhileSignedOutIsKeptAndOpensTheLandingPageWithIt() {
        // the link's parameter name is a hidden string, blank here: "?=" carries its value
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.beltera.mcs://wallet?=paypal"));
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();

        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link.getData(), next.getData());
        assertEquals(link.getData(), DeepLinkState.getInstance().getUri());
        assertTrue(scheme.isFinishing());
    }
}

package com.beltera.mcs.views.creditwellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.views.creditwellness.termsandconditions.DisplayTermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** The credit-score enrolment's terms page: accept and decline only once the terms have loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class CreditWellnessTermsTest {

    @Test
    public void termsButtonsAppearWhenThePageHasLoadedAndDeclineLeavesTheFlow() {
        ShadowBuild.setTags(null); // an unrooted device (the root gate reads the build tags)
        DisplayTermsActivity terms = Robolectric.buildActivity(DisplayTermsActivity.class).setup().get();
        View buttons = terms.findViewById(ViewIds.buttonLayout);
        assertEquals(View.GONE, buttons.getVisibility());

        terms.onPageLoadFinished("about:blank");
        assertEquals(View.VISIBLE, buttons.getVisibility());

        terms.findViewById(ViewIds.buttonDecline).performClick();
        assertTrue(terms.isFinishing());
    }

    @Test
    public void withoutATermsParameterNoPageIsLoaded() {
        ShadowBuild.setTags(null); // an unrooted device (the root gate reads the build tags)
        DisplayTermsActivity terms = Robolectric.buildActivity(DisplayTermsActivity.class).setup().get();
        WebView webView = terms.findViewById(ViewIds.webviewstatus);
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}

package com.beltera.mcs.views.creditwellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.termsandconditions.DisplayTermsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The credit-score enrolment's terms page: accept and decline only once the terms have loaded; its
 * web page signs in to the app's server alone and loads nothing over a bad certificate.
 */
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

    @Test
    public void pageSignsInOnlyToTheAppsServerAndRefusesBadCertificates() {
        ShadowBuild.setTags(null); // an unrooted device (the root gate reads the build tags)
        DisplayTermsActivity terms = Robolectric.buildActivity(DisplayTermsActivity.class).setup().get();
        WebView webView = terms.findViewById(ViewIds.webviewstatus);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        List<String> answers = new ArrayList<>();
        HttpAuthHandler signIn = new HttpAuthHandler() {
            @Override
            public void proceed(String username, String password) {
                answers.add("signed in");
            }

            @Override
            public void cancel() {
                answers.add("cancelled");
            }
        };

        client.onReceivedHttpAuthRequest(webView, signIn, "pages.example.org", "realm");
        client.onReceivedHttpAuthRequest(webView, signIn, Uri.parse(OnDotAppUtils.getBaseUrl(terms)).getHost(), "realm");
        client.onReceivedSslError(webView, new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("accepted");
            }

            @Override
            public void cancel() {
                answers.add("refused");
            }
        }, null);
        assertEquals(Arrays.asList("cancelled", "signed in", "refused"), answers);
    }
}

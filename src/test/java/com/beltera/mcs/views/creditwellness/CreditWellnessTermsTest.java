/*
 * Builds DisplayTermsActivity with no extras and drives its WebView client by hand. The tests
 * cover the accept/decline bar before and after a finished load, the absence of any loaded URL,
 * the answers given to HTTP sign-in requests and certificate errors, and how load errors differ
 * for a sub-resource and for the page. Each test sets null build tags before building the screen.
 * The client is the one the activity registered, read back from Robolectric's WebView shadow.
 */
package com.beltera.mcs.views.creditwellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The credit-score enrolment's terms page: accept and decline only once the terms have loaded; its
 * web page signs in to the app's server alone and loads nothing over a bad certificate; only a page
 * that fails to load, not one of its images or scripts, gives the error text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class CreditWellnessTermsTest {

    @Test
    public void termsButtonsAppearWhenThePageHasLoadedAndDeclineLeavesTheFlow() {
        ShadowBuild.setTags(null); // an unrooted device (the root gate reads the build tags)
        // setup() runs create, start and resume, so the layout is inflated before the views are
        // looked up.
        DisplayTermsActivity terms = Robolectric.buildActivity(DisplayTermsActivity.class).setup().get();
        View buttons = terms.findViewById(ViewIds.buttonLayout);
        assertEquals(View.GONE, buttons.getVisibility());

        // Called directly, because Robolectric's WebView loads no pages; any URL will do.
        terms.onPageLoadFinished("about:blank");
        assertEquals(View.VISIBLE, buttons.getVisibility());

        terms.findViewById(ViewIds.buttonDecline).performClick();
        // Decline finishes the screen, which isFinishing shows without the activity being
        // destroyed.
        assertTrue(terms.isFinishing());
    }

    @Test
    public void withoutATermsParameterNoPageIsLoaded() {
        ShadowBuild.setTags(null); // an unrooted device (the root gate reads the build tags)
        DisplayTermsActivity terms = Robolectric.buildActivity(DisplayTermsActivity.class).setup().get();
        WebView webView = terms.findViewById(ViewIds.webviewstatus);
        // The shadow records the last loadUrl argument, so null means no URL was loaded without
        // the terms parameter in the intent.
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pageSignsInOnlyToTheAppsServerAndRefusesBadCertificates() {
        ShadowBuild.setTags(null); // an unrooted device (the root gate reads the build tags)
        DisplayTermsActivity terms = Robolectric.buildActivity(DisplayTermsActivity.class).setup().get();
        WebView webView = terms.findViewById(ViewIds.webviewstatus);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // Each handler call appends a word, so the list checks both which answer was given and in
        // what order.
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

        // A host other than the base URL's gets cancel; the next call, with the host parsed from
        // OnDotAppUtils.getBaseUrl, gets proceed.
        client.onReceivedHttpAuthRequest(webView, signIn, "pages.example.org", "realm");
        client.onReceivedHttpAuthRequest(webView, signIn, Uri.parse(OnDotAppUtils.getBaseUrl(terms)).getHost(), "realm");
        // The SslError argument is null, so the refusal must not depend on the error's details.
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

    @Test
    public void aFailedImageLeavesThePageAndAFailedPageShowsTheError() {
        ShadowBuild.setTags(null); // an unrooted device (the root gate reads the build tags)
        DisplayTermsActivity terms = Robolectric.buildActivity(DisplayTermsActivity.class).setup().get();
        WebView webView = terms.findViewById(ViewIds.webviewstatus);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        View errorText = terms.findViewById(ViewIds.error_text);

        // isForMainFrame false marks an image or script failing. The WebResourceError is null, so
        // the client decides on the request alone, and neither the error text nor a toast appears.
        client.onReceivedError(webView, request("https://pages.example.org/logo.png", false), null);
        assertEquals(View.GONE, errorText.getVisibility());
        assertNull(ShadowToast.getLatestToast());

        // The same failure for the main frame shows the error text.
        client.onReceivedError(webView, request("https://pages.example.org/terms", true), null);
        assertEquals(View.VISIBLE, errorText.getVisibility());
    }

    /**
     * A minimal request where only the URL and the main-frame flag vary; it is a plain GET without
     * redirect or gesture, and getRequestHeaders returns null.
     */
    private static WebResourceRequest request(String url, boolean page) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return page;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }
}

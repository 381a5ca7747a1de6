/*
 * Builds and drives one WebView and reports the outcome to the hosting Activity, which must
 * implement ResultListener. A page counts as loaded when its title contains a terms-and-conditions
 * or privacy-policy string. open records the Activity and a navigating flag, and startLoad reads a
 * retry limit and builds the WebView on the UI thread. The WebView loads only URLs under a stored
 * base URL. The inner PageWebViewClient reloads the last finished page through onDone until the
 * retry limit is reached, then loads a fallback page. When navigating is true, no callback reaches
 * the Activity.
 */
package com.beltera.mcs.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.utils.WebViewHelper;

import com.beltera.mcs.interfaces.DoneListener;
import com.beltera.mcs.interfaces.ResultListener;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;

public class WebViewController implements DoneListener {
    private Activity activity;
    private WebView webView;
    private String loadedUrl;
    private WebView loadedWebView;
    private boolean navigating;
    /**
     * Substring expected in the page title. It stays null unless this is a DefaultSettings or a
     * SharedConfig, and then no page ever counts as loaded.
     */
    private String pageTitleMarker;
    private int maxRetries = 0;
    /**
     * Shared with PageWebViewClient and counts reloads. A value one past maxRetries means the
     * fallback page has already been loaded.
     */
    private int retryCount = 0;
    String url;
    String fallbackUrl;

    public String getUrl() {
        return url;
    }


    /**
     * Check that the URL starts with the stored base URL before loadUrl
     *
     * @param url
     */
    private boolean matchesStoredBaseUrl(String url) {
        // The prefix comes from a private preferences file and defaults to the
        // CardAppServerConfigManager base URL. The test is a case-sensitive prefix match: with
        // base B, the URL B/terms passes and anything not starting with B fails.
        SharedPreferences settings = activity.getSharedPreferences(IntKeyStringDecoder.decode(1845, ""), Context.MODE_PRIVATE);
        String defaultUrl = settings.getString(IntKeyStringDecoder.decode(158, ""), CardAppServerConfigManager.getInstance().getBaseUrl());
        return url.startsWith(defaultUrl);
    }

    private void setupWebView(String url) {
        webView = new WebView(activity);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(lp);

        WebViewHelper webViewHelper = WebViewHelper.getInstance();
        // The cache path is the app cache directory, followed by a decoded suffix and the digit 0.
        webViewHelper.configure(webView, activity.getCacheDir().getAbsolutePath() + XorStringDecoder.decode("", 200) + 0);

        // A new client is made for each WebView, so pageLoaded and authAttempts restart with each
        // view. This controller is passed as the DoneListener used for retries.
        webView.setWebViewClient(new PageWebViewClient(this));

        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        if (this instanceof SharedConfig) {
            webView.setWebChromeClient(WebViewHelper.getInstance().newChromeClient());
        }

        // When offline, only cached content is used, so a page that was never cached fails to
        // load.
        if (OnDotAppUtils.isNetworkAvailable(activity)) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }


        // Each freshly built WebView gets the full retry budget.
        retryCount = 0;
        // A URL outside the stored base is never loaded; the view stays blank and the client
        // reports nothing.
        if (matchesStoredBaseUrl(url)) {
            webView.loadUrl(url);
        }
    }

    private void loadTitleResource() {
        try {
            // DefaultSettings is checked first, so an instance of both types gets the terms
            // string.
            if (this instanceof DefaultSettings) {
                pageTitleMarker = activity.getString(StringResourceIds2.terms_conditions);
            } else if (this instanceof SharedConfig) {
                pageTitleMarker = activity.getString(StringResourceIds2.privacy_policy);
            }
        } catch (BaseWebViewClientInstance$ParseException e) {

        }
    }

    // Reloads the last finished page when a retry is requested
    @Override
    public void onDone() {
        try {
            // loadedWebView and loadedUrl are set only in onPageFinished, so a reload needs a
            // finished page first.
            loadedWebView.loadUrl(loadedUrl);
        } catch (BaseWebViewClientInstance$ParseException e) {
        }
    }

    public class PageWebViewClient extends WebViewClient {

        private DoneListener controller;
        /**
         * True only between a finish whose title held the marker and the next onPageStarted.
         */
        private boolean pageLoaded = false;
        private int authAttempts = 0;

        /**
         * API 24 and later call this variant and older versions call the String one; both go
         * through loadUrlInView.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            try {
                String purl = request.getUrl().toString();
                return loadUrlInView(view, purl);
            } catch (BaseWebViewClientInstance$ParseException e) {
                return false;
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String purl) {
            try {
                return loadUrlInView(view, purl);
            } catch (BaseWebViewClientInstance$ParseException e) {
                return false;
            }
        }

        PageWebViewClient(DoneListener controller) {
            super();
            this.controller = controller;
            pageLoaded = false;
        }

        /**
         * Always returns true, so the WebView never navigates on its own. URLs starting with
         * either decoded prefix are dropped, and all others are loaded into the same view.
         */
        private boolean loadUrlInView(WebView view, String purl) {
            if (!purl.startsWith(IntKeyStringDecoder.decode(323, "")) && !purl.startsWith(IntKeyStringDecoder.decode(5, ""))) {
                view.loadUrl(purl);
            }

            return true;
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, final String host, final String realm) {
            // Credentials are supplied only for the host of the controller's url, at most three
            // times per client. After that the base class takes over, and it cancels the request.
            // Both values come from string resources passed through CryptoUtils.encrypt.
            if (authAttempts < 3 && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
                authAttempts += 1;
                String authKey = CryptoUtils.encrypt(activity.getString(StringResourceIds2.app_authHeadersKey), activity, true);
                String authValue = CryptoUtils.encrypt(activity.getString(StringResourceIds2.app_authHeadersValue), activity, true);
                handler.proceed(authKey, authValue);
            } else {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }
        }


        /**
         * Leaves SSL errors to the platform's default handling.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Subresource errors are ignored. A main-frame failure reports fallbackUrl unless
            // navigating is set.
            if (!request.isForMainFrame()) {
                return;
            }
            if (!navigating) {
                ((ResultListener) activity).onResult(true, fallbackUrl);
            }
            pageLoaded = false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            try {
                // Cleared on every start so that a marker found on an earlier page does not carry
                // over.
                pageLoaded = false;
                super.onPageStarted(view, url, favicon);
            } catch (BaseWebViewClientInstance$ParseException e) {
            }

        }


        @Override
        public void onPageFinished(WebView view, String url) {
            loadedWebView = view;
            loadedUrl = url;
            String title = null;
            if (view.getTitle() != null) {
                title = view.getTitle();
            }
            // A null title or a null marker never matches, which leaves pageLoaded false.
            if (title != null && pageTitleMarker != null && title.contains(pageTitleMarker)) {
                pageLoaded = true;
                if (!navigating) {
                    ((ResultListener) activity).onEnabled(true);
                }
            }
            // Example with maxRetries 2: the first two finishes without the marker raise
            // retryCount to 1 and then 2, each reloading through onDone. The third finish finds 2
            // == 2, raises retryCount to 3, loads the fallback and reports onResult. If navigating
            // is set, retryCount stays at 2 and later finishes do nothing.
            if (!pageLoaded) {
                if (retryCount < maxRetries) {
                    retryCount += 1;
                    if (controller != null) {
                        controller.onDone();
                    }
                } else {
                    // the fallback page is loaded once: its own finish, without the marker, ends here
                    if (!navigating && retryCount == maxRetries) {
                        retryCount += 1;
                        view.loadUrl(XorStringDecoder.decode("", 45));
                        ((ResultListener) activity).onResult(true, fallbackUrl);
                    }
                }
            }
            super.onPageFinished(view, url);
        }
    }

    /**
     * If navigating is true and a view already exists, that view is returned unchanged. If
     * navigating is false and a view exists, url must be non-null; the view reloads only when url
     * differs from its current URL ignoring case, and it always scrolls to the top. On the first
     * call a view comes back only when this runs on the UI thread, where runOnUiThread runs
     * setupWebView at once; from any other thread the work is posted and null is returned.
     */
    public WebView open(Activity activity, String url, boolean navigating) {
        this.activity = activity;

        loadTitleResource();
        this.navigating = navigating;
        if (webView == null && url != null) {
            this.url = url;
            startLoad(url);
        } else if (!navigating && webView != null) {
            if (!url.equalsIgnoreCase(webView.getUrl())) {
                this.url = url;
                startLoad(url);
            }
            webView.scrollTo(0, 0);
        }
        return webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void startLoad(String url) {
        try {
            // Any failure yields 0, so the first finish without the marker goes straight to the
            // fallback page.
            maxRetries = activity.getResources().getInteger(DimenResourceIds.app_registration_maxRetryWebViewFail_value);
        } catch (Exception e) {
            maxRetries = 0;
        }

        activity.runOnUiThread(()-> setupWebView(url));
    }

    public void clearWebView() {
        // Only the reference is dropped, so the next open builds a new WebView; url keeps its old
        // value.
        if (webView != null) {
            webView.clearHistory();
            webView.removeAllViews();
            webView = null;
        }
    }

}

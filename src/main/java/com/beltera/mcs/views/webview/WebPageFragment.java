package com.beltera.mcs.views.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.dynamicworkflow.views.utils.WebViewHelper;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.HashMap;
import java.util.Map;

public class WebPageFragment extends Fragment {

    private int cacheId;

    public interface WebPageListener {
        void onPageLoadFinished(String url);

        void onPageLoadError(String message);

        void onLoadStarted(String url);

        void onFragmentReady();
    }

    private WebView webView;
    private TextView errorText;
    private WebPageListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof WebPageListener) {
            this.listener = (WebPageListener) context;
        }
    }

    /**
     * Checks the given url against the primary rule of the mapped rule entry.
     *
     * @param url The URL to check
     * @param ruleEntry the mapped rule entry
     * @return True if the url matches the primary rule; false if not or cannot be determined
     */
    private boolean matchesPrimaryRule(String url, HashMap<String, Object> ruleEntry) {
        boolean matches = false;

        // Extract the primary rule from the mapped rule and match it to the provided URL
        if (ruleEntry.containsKey(XorStringDecoder.decode("", 1073)) && ruleEntry.get(XorStringDecoder.decode("", 207)) != null) {
            String value = ruleEntry.get(XorStringDecoder.decode("", -56)).toString().trim();
            if (!"".equalsIgnoreCase(value) && url.contains(value)) {
                matches = true;
            }
        }

        return matches;
    }

    /**
     * Checks the given url against the secondary rule of the mapped rule entry.
     * Used when the primary rule does not match.
     *
     * @param url the url to be checked
     * @param ruleEntry the mapped rule entry
     * @return True if the url matches the secondary rule; false if not or cannot be determined
     */
    private boolean matchesSecondaryRule(String url, HashMap<String, Object> ruleEntry) {
        boolean matches = false;

        // Extract the secondary rule from the mapped rule and match it to the provided URL
        try {
            if (ruleEntry.containsKey(IntKeyStringDecoder.decode(1, "")) && ruleEntry.get(IntKeyStringDecoder.decode(115, "")) != null) {
                String value = ruleEntry.get(IntKeyStringDecoder.decode(1421, "")).toString().trim();
                if (!"".equalsIgnoreCase(value) && url.contains(value)) {
                    matches = true;
                }
            }
        } catch (WebViewFragment$NullPointerException ignore) {}

        return matches;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View fragmentView = inflater.inflate(LayoutRes.fragment_web_view, container, false);
            bindErrorView(fragmentView);
            return fragmentView;
        } catch (WebViewFragment$NullPointerException npe) {
            return null;
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (listener != null) {
            listener.onFragmentReady();
        }
    }

    private void bindErrorView(View fragmentView) {
        errorText = (TextView)fragmentView.findViewById(ViewIds.error_text);
        errorText.setVisibility(View.GONE);

        // The error text is hidden, now set up the web view
        setupWebView(fragmentView);

    }

    private void setupWebView(View fragmentView) {
        webView = (WebView)fragmentView.findViewById(ViewIds.webviewstatus);

        WebViewHelper.getInstance()
            .configure(webView, new StringBuilder().append(getContext().getCacheDir().getAbsolutePath())
                                                   .append(XorStringDecoder.decode("", 50)).append(cacheId).toString());

        webView.setWebChromeClient(new WebChromeHandler());
        webView.setWebViewClient(new WebPageClient());
        if(OnDotAppUtils.isNetworkAvailable(getContext())) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ONLY);
        }
    }

    final class WebChromeHandler extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // suppress JS alerts
            try {
                result.confirm();
                return true;
            } catch (WebViewFragment$NullPointerException api) {
                return false;
            }
        }
    }

    private class WebPageClient extends WebViewClient {

        private int authAttempts = 0;
        private boolean noError = true;

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return (url.startsWith(IntKeyStringDecoder.decode(48, ""))
                    || url.startsWith(IntKeyStringDecoder.decode(5, ""))) ? false : super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return (request.getUrl().toString().startsWith(XorStringDecoder.decode("", 102 - 46))
                    || request.getUrl().toString().startsWith(XorStringDecoder.decode("", -66 - 52))) ? false : super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if ( null != listener ) {
                listener.onLoadStarted(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {

            // Show error content if necessary
            if (!noError) {
                if(!url.equalsIgnoreCase(IntKeyStringDecoder.decode(-37, ""))) {
                    // Reload the error page again if we are not already on it and notify the server unreachable
                    webView.loadUrl(IntKeyStringDecoder.decode(57 * 19, ""));
                    notifyServerUnreachable();
                }
            }

            super.onPageFinished(view, url);
            if ( null != listener ) {
                listener.onPageLoadFinished(url);
            }
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String authUrl, String realm) {
            if(authAttempts < 3 && authUrl.equalsIgnoreCase(Uri.parse(OnDotAppUtils.getBaseUrl(getContext())).getHost())) {
                authAttempts++;
                handler.proceed(CryptoUtils.encrypt(getContext().getString(StringResourceIds2.app_authHeadersKey), getContext(), true),
                        CryptoUtils.encrypt(getContext().getString(StringResourceIds2.app_authHeadersValue), getContext(), true));
            } else {
                super.onReceivedHttpAuthRequest(view, handler, authUrl, realm);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
        {
            if (request.isForMainFrame()) {
                showError();
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        private void showError() {

            // Load the error page and show the server error text.
            webView.loadUrl(IntKeyStringDecoder.decode(70 + -33, ""));
            noError = false;

            errorText.setVisibility(View.VISIBLE);

            notifyServerUnreachable();
        }

        /**
         * Notify the listener that the server is unreachable.
         */
        private void notifyServerUnreachable() {
            String errorMessage = getString(StringResourceIds2.app_global_serverUnreachable_text);
            if (null != listener) {
                listener.onPageLoadError(errorMessage);
            }
        }
    }

    /**
     * Load the web page within the webview if the URL matches any of the rules for internal pages.
     * @param url The url to load; if valid
     */
    public void loadUrlIfAllowed(String url) {
        //Load the page in the Webview
        if (isInternalUrl(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Load the webpage and abstracted JavascriptInterface
     *
     * @param url The url to be loaded
     * @param object The JavascriptInterface Object
     * @param javascriptInterfaceName The JavascriptInterface Object name
     */
    @SuppressLint("JavascriptInterface")
    public void loadWithBridge(String url, Object object, String javascriptInterfaceName) {
        if (null != object) {
            webView.addJavascriptInterface(object, javascriptInterfaceName);
        }
        loadUrlIfAllowed(url);
    }

    /**
     * Determines if a given url is to any allowable internal page. This url is compared to the
     * base URL, the contact pages, or the rules of the mapped rule entry.
     *
     * @param url The URL to check
     * @return True if the url is allowable; false if not or cannot be determined
     */
    private boolean isInternalUrl(String url) {

        // The base url and the contact pages are always allowed
        if(    url.startsWith(OnDotAppUtils.getBaseUrl(getContext()))
            || url.equalsIgnoreCase(getString(StringResourceIds2.contact_facebook))
            || url.equalsIgnoreCase(getString(StringResourceIds2.contact_twitter))) {

            return true;
        }

        String defaultGroupId = getContext().getString(StringResourceIds2.app_default_group_id);

        // Retrieve the rule map for the application
        Map<String, Object> ruleMap = AssetStore.getInstance().getMap(
                    getContext(),
                    XorStringDecoder.decode("", 37 - (-16)),
                    XorStringDecoder.decode("", 569 / 99),
                    defaultGroupId
                );

        // Retrieve the rule entry
        HashMap<String, Object> ruleEntry;

        // Without a rule map no determination can be made
        if (null != ruleMap) {
            ruleEntry = (HashMap<String, Object>) ruleMap;
        } else {
            // The url is not treated as an internal page
            return false;
        }

        // Check our primary rule against the URL
        boolean matchesPrimaryRule = matchesPrimaryRule(url, ruleEntry);

        // If the primary rule is valid, then we will return true
        if (matchesPrimaryRule) {
            return true;
        }

        // If we weren't able to determine if this page is internal, then we can check against the secondary rule
        boolean matchesSecondaryRule = matchesSecondaryRule(url, ruleEntry);

        return matchesSecondaryRule;
    }
}

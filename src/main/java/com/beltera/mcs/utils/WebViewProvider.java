/*
 * Routes a WebView request to one of two singleton controllers, SharedConfig or DefaultSettings,
 * chosen by a case-insensitive type string. If the chosen controller holds a different URL, its
 * WebView is cleared first so that open builds a new one; with the same URL the existing view is
 * reused. An exception from open is logged and returned as null, and an unknown type also gets
 * null.
 */
package com.beltera.mcs.utils;

import android.app.Activity;
import android.webkit.WebView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.logger.AppLogger;

public class WebViewProvider {
    AppLogger logger = new AppLogger();

    static WebViewProvider instance;

    public static WebViewProvider getInstance() {
        if (instance == null) {
            instance = new WebViewProvider();
        }
        return instance;
    }

    public WebView openWebView(Activity activity, String type, String url, boolean navigating) {
        // type must be non-null, because equalsIgnoreCase is called on it.
        if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(1485, ""))) {
            if (SharedConfig.getInstance().getUrl() != null) {
                if (!SharedConfig.getInstance().getUrl().equalsIgnoreCase(url)) {
                    SharedConfig.getInstance().clearWebView();
                }
            }
            try {
                return SharedConfig.getInstance().open(activity, url, navigating);
            } catch (Exception e) {
                // 734 / 116 is integer division, so the key passed is 6.
                logger.logErrorWithException(IntKeyStringDecoder.decode(734 / 116, ""), e.getMessage(), e);
                return null;
            }
        } else if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(273, ""))) {
            if (DefaultSettings.getInstance().getUrl() != null) {
                if (!DefaultSettings.getInstance().getUrl().equalsIgnoreCase(url)) {
                    DefaultSettings.getInstance().clearWebView();
                }
            }
            try {
                return DefaultSettings.getInstance().open(activity, url, navigating);
            } catch (Exception e) {
                logger.logErrorWithException(IntKeyStringDecoder.decode(19 - 39, ""), e.getMessage(), e);
                return null;
            }
        } else {
            return null;
        }
    }
}

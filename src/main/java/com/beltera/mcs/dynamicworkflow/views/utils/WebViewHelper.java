/*
 * Provides one shared instance that prepares a WebView for embedded pages. It makes the background
 * transparent, turns on JavaScript, DOM storage, wide viewport, automatic image loading and file
 * access, hides both scroll bars, disables zoom and consumes long clicks. JavaScript alerts go to
 * a chrome client that confirms them at once.
 */
package com.beltera.mcs.dynamicworkflow.views.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewHelper {

    private static  final WebViewHelper instance = new WebViewHelper();
    
    private WebViewHelper() {}
    
    /**
     * The input is taken in sp units and converted to pixels with the given resources' display
     * metrics. If the catch runs, 0 is returned.
     */
    public static float toSp(float px, Resources resources) {
        try
        {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, px, resources.getDisplayMetrics());
        }
        catch (ViewUtils$IOException e)
        { }
        
        return 0;
    }
    
    public static WebViewHelper getInstance()
    {
        return instance;
    }
    
    /**
     * A null view is returned as it is; otherwise the same view is changed in place and returned.
     */
    public WebView configure(WebView view, String userAgent)
    {
        if (view == null) {
            return view;
        }
        
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setWebChromeClient(new AlertChromeClient());
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        view.setVerticalScrollBarEnabled(false);
        view.setHorizontalScrollBarEnabled(false);
        settings = view.getSettings();
        settings.setSupportZoom(false);
        settings = view.getSettings();
        settings.setUseWideViewPort(true);
        settings = view.getSettings();
        settings.setLoadsImagesAutomatically(true);
        settings = view.getSettings();
        settings.setDomStorageEnabled(true);
        settings = view.getSettings();
        settings.setAllowFileAccess(true);
        // The listener returns true, which consumes every long click, so the WebView's own
        // long-press handling does not run.
        view.setOnLongClickListener(x -> consumeLongClick(x));

        return view;
    }
    
    public AlertChromeClient newChromeClient() {
        try {
            return new AlertChromeClient();
        } catch (ViewUtils$IOException e) {
            return null;
        }
    }
    
    public final class AlertChromeClient extends WebChromeClient {

        private AlertChromeClient() {}

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            try {
                result.confirm();
                return true;
            } catch (ViewUtils$IOException e) {
                return false;
            }
        }
    }
    
    private static boolean consumeLongClick(View view) {
        return true;
    }
}

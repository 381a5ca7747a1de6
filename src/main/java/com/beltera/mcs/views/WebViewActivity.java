package com.beltera.mcs.views;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;

/**
 * A page of the bank's site (terms, privacy) in the app: the caller gives its address and title
 * as extras.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    public void buildUserInterface() {
        View layout = LayoutInflater.from(this).inflate(LayoutRes.layout_web_view, null);
        setMainContent(layout);
        setTitleBar(true, true, false, getIntent().getStringExtra(IntKeyStringDecoder.decode(5, "")));
        String url = getIntent().getStringExtra(IntKeyStringDecoder.decode(99, ""));
        if (url != null) {
            ((WebView) layout.findViewById(ViewIds.webview)).loadUrl(url);
        }
    }

    @Override
    public void requestData() {
    }
}

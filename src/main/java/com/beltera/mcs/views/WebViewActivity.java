package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.model.cfc.CardFreeCashStatus;

/**
 * A page of the bank's site (terms, privacy) in the app: the caller gives its address and title
 * as extras.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * The page at url under the title (the extras this screen reads). The card-free cash
     * enrolment also names its referrer, campaign and status, which the page does not use.
     */
    public static Intent createIntent(Context context, String url, String title, boolean showTitle,
                                      String referrer, String campaign, CardFreeCashStatus status) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(IntKeyStringDecoder.decode(5, ""), title);
        intent.putExtra(IntKeyStringDecoder.decode(99, ""), url);
        return intent;
    }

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

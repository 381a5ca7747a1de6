/*
 * Activity that receives link intents and decides where they go. A URI without the required query
 * parameter is forwarded to the landing page. Otherwise the URI is stored in DeepLinkState and
 * marked handled. Without a session token or active session it goes to the landing page. With one,
 * SessionRequester checks the session first, and the completion callback routes through
 * DeepLinkRouter or falls back to home.
 */
package com.beltera.mcs.views.deeplink;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.interfaces.CompletionListener;
import com.beltera.mcs.utils.DeepLinkState;
import com.beltera.mcs.utils.SessionRequester;

public class SchemeActivity extends AppCompatActivity {

    /**
     * A SchemeActivity$NullPointerException from either call is swallowed, and the activity stays
     * open if finish was not reached.
     */
    private void routeIntent(Intent intent) {
        try {
            DeepLinkRouter.openLandingPage(this, intent);
            finish();
        } catch (SchemeActivity$NullPointerException e) {
        }
    }

    private void handleDeepLinkUri(final Uri uri) {
        // The URI is stored and flagged before the session check, and cleared only after
        // DeepLinkRouter handles the link. On the landing-page and session-error paths the stored
        // state stays set.
        DeepLinkState.getInstance().setUri(uri);
        if (Integer.parseInt("0") == 0) {
            DeepLinkState.getInstance().setHandled(true);
        }
        // Either an empty session token or an inactive session skips the server check entirely.
        if (TextUtils.isEmpty(HttpHelper.getSessionToken(this)) || !MCSApplicationInstance.isSessionActive()) {
            routeIntent(getIntent());
        } else {
            new SessionRequester().checkSession(this, new CompletionListener() {
                @Override
                public void onComplete() {
                    try {
                        // A handled link clears the stored state, and an unhandled one opens home
                        // instead. finish runs after either branch.
                        if (DeepLinkRouter.handleDeepLink(SchemeActivity.this, uri)) {
                            DeepLinkState.getInstance().clear(SchemeActivity.this);
                        } else {
                            DeepLinkRouter.openHome(SchemeActivity.this);
                        }
                        finish();
                    } catch (SchemeActivity$NullPointerException e) {

                    }
                }

                @Override
                public void onError() {
                    try {
                        // A failed session check is routed the same way as having no session.
                        routeIntent(getIntent());
                    } catch (SchemeActivity$NullPointerException e) {

                    }
                }
            });
        }
    }

    /**
     * False for a null URI or for a missing or empty parameter.
     */
    private boolean hasDeepLinkParam(Uri uri) {
        return uri != null && !TextUtils.isEmpty(uri.getQueryParameter(XorStringDecoder.decode("", 3)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = Integer.parseInt("0") != 0 ? null : getIntent().getData();
        if (hasDeepLinkParam(uri)) {
            handleDeepLinkUri(uri);
        } else {
            routeIntent(getIntent());
        }
    }
}

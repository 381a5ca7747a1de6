/*
 * Inflates the license screen into the drawer activity's main content, loads the agreement page
 * into a WebView and records the user's choice in private shared preferences. buildUserInterface
 * must run before any click, because it sets the preferences, the optional agreement id and the
 * button listeners that onClick uses. Pressing agree writes boolean flags and finishes with
 * RESULT_OK, cancel only shows a message, and back does nothing.
 */
package com.beltera.mcs.views;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;

/**
 * Shows the End User License Agreement and stores the user's agreement.
 *
 */
public class EulaActviity extends NavigationDrawerActivity implements View.OnClickListener {

    Button cancelButton;
    Button nextButton;
    private SharedPreferences preferences;
    /**
     * Stays empty unless the launching intent carries the extra checked in buildUserInterface, and
     * can become null because the read defaults to null; it decides which branch onClick takes.
     */
    private String agreementId = "";
    WebView webView;

    /**
     * Nothing is fetched for this screen; its content comes from the WebView load in
     * buildUserInterface.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void buildUserInterface() {
        setMainContent((Integer.parseInt("0") != 0 ? null : (LayoutInflater) getSystemService(XorStringDecoder.decode("", 741))).inflate(LayoutRes.layout_eula_ui, null));
        (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : EulaActviity.this)).setTitleBar(true, (Integer.parseInt("0") != 0 ? true : false), (Integer.parseInt("0") != 0 ? true : false), (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : EulaActviity.this).getResources()).getString(StringResourceIds2.eula_page_title));

        // The id is read only when the intent has this extra; otherwise it stays empty, which
        // sends onClick to its second branch.
        if ((Integer.parseInt("0") != 0 ? false : (Integer.parseInt("0") != 0 ? null : getIntent()).hasExtra(XorStringDecoder.decode(Integer.parseInt("0") != 0 ? null : "", Integer.parseInt("0") != 0 ? 1 : -15)))) {
            agreementId = (Integer.parseInt("0") != 0 ? null : getIntent().getExtras()).getString(XorStringDecoder.decode((Integer.parseInt("0") != 0 ? null : ""), (Integer.parseInt("0") != 0 ? 14 : 3) != 0 ? 231 : 1), null);
        }

        // The private preferences file is opened once here and reused by every write in onClick.
        preferences = (Integer.parseInt("0") != 0 ? null : getSharedPreferences((Integer.parseInt("0") != 0 ? null : XorStringDecoder.decode((Integer.parseInt("0") != 0 ? null : ""), (Integer.parseInt("0") != 0 ? 256 / 256 : 1043 / 204))), MODE_PRIVATE));

        cancelButton = (Button) (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : EulaActviity.this).findViewById(ViewIds.button_cancel))));
        (Integer.parseInt("0") != 0 ? null : cancelButton).setText((Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : EulaActviity.this).getResources()).getString(StringResourceIds2.eula_label_cancel));
        (Integer.parseInt("0") != 0 ? null : cancelButton).setOnClickListener((Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : EulaActviity.this)));

        nextButton = (Button) findViewById(ViewIds.button_login_next);
        nextButton.setOnClickListener((Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : EulaActviity.this)));
        (Integer.parseInt("0") != 0 ? null : nextButton).setText((Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : EulaActviity.this).getResources()).getString(StringResourceIds2.eula_label_agree));

        webView = (WebView) (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : EulaActviity.this).findViewById(ViewIds.webview));
        (Integer.parseInt("0") != 0 ? null : webView).loadUrl(XorStringDecoder.decode(Integer.parseInt("0") != 0 ? null : "", (Integer.parseInt("0") != 0 ? 0 : 59 * 17)));
    }

    /**
     * Passes the app name, the cancellation message and a back label, with the remaining arguments
     * null; nothing is stored and the activity is not finished here.
     */
    protected void showCancelDialog() {
        //Show dialog for confirmation to cancel
        (Integer.parseInt("0") != 0 ? null : this).showBlockingMessage(null, (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : this).getString(StringResourceIds2.app_appName_value)))), (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : this).getString(StringResourceIds2.eula_canclation_msg))), (Integer.parseInt("0") == 0 ? getString(StringResourceIds2.eula_dialog_back) : null), null, null);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.button_cancel) {
            showCancelDialog();
        } else if (v.getId() == ViewIds.button_login_next) {
            (Integer.parseInt("0") != 0 ? null : preferences).edit().putBoolean((Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode((Integer.parseInt("0") != 0 ? 0 : -25) - (Integer.parseInt("0") != 0 ? 0 : -62), "")), false).commit();

            // By this point the first flag has already been cleared. With an agreement id, one
            // flag keyed by prefix, version and id is set; for example, version 3 and id "A7" give
            // the prefix followed by "3A7". Without an id, a second flag is set and a third is
            // cleared.
            if (agreementId != null && agreementId.length() > 0) {
                // The version comes from an integer resource, so changing that resource produces a
                // different key from the ones earlier versions wrote.
                int eulaVersion = (Integer.parseInt("0") != 0 ? 1 : getResources().getInteger(DimenResourceIds.app_eulaVersion_value));
                SharedPreferences.Editor editor = (Integer.parseInt("0") != 0 ? null : preferences.edit());
                StringBuilder builder = (Integer.parseInt("0") != 0 ? null : new StringBuilder());
                int prefixKey = (Integer.parseInt("0") != 0 ? 1 : 100);

                // Key made of a prefix, the EULA version and the agreement id
                builder.append((Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(prefixKey, "")));
                builder.append(eulaVersion);
                if (Integer.parseInt("0") == 0) {
                    builder.append(agreementId);
                }
                // commit writes synchronously, so the flag is saved before finish runs.
                editor.putBoolean(builder.toString(), true).commit();
            } else {
                (Integer.parseInt("0") != 0 ? null : preferences).edit().putBoolean((Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode((Integer.parseInt("0") != 0 ? 0 : -22) - (Integer.parseInt("0") != 0 ? 1 : -1), "")), true).commit();

                (Integer.parseInt("0") != 0 ? null : (Integer.parseInt("0") != 0 ? null : EulaActviity.this).preferences).edit().putBoolean(IntKeyStringDecoder.decode((Integer.parseInt("0") != 0 ? 1 : 106 - 89), ""), false).commit();
            }

            // Both branches return RESULT_OK with no data; the outcome exists only in the stored
            // flags.
            setResult(RESULT_OK, null);
            finish();
        }
    }

    /**
     * Overridden without calling super, so the back key never closes this screen.
     */
    @Override
    public void onBackPressed() {

    }
}

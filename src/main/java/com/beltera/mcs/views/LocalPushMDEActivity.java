/*
 * Shows a drawer screen that inflates a fixed layout, reads one boolean launch extra and wires two
 * buttons. The first button opens a location-services help dialog. The second button finishes the
 * screen. If the screen was launched from the landing page and a stored flag is not set,
 * continuing starts the landing page with a cleared task; otherwise it returns result code 101.
 * The dialog is created once and kept in an inherited field, so later clicks reuse it.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.SystemUtils;

public class LocalPushMDEActivity extends NavigationDrawerActivity {

    /**
     * Stays false when the intent carries no extras or lacks the key.
     */
    boolean launchedFromLanding = false;

    @Override
    public void requestData() {
        /**
         * This view does not request any data
         */
    }

    /**
     * Builds the dialog only on first use; with both cancel options off, back presses and outside
     * touches do not dismiss it.
     */
    private void showLocationSettingsDialog(View view) {
        if (locationServiceSettingHelp == null) {
            LocationServiceHelpDialog locationServiceHelpDialog = new LocationServiceHelpDialog(this, true);
            // parseInt of "0" is 0, so the new dialog is stored in the inherited field before it
            // is configured.
            if (Integer.parseInt("0") != 0) {
                locationServiceHelpDialog = null;
            } else {
                locationServiceSettingHelp = locationServiceHelpDialog;
            }
            locationServiceHelpDialog.setCancelable(false);
            locationServiceSettingHelp.setCanceledOnTouchOutside(false);
        }
        locationServiceSettingHelp.show();
    }

    private void onContinueClicked(View view) {
        // Both paths end in finish(); only the landing-page path starts another activity.
        if (launchedFromLanding && !SystemUtils.getStoredFlag(this)) {
            Intent intent = new Intent(this, LandingPageActivity.class);
            if (Integer.parseInt("0") != 0) {
                intent = null;
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(intent);
        } else {
            // Result code 101 goes to whichever activity started this one for a result.
            setResult(101);
        }
        finish();
    }

    @Override
    public void buildUserInterface() {
        String s1 = "";
        int parseInt = Integer.parseInt("0");
        int i = 11;
        String s2 = "";
        String s3;
        int i1;
        if (parseInt != 0) {
            s3 = "";
            i1 = 11;
        } else {
            i1 = 4;
            s3 = "";
        }
        int i2 = 1;
        Button button = null;
        Object inflater;
        if (i1 != 0) {
            // i1 is 4, non-zero, so the inflater is fetched through a decoded service name.
            inflater = getSystemService(XorStringDecoder.decode("", 1));
            s3 = "";
        } else {
            inflater = null;
        }
        // The layout is installed before the button lookups below, which search the view
        // hierarchy.
        setMainContent(Integer.parseInt(s3) != 0 ? null
                : ((LayoutInflater) inflater).inflate(LayoutRes.layout_local_push_mde, null));
        if (getIntent() != null && getIntent().getExtras() != null) {
            int i3;
            Bundle extras;
            String str;
            if (Integer.parseInt("0") != 0) {
                i3 = 9;
                extras = null;
                str = null;
            } else {
                extras = getIntent().getExtras();
                i3 = 13;
                str = "";
            }
            // i3 is 13, non-zero, so the extra key is decoded with key 5; a missing key makes
            // getBoolean return false.
            launchedFromLanding = extras.getBoolean(XorStringDecoder.decode(str, i3 != 0 ? 5 : i2));
        }
        int buttonOption1 = ViewIds.button_option_1;
        Button button1;
        if (Integer.parseInt("0") != 0) {
            s2 = "";
            button1 = null;
        } else {
            button1 = (Button) findViewById(buttonOption1);
            i = 9;
        }
        View findViewById;
        if (i != 0) {
            findViewById = findViewById(ViewIds.button_option_2);
        } else {
            s1 = s2;
            findViewById = null;
        }
        // When s1 parses to zero, the second view is cast to Button and the first button gets the
        // dialog handler; the second gets the continue handler on the next line.
        if (Integer.parseInt(s1) == 0) {
            button = (Button) findViewById;
            button1.setOnClickListener(view1 -> showLocationSettingsDialog(view1));
        }
        button.setOnClickListener(view1 -> onContinueClicked(view1));
    }
}

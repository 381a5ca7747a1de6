/*
 * Shows an introductory drawer screen about location services. It inflates its layout through a
 * decoded service name, reads one boolean launch extra, and wires two buttons. The first button
 * opens a help dialog that is created once and then reused. The second button either brings the
 * landing page forward with FLAG_ACTIVITY_CLEAR_TOP or returns result code 101; in both cases it
 * then finishes.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.utils.SystemUtils;

public class LocationServiceIntroductionHelp extends NavigationDrawerActivity {
    /**
     * Filled from the launch extras; stays false when there are none.
     */
    private boolean launchedFromLanding = false;

    @Override
    public void requestData() {
    }

    @Override
    public void buildUserInterface() {
        String s = "";
        int parseInt = Integer.parseInt("0");
        int i = 1;
        String s1 = "";
        int i1 = 14;
        View view = null;
        String s2;
        int i2;
        int i3;
        String s3;
        // parseInt of "0" is 0, so i2 = -96 and i3 = 2, and the service name is decoded with key
        // -96.
        if (parseInt != 0) {
            s2 = "";
            i2 = 1;
            i3 = 14;
            s3 = null;
        } else {
            i2 = -96;
            i3 = 2;
            s3 = "";
            s2 = "";
        }
        Object inflater;
        if (i3 != 0) {
            inflater = getSystemService(IntKeyStringDecoder.decode(i2, s3));
            s2 = "";
        } else {
            inflater = null;
        }
        setMainContent(Integer.parseInt(s2) != 0 ? null
                : ((LayoutInflater) inflater).inflate(LayoutRes.layout_location_service_help_initial, null));
        if (getIntent() != null && getIntent().getExtras() != null) {
            int i4;
            int i5;
            Bundle extras;
            // The else branch sets i4 = 14 and i5 = 15, so i becomes 14 + 23 = 37, the key for the
            // extra name; a missing extra reads as false.
            if (Integer.parseInt("0") != 0) {
                i4 = 0;
                i5 = 14;
                extras = null;
            } else {
                extras = getIntent().getExtras();
                i5 = 15;
                i4 = 14;
            }
            String str;
            if (i5 != 0) {
                i = i4 + 23;
                str = "";
            } else {
                str = null;
            }
            launchedFromLanding = extras.getBoolean(IntKeyStringDecoder.decode(i, str));
        }
        int buttonOption1 = ViewIds.button_option_1;
        Button button;
        if (Integer.parseInt("0") != 0) {
            i1 = 5;
            s1 = "";
            button = null;
        } else {
            button = (Button) findViewById(buttonOption1);
        }
        // i1 keeps its initial 14 because parseInt of "0" is 0, so the first button always gets
        // the dialog listener.
        if (i1 != 0) {
            button.setOnClickListener(view2 -> showLocationSettingsDialog(view2));
        } else {
            s = s1;
        }
        // The second button is looked up when s parses to zero, and clicking it runs
        // onContinueClicked.
        View findViewById = Integer.parseInt(s) == 0 ? findViewById(ViewIds.button_option_2) : view;
        ((Button) findViewById).setOnClickListener(view2 -> onContinueClicked(view2));
    }

    /**
     * Creates the dialog on first use only; it is made non-cancelable so back presses and outside
     * touches do not close it.
     */
    private void showLocationSettingsDialog(View view) {
        if (locationServiceSettingHelp == null) {
            LocationServiceHelpDialog locationServiceHelpDialog = new LocationServiceHelpDialog(this, true);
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
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing landing page in the task and removes the
        // activities above it.
        try {
            if (launchedFromLanding && !SystemUtils.getStoredFlag(this)) {
                Intent intent = new Intent(this, LandingPageActivity.class);
                if (Integer.parseInt("0") != 0) {
                    intent = null;
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                startActivity(intent);
            } else {
                setResult(101);
            }
            // finish() sits inside the try, so an exception of the caught type also skips
            // finishing.
            finish();
        } catch (LocationServiceIntroductionHelp$IOException e) {
        }
    }
}

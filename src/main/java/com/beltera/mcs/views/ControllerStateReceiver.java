/*
 * Listens for broadcasts on behalf of a landing page. On each broadcast it logs a decoded tag and
 * message through the page's logger. It then makes sure the page has a controller and sends that
 * controller one request, passing a decoded name and null. The receiver keeps the page it was
 * built with and reaches the logger and controller through it, so it writes to the page's
 * controller field when that field is null.
 */
package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.LandingPageController;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.logger.AppLogger;

class ControllerStateReceiver extends BroadcastReceiver {

    /**
     * Set once in the constructor; gives the receiver the page's logger and controller field.
     */
    final LandingPageActivity landingPage;

    ControllerStateReceiver(LandingPageActivity landingPage) {
        this.landingPage = landingPage;
    }

    /**
     * Creates the controller on first use, so a page that never set one still gets the request;
     * the activity is passed for both constructor arguments.
     */
    private void sendStateToController() {
        NavigationDrawerActivity activity = landingPage;
        if (activity.controller == null) {
            activity.controller = new LandingPageController(activity, activity);
        }
        NavigationDrawerActivity activity1 = landingPage;
        String s1 = "";
        int parseInt = Integer.parseInt("0");
        int i = 1;
        int i1 = 2;
        String s2 = "";
        int i2;
        AppLogger appLogger;
        String tag;
        String s4;
        // Integer.parseInt("0") gives 0, so the else branch runs: the logger comes from the page
        // and i2 is 2, which makes the tag key at the decode below 2 - 6 = -4.
        if (parseInt != 0) {
            s4 = "";
            i2 = 1;
            i1 = 5;
            appLogger = null;
            tag = null;
        } else {
            appLogger = activity1.logger;
            tag = "";
            i2 = 2;
            s4 = "";
        }
        int i3 = 0;
        if (i1 != 0) {
            tag = XorStringDecoder.decode(tag, i2 - 6);
            s4 = "";
            i1 = 0;
        } else {
            i1 += 4;
        }
        int i4;
        String message;
        // When s4 parses to zero, i4 is 24 and i1 rises to 11, so the message is decoded with key
        // 24 + 38 = 62.
        if (Integer.parseInt(s4) != 0) {
            i1 += 6;
            i4 = 0;
            message = null;
        } else {
            i4 = 24;
            i1 += 11;
            message = "";
            s4 = "";
        }
        if (i1 != 0) {
            i4 += 38;
            message = XorStringDecoder.decode(message, i4);
            s4 = "";
        } else {
            i3 = i1 + 9;
        }
        ControllerStateReceiver receiver;
        if (Integer.parseInt(s4) != 0) {
            i3 += 12;
            receiver = null;
            s2 = s4;
        } else {
            // The log entry is written before the request is sent, so it appears even if the
            // request call fails.
            appLogger.logChunked(tag, message);
            i3 += 5;
            receiver = this;
        }
        RequestController controller;
        String s6;
        if (i3 != 0) {
            controller = receiver.landingPage.controller;
            s6 = "";
        } else {
            s1 = s2;
            controller = null;
            s6 = null;
        }
        // The request name is decoded with key 6 when s1 parses to zero, otherwise with i, which
        // is 1.
        controller.sendRequest(XorStringDecoder.decode(s6, Integer.parseInt(s1) == 0 ? 6 : i), null);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NavigationDrawerActivity activity = landingPage;
        String s1 = "";
        int parseInt = Integer.parseInt("0");
        String s2 = null;
        int i = 0;
        String str;
        int i1;
        AppLogger appLogger;
        int i2;
        int i3;
        // parseInt of "0" is 0, so i2 = 56, i3 = 122 and i1 = 11; because i1 is non-zero, the tag
        // key is 56 + 122 = 178.
        if (parseInt != 0) {
            str = "";
            i1 = 4;
            appLogger = null;
            i2 = 0;
            i3 = 0;
        } else {
            appLogger = activity.logger;
            i2 = 56;
            i3 = 122;
            str = "";
            i1 = 11;
        }
        String tag;
        int i4;
        if (i1 != 0) {
            tag = IntKeyStringDecoder.decode(i2 + i3, "");
            i4 = 0;
        } else {
            i4 = i1 + 4;
            tag = null;
            s1 = str;
        }
        int i5;
        // When s1 parses to zero, i becomes 51 and i5 becomes 63, so the message key at the log
        // call is 51 * 63 = 3213.
        if (Integer.parseInt(s1) != 0) {
            i4 += 7;
            i5 = 0;
        } else {
            i4 += 11;
            i = 51;
            i5 = 63;
        }
        int i6;
        if (i4 != 0) {
            i6 = i * i5;
            s2 = "";
        } else {
            i6 = 1;
        }
        // Logs the receipt first, then delegates, so each broadcast produces two log entries
        // before the request goes out.
        appLogger.logChunked(tag, IntKeyStringDecoder.decode(i6, s2));
        sendStateToController();
    }
}

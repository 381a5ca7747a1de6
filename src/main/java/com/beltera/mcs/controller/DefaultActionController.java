package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.interfaces.AppUpdateListener;

/**
 * Sends the requests of its screen; the operation names are the screen's.
 */
public class DefaultActionController extends RequestController {

    public DefaultActionController(Activity activity, AppUpdateListener listener) {
        super(activity, listener, "");
    }
}

package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.interfaces.AppUpdateListener;

/**
 * Sends the requests of its screen; the operation names are the screen's.
 */
public class BatchActionController extends RequestController {

    public BatchActionController(Activity activity, AppUpdateListener listener) {
        super(activity, listener, "");
    }
}

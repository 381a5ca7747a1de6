package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.interfaces.AppUpdateListener;

/**
 * Sends each operation of its screen under the operation's own name.
 */
public class BasicActionController extends RequestController {

    public BasicActionController(Activity activity, AppUpdateListener listener, String path) {
        super(activity, listener, path);
    }
}

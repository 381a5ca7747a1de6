package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.interfaces.AppUpdateListener;

/**
 * Sends the requests that come with a message shown to the user.
 */
public class MessageController extends RequestController {

    public MessageController(Activity activity, AppUpdateListener listener) {
        super(activity, listener, "");
    }

    /** Makes the controller ready for the request that follows. */
    public void prepare() {
        stateNotifier.setState((short) 0);
    }
}

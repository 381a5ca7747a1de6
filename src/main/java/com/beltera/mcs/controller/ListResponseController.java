package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

/**
 * A controller whose screen shows a list (tags) that it fetches with parameters of its own.
 */
public abstract class ListResponseController extends RequestController {

    public ListResponseController(Activity activity, AppUpdateListener listener, String path) {
        super(activity, listener, path);
    }

    /** The parameters of a list request; the hash names the list the screen holds ("0": none). */
    public abstract Map<String, Object> buildParams(String hashString);

    public void fetchTags() {
        dispatchRequest(getPath(), buildParams("0"));
    }
}

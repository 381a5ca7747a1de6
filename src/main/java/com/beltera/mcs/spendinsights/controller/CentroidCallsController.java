package com.beltera.mcs.spendinsights.controller;

import android.app.Activity;

import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.interfaces.AppUpdateListener;

import java.util.Map;

/** Asks the server for the spend at the places of the "where" tab. */
public class CentroidCallsController extends RequestController {

    public CentroidCallsController(Activity activity, AppUpdateListener listener) {
        super(activity, listener, "");
    }

    public void fetchInsights(Map<String, Object> params) {
        sendRequest(getPath(), params);
    }
}

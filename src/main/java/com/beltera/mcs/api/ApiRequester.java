/*
 * Adapts ApiClient to the NetworkClient interface. request stores the caller's NetworkCallback and
 * hands the action and params to the service, with itself as the listener. The service's error and
 * response callbacks are then forwarded to that stored callback. Only the latest callback is kept,
 * so overlapping requests report to whichever caller asked last.
 */
package com.beltera.mcs.api;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.network.NetworkCallback;
import com.beltera.mcs.dynamicworkflow.network.NetworkClient;
import com.beltera.mcs.interfaces.ErrorResponseListener;

import java.util.Map;

public class ApiRequester implements NetworkClient, ErrorResponseListener {
    private ApiClient service;
    private Activity activity;
    private NetworkCallback listener;

    public ApiRequester(Activity activity, ApiClient service) {
        this.activity = activity;
        this.service = service;
    }

    @Override
    public void request(String action, Map<String, Object> params, NetworkCallback operationListener) {
        listener = operationListener;
        service.dispatchWithPayload("", action, activity, this, params);
    }

    /**
     * Warnings from the service are dropped and never reach the NetworkCallback.
     */
    @Override
    public void onWarning(String message) { }

    @Override
    public void onError(int operationId, String exception) {
        // The listener is null until the first request call, so results arriving before that are
        // ignored.
        if(listener != null){
            listener.onError(operationId, exception);
        }
    }

    @Override
    public void onResponse(Map<String, Object> response) {
        if(listener != null){
            listener.onResponse(response);
        }
    }
}

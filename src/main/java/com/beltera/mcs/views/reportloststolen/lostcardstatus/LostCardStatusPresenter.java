/*
 * Request controller for the lost-card status screen. dispatchRequest shows the host activity's
 * loading dialog and calls one apiClient method, chosen by matching the request id against four
 * decoded ids, passing itself as the callback. Each completion callback dismisses the dialog and
 * notifies the listener: onRequestComplete and onRequestDone report an update with null,
 * onResponse passes on the payload, and onError reports an error. Every callback casts the
 * activity to NavigationDrawerActivity.
 */
package com.beltera.mcs.views.reportloststolen.lostcardstatus;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.views.NavigationDrawerActivity;

import java.util.Map;

public class LostCardStatusPresenter extends RequestController {

    public LostCardStatusPresenter(Activity uiContext, AppUpdateListener callback) {
        super(uiContext, callback, IntKeyStringDecoder.decode(1947, ""));
    }

    @Override
    public void onRequestComplete() {
        ((NavigationDrawerActivity) (Integer.parseInt("0") != 0 ? null : this.activity)).dismissLoadingDialog();
        this.listener.onUpdateComplete(null);
    }

    @Override
    public void dispatchRequest(String requestId, Map<String, Object> payload)
    {
        ((NavigationDrawerActivity) (Integer.parseInt("0") != 0 ? null : this.activity)).showLoadingDialog(Integer.parseInt("0") != 0 ? null : this.activity);
        // Ids are compared case-insensitively in order, and a null requestId throws here.
        // Integer.parseInt("0") is 0, so each ternary passes the real key, activity and callback.
        if (requestId.equalsIgnoreCase(IntKeyStringDecoder.decode(1925, ""))) {
            this.apiClient.requestRegister(Integer.parseInt("0") != 0 ? null : getRequestKey(), this.activity, Integer.parseInt("0") != 0 ? null : this, payload);
        } else if (requestId.equalsIgnoreCase(IntKeyStringDecoder.decode(31, ""))) {
            this.apiClient.sendActivityPayload(Integer.parseInt("0") != 0 ? null : getRequestKey(), this.activity, Integer.parseInt("0") != 0 ? null : this, payload);
        } else if (requestId.equalsIgnoreCase(IntKeyStringDecoder.decode(2835, ""))) {
            this.apiClient.stopRequestWithContext(Integer.parseInt("0") != 0 ? null : getRequestKey(), this.activity,Integer.parseInt("0") != 0 ? null : this, payload);
        } else if (requestId.equalsIgnoreCase(IntKeyStringDecoder.decode(4, ""))) {
            this.apiClient.dispatchWithSuffix(getRequestKey(), this.activity, this, payload);
        }
    }

    @Override
    public void onRequestDone(String response) {
        ((NavigationDrawerActivity) (Integer.parseInt("0") != 0 ? null : this.activity)).dismissLoadingDialog();
        this.listener.onUpdateComplete(null);
    }

    @Override
    public void onError(int errorType, String message) {
        // Only LostCardStatusController$IOException is caught here. errorType and message are not
        // passed to the listener.
        try {
            ((NavigationDrawerActivity) this.activity).dismissLoadingDialog();
            this.listener.onError();
        } catch (LostCardStatusController$IOException e) {}
    }

    @Override
    public void onResponse(Map<String, Object> payload) {
        ((NavigationDrawerActivity) (Integer.parseInt("0") != 0 ? null : this.activity)).dismissLoadingDialog();
        // The response map is forwarded unchanged to listener.onData after the dialog closes.
        this.listener.onData(payload);
    }
}

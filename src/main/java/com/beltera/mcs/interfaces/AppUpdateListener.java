package com.beltera.mcs.interfaces;

import java.util.Map;

/**
 * Callbacks for the stages of an application update.
 */
public interface AppUpdateListener {
    void updateApplicationInfo();
    void onNetworkError(String response);
    void onReady();
    void onData(Map<String, Object> userInfo);
    void onError();
    void onQuit();
    void onUpdateProgress();
    void onUpdateComplete(String error);
}

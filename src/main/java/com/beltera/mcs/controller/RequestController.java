package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.api.ApiClient;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import com.beltera.mcs.logger.AppLogger;

import java.util.Map;

/**
 * Base of the request controllers. A screen creates one with itself as listener and asks it for
 * a request by operation name (sendRequest, or one of the other names screens use for it); a
 * subclass routes the operation to an ApiClient method in handleRequest, handleAction or
 * dispatchRequest, and the answer comes back here: data to the screen's onData, a failure to its
 * onError, and the end of the request to onUpdateComplete.
 */
public class RequestController implements ErrorResponseListener {

    protected final ApiClient apiClient = ApiClient.getInstance();
    protected final Activity activity;
    protected final Activity context;
    protected final AppUpdateListener listener;
    protected final StateNotifier stateNotifier;
    protected final AppLogger logger = new AppLogger();
    private final String path;
    private boolean released;

    /**
     * @param path the controller's path, handed to ApiClient with each request
     */
    public RequestController(Activity activity, AppUpdateListener listener, String path) {
        this.activity = activity;
        this.context = activity;
        this.listener = listener;
        this.path = path;
        this.stateNotifier = new StateNotifier(listener, (short) 0);
    }

    public Activity getActivity() {
        return activity;
    }

    public String getPath() {
        return path;
    }

    public String getRequestKey() {
        return getPath();
    }

    public void sendRequest(String operation, Map<String, Object> params) {
        handleRequest(operation, params);
    }

    public void handleRequest(String operation, Map<String, Object> params) {
        handleAction(operation, params);
    }

    public void handleAction(String operation, Map<String, Object> params) {
        dispatchRequest(operation, params);
    }

    /** Sends the operation under its own name, for controllers that route no operation themselves. */
    public void dispatchRequest(String operation, Map<String, Object> params) {
        apiClient.sendStartRequest(getPath(), operation, activity, this, params);
        stateNotifier.setState((short) 1);
    }

    public void request(String operation, Map<String, Object> params) {
        sendRequest(operation, params);
    }

    public void execute(String operation, Map<String, Object> params) {
        sendRequest(operation, params);
    }

    public void executeRequest(String operation, Map<String, Object> params) {
        sendRequest(operation, params);
    }

    public void executeAction(String operation, Map<String, Object> params) {
        sendRequest(operation, params);
    }

    public void sendEvent(String operation, Map<String, Object> params) {
        sendRequest(operation, params);
    }

    /** The screen is back in front: the controller is ready for its next request. */
    public void resume() {
        stateNotifier.setState((short) 0);
    }

    public void reset() {
    }

    /** The screen is gone: answers that come later no longer reach it. */
    public void release() {
        released = true;
    }

    @Override
    public void onResponse(Map<String, Object> response) {
        onResponse(getPath(), response);
    }

    public void onResponse(String tag, Map<String, Object> response) {
        if (!released) {
            listener.onData(response);
        }
        onComplete();
    }

    public void onComplete() {
        onRequestComplete();
    }

    public void onRequestComplete() {
        stateNotifier.setState((short) 2);
    }

    @Override
    public void onError(int statusCode, String message) {
        if (!released) {
            listener.onError();
        }
        onFailure(message);
    }

    public void onFailure(String message) {
        onRequestDone(message);
    }

    public void onRequestDone(String message) {
        stateNotifier.setState((short) 2);
    }

    @Override
    public void onWarning(String message) {
    }
}

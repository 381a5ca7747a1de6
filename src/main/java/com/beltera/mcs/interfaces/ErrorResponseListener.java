package com.beltera.mcs.interfaces;

import java.util.Map;

/**
 * Callbacks for a network response
 * */
public interface ErrorResponseListener {
    /**
     * @param error  The error message
     * @param statusCode The status code
     */
    public void onError(int statusCode, String error);

    /**
     * @param err The warning message
     */
    public void onWarning(String err);

    /**
     * @param userInfo A Map containing the network response
     */
    public void onResponse(Map<String, Object> userInfo);
}

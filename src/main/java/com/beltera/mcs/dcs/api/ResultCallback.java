package com.beltera.mcs.dcs.api;

public interface ResultCallback<T> {
    /**
     * Called with the result when the request succeeded.
     */
    void onSuccess(T data);

    /**
     * Called with the error type and message when the request failed.
     */
    void onError(ErrorType type, String errorMessage);
}

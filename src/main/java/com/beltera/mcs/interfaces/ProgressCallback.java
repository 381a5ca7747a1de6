/*
 * Callback for success, failure and progress, each with an untyped payload.
 */
package com.beltera.mcs.interfaces;

public interface ProgressCallback {
    void onSuccess(Object object);

    void onFailure(Object object);

    void onProgress(Object object);

}

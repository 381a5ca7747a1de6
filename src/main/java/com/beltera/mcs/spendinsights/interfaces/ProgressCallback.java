/*
 * Progress callback carrying an action code, a payload, a progress value and a message.
 */
package com.beltera.mcs.spendinsights.interfaces;

public interface ProgressCallback {
    void onProgress(int action, Object object, int progress, String message);
}

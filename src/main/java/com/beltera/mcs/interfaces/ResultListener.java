/*
 * Callback that reports a success flag with a message, and an enabled state.
 */
package com.beltera.mcs.interfaces;

public interface ResultListener {
    void onResult(boolean isSuccess, String message);

    void onEnabled(boolean isEnabled);
}

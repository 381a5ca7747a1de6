package com.beltera.mcs.spendinsights.interfaces;

/**
 * Generic result callback that passes an int code and an untyped payload object.
 */
public interface ResultCallback {
    void onResult(int x, Object object);
}

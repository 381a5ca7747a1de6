package com.beltera.mcs.interfaces;

/**
 * Base class for callbacks with default (empty) implementations
 *
 */
public class DefaultCallbacks {
    public void onStart() {
    }

    public void onStop() {
        // Do nothing
    }

    public void onRefresh() {
        // Do nothing
    }
}

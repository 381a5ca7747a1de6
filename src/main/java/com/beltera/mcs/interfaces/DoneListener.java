/*
 * Single-method callback that signals work has finished.
 */
package com.beltera.mcs.interfaces;

public interface DoneListener {
    void onDone();
}

/*
 * Listener that is asked whether it is active and is told of received integer codes.
 */
package com.beltera.mcs.interfaces;

public interface StatusListener {
    boolean isActive();

    void onCodeReceived(int code);
}

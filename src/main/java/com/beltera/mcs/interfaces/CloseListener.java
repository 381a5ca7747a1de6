/*
 * Callback with a single notification that something has closed.
 */
package com.beltera.mcs.interfaces;

public interface CloseListener {

    void onClose();

}

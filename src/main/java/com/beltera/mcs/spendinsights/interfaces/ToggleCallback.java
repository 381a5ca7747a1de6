package com.beltera.mcs.spendinsights.interfaces;

/**
 * Callback that reports the new on or off state of a toggle as a boolean.
 */
public interface ToggleCallback {
    void onToggle(boolean isToggled);
}

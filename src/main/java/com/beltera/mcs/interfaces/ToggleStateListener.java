package com.beltera.mcs.interfaces;

/**
 * Interface triggered on toggle state change
 * */
public interface ToggleStateListener {
    /**
     * Executes on toggle state change
     *
     * @param isOn The toggle state indicator
     * @param selectAllHasFocus Indicator whether select all has focus
     */
    public void onToggleChanged(boolean isOn, boolean selectAllHasFocus);
}

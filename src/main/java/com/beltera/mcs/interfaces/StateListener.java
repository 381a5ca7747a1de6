package com.beltera.mcs.interfaces;

/**
 * Interface triggered on view state change
 * */
public interface StateListener {

    /**
     * Executes on view state change
     *
     * @param webViewOpen Indicator whether the view is open
     * @param webViewVisible Indicator whether the view is visible
     */
    public void onStateChanged(boolean webViewOpen, boolean webViewVisible);

}

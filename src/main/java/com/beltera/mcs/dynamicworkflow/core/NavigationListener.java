package com.beltera.mcs.dynamicworkflow.core;

/** Hears how the pages of a workflow end. */
public interface NavigationListener {
    /** The page was closed from its popup: the workflow is given up. */
    void onCancel();

    /** The workflow's closing page was started: the workflow is over. */
    void onFinish();
}

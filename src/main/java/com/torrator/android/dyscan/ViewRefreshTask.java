/*
 * Runnable that calls the static DyScanView.refresh on the view it was built with, so a refresh
 * can be queued as a task.
 */
package com.torrator.android.dyscan;

public final class ViewRefreshTask implements Runnable {
    public final DyScanView view;

    public ViewRefreshTask(DyScanView view) {
        this.view = view;
    }

    @Override
    public void run() {
        DyScanView.refresh(this.view);
    }
}

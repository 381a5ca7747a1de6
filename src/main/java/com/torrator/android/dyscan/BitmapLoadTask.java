/*
 * Runnable that fetches a bitmap of the given size from the view's scanner, stores it on the view,
 * then releases the view's recognize semaphore.
 */
package com.torrator.android.dyscan;

public final class BitmapLoadTask implements Runnable {
    public final DyScanView view;
    public final int width;
    public final int height;
    public BitmapLoadTask(DyScanView view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {

        this.view.bitmapHandler = this.view.scanner.getBitmap(this.width, this.height);
        // The release comes after the field is set, so a thread waiting on the semaphore finds the
        // new bitmap.
        this.view.recognizeSemaphore.release();
    }
}

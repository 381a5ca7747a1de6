/*
 * Shows a recognition result on the scan view. It makes the overlay visible, gives it the view's
 * overlay mode and the result's texts and boxes, and redraws it. It then fades the overlay in
 * while fading out the guide and, when present, the prompt.
 */
package com.torrator.android.dyscan;

import android.view.View;

public final class ShowResultTask implements Runnable {
    public final OverlayResult result;
    public final DyScanView view;

    public ShowResultTask(DyScanView view, OverlayResult result) {
        this.view = view;
        this.result = result;
    }

    @Override
    public void run() {
        DyScanView scanView = this.view;
        OverlayView overlay = scanView.overlayView;
        overlay.setVisibility(View.VISIBLE);
        overlay = scanView.overlayView;
        overlay.mode = scanView.overlayMode;
        overlay.texts = result.texts;
        overlay.postInvalidate();
        overlay = scanView.overlayView;
        overlay.boxes = this.result.boxes;
        overlay.postInvalidate();
        scanView.overlayView.animate().setDuration((long)scanView.animationDuration).alpha(1.0F);
        // The guide and prompt fade in half the animation time: for example, a 400 ms duration
        // fades them over 200 ms.
        scanView.guideView.animate().setDuration((long)scanView.animationDuration / 2L).alpha(0.0F);
        if (scanView.promptTextView != null) {
            scanView.promptTextView.animate().setDuration((long)scanView.animationDuration / 2L).alpha(0.0F);
        }
    }
}

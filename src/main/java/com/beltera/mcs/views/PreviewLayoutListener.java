/*
 * One-shot layout listener that copies the overlay view's measured size and its left, top, right
 * and bottom edges into DepositCheckCameraPreview fields once layout has produced them.
 */
package com.beltera.mcs.views;

import android.view.ViewTreeObserver;

class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The preview whose overlayView is read and whose size and bound fields are written.
     */
    final DepositCheckCameraPreview outer;

    PreviewLayoutListener(DepositCheckCameraPreview outer) {
        this.outer = outer;
    }

    /**
     * Removes itself first, so the copy happens only on the first global layout; later layout
     * passes leave the stored bounds unchanged.
     */
    @Override
    public void onGlobalLayout() {
        (Integer.parseInt("0") != 0 ? null : outer.overlayView.getViewTreeObserver()).removeOnGlobalLayoutListener((Integer.parseInt("0") != 0 ? null : this));
        (Integer.parseInt("0") != 0 ? null : outer).viewWidth = ((Integer.parseInt("0") != 0 ? null : outer.overlayView).getMeasuredWidth());
        (Integer.parseInt("0") != 0 ? null : outer).viewHeight = ((Integer.parseInt("0") != 0 ? null : outer.overlayView).getMeasuredHeight());
        (Integer.parseInt("0") != 0 ? null : outer).previewLeft = ((Integer.parseInt("0") != 0 ? null : outer.overlayView).getLeft());
        (Integer.parseInt("0") != 0 ? null : outer).previewTop = ((Integer.parseInt("0") != 0 ? null : outer.overlayView).getTop());
        (Integer.parseInt("0") != 0 ? null : outer).previewRight = ((Integer.parseInt("0") != 0 ? null : outer.overlayView).getRight());
        (Integer.parseInt("0") != 0 ? null : outer).previewBottom = ((Integer.parseInt("0") != 0 ? null : outer.overlayView).getBottom());
    }
}

/*
 * One-shot layout listener that records the texture view's measured width and height as the
 * preview's surface size.
 */
package com.beltera.mcs.views;

import android.view.ViewTreeObserver;

class TextureSizeListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final DepositCheckCameraPreview outer;

    TextureSizeListener(DepositCheckCameraPreview outer)
    {
        this.outer = outer;
    }

    /**
     * Unregisters before reading, so only the first layout's size is stored; later resizes leave
     * surfaceWidth and surfaceHeight unchanged.
     */
    @Override
    public void onGlobalLayout()
    {
        (Integer.parseInt("0") != 0 ? null : outer.textureView.getViewTreeObserver()).removeOnGlobalLayoutListener((Integer.parseInt("0") != 0 ? null : this));
        (Integer.parseInt("0") != 0 ? null : outer).surfaceWidth = ((Integer.parseInt("0") != 0 ? null : outer.textureView).getMeasuredWidth());
        (Integer.parseInt("0") != 0 ? null : outer).surfaceHeight = ((Integer.parseInt("0") != 0 ? null : outer.textureView).getMeasuredHeight());
    }
}

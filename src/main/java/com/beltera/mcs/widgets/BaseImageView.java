/*
 * Image view that clips its drawing to a rounded rectangle the size of the view. The corner radius
 * is set in dp through setDp and converted to pixels on each draw, so a radius of 0 gives a plain
 * rectangular clip.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

public class BaseImageView extends AppCompatImageView {

    private int dp;
    private Path clipPath = new Path();

    public BaseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Scales by the screen's horizontal dpi over 160; with xdpi 320, 8 dp gives 16 px.
     */
    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        float rx = dpToPx(dp), ry = rx;
        // Rebuild the clip for the current size instead of accumulating shapes on every draw
        clipPath.reset();
        clipPath.addRoundRect(rect, rx, ry, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }

    /**
     * Does not invalidate the view, so the new radius appears on the next draw.
     */
    public void setDp(int dp) {
        try {
            this.dp = dp;
        } catch (Exception ignored) {}
    }
}

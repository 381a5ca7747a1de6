/*
 * Draws a box given in 0 to 1 coordinates onto a 720 by 454 area. The box is widened by a tenth of
 * the area on each side and clamped to the edges.
 */
package com.torrator.android.dyscan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public final class RectDrawer {

    public static void drawScaledRect(Canvas canvas, BoundingBox bounds, Paint paint) {
        // figures are 720 x 454
        float left = bounds.left * 720.0F - 72.0F;
        if (left < 0.0F) left = 0.0F;
        float top = bounds.top * 454.0F - 45.4F;
        if (top < 0.0F) top = 0.0F;
        float right = bounds.right * 720.0F + 72.0F;
        if (right > 720.0F) right = 720.0F;
        float bottom = bounds.bottom * 454.0F + 45.4F;
        if (bottom > 454.0F) bottom = 454.0F;

        RectF rect = new RectF(left, top, right, bottom);

        canvas.drawRect(rect, paint);
    }
}

/*
 * Draws, when set, a green outline for each box through RectDrawer and the texts as white lines
 * stacked from the top-left corner.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

/** Draws the recognition result over the card: a box per digit group and the texts read. */
public class OverlayView extends View {

    public List<BoundingBox> boxes;
    public List<String> texts;
    public int mode;

    private final Paint boxPaint = new Paint();
    private final Paint textPaint = new Paint();

    public OverlayView(Context context) {
        super(context);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(4f);
        boxPaint.setColor(Color.GREEN);
        textPaint.setColor(Color.WHITE);
        // Text is 20 dp, converted to pixels for this display.
        textPaint.setTextSize(DisplayUtils.dpToPx(20f, getResources()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (boxes != null) {
            for (BoundingBox box : boxes) {
                RectDrawer.drawScaledRect(canvas, box, boxPaint);
            }
        }
        if (texts != null) {
            // The first baseline sits one text size down so the first line is not cut off at the
            // top.
            float y = textPaint.getTextSize();
            for (String text : texts) {
                canvas.drawText(text, 0f, y, textPaint);
                // Lines step by 1.2 times the text size: at 60 px the baselines fall at 60, 132,
                // 204.
                y += textPaint.getTextSize() * 1.2f;
            }
        }
    }
}

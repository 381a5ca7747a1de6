package com.syleto.graph.myspend.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syleto.chart.core.highlight.Highlight;
import com.syleto.chart.core.model.GradientColor;
import com.syleto.graph.myspend.components.b;
import com.syleto.graph.myspend.data.PieData;
import com.syleto.graph.myspend.data.PieDataSet;
import com.syleto.graph.myspend.listener.ChartListener;
import com.syleto.graph.myspend.listener.OnChartValueSelectedListener;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * a pie (doughnut) chart view. It draws one slice per entry, sized by the value's magnitude,
 * clockwise from the rotation angle; the highlighted slice moves out by the selection shift, in
 * its gradient when gradients are on, with a small triangle in the hole pointing at it. A tap on
 * a slice highlights it and tells the value-selected listener; taps on the hole, on the
 * highlighted slice and outside the pie go as ChartListener says. It draws no value texts, legend
 * or description.
 */
public class PieChart extends View {
    private final b description = new b();
    private final b legend = new b();
    private PieData data;
    private OnChartValueSelectedListener selectedListener;
    private ChartListener innerCircleClickListener;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean enableGradient;
    private boolean highlightPerTap = true;
    private boolean outsideTouch = true;
    private boolean holeTouch = true;
    private boolean drawTriangle = true;
    private int highlighted = -1;
    private float phase = 1f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectedListener = listener;
    }

    public void setInnerCircleClickListener(ChartListener listener) {
        this.innerCircleClickListener = listener;
    }

    /** Values would be drawn as percentages; this chart draws no value texts, so it only is kept. */
    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public b getDescription() {
        return description;
    }

    public b getLegend() {
        return legend;
    }

    public void setDrawHoleEnabled(boolean drawHole) {
        this.drawHole = drawHole;
    }

    public void setHoleColor(int holeColor) {
        this.holeColor = holeColor;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float holeRadius) {
        this.holeRadius = holeRadius;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float radius) {
        this.transparentCircleRadius = radius;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public void setEnableGradient(boolean enableGradient) {
        this.enableGradient = enableGradient;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    /** Off: a tap outside the pie keeps the highlight and tells onRestoreSelection. */
    public void setOutSideTouchEnabled(boolean enabled) {
        this.outsideTouch = enabled;
    }

    /** Off: a tap on the hole selects nothing and tells onShowAllTransactions. */
    public void setEnableHoleTouch(boolean enabled) {
        this.holeTouch = enabled;
    }

    public void setDrawTriangle(boolean drawTriangle) {
        this.drawTriangle = drawTriangle;
        invalidate();
    }

    public void setData(PieData data) {
        this.data = data;
        this.highlighted = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void clear() {
        clearValues();
    }

    public void clearValues() {
        data = null;
        highlighted = -1;
        invalidate();
    }

    public boolean hasValuesToHighlight() {
        return data != null && data.getDataSetByIndex(0).getEntryCount() > 0;
    }

    /** Highlights slice x of the data set and tells the listener; an x or set outside the data clears it. */
    public void highlightValue(float x, int dataSetIndex) {
        PieDataSet set = data != null ? data.getDataSetByIndex(dataSetIndex) : null;
        if (set == null || x < 0 || x >= set.getEntryCount()) {
            highlighted = -1;
            if (selectedListener != null) selectedListener.onNothingSelected();
        } else {
            highlighted = (int) x;
            if (selectedListener != null) {
                selectedListener.onValueSelected(set.getEntryForIndex(highlighted), new Highlight(x, dataSetIndex));
            }
        }
        invalidate();
    }

    /** Sweeps the slices in from nothing. */
    public void animateChart(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float radius() {
        float shift = data != null ? data.getDataSetByIndex(0).getSelectionShift() * density() : 0f;
        return Math.max(0f, Math.min(getWidth(), getHeight()) / 2f - shift);
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private float total(PieDataSet set) {
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.abs(set.getEntryForIndex(i).getY());
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || !hasValuesToHighlight()) return;
        PieDataSet set = data.getDataSetByIndex(0);
        float total = total(set);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        float space = set.getSliceSpace();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float angle = rotationAngle;
        float highlightedMiddle = Float.NaN;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = (total > 0 ? 360f * Math.abs(set.getEntryForIndex(i).getY()) / total : 360f / set.getEntryCount()) * phase;
            float shiftX = 0;
            float shiftY = 0;
            paint.setShader(null);
            paint.setColor(set.getColor(i));
            if (i == highlighted) {
                double middle = Math.toRadians(angle + sweep / 2);
                shiftX = (float) Math.cos(middle) * set.getSelectionShift() * density();
                shiftY = (float) Math.sin(middle) * set.getSelectionShift() * density();
                highlightedMiddle = angle + sweep / 2;
                GradientColor gradient = enableGradient ? set.getGradientColor(i) : null;
                if (gradient != null) {
                    paint.setShader(new LinearGradient(cx - radius, cy - radius, cx + radius, cy + radius,
                            gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.CLAMP));
                }
            }
            RectF oval = new RectF(cx - radius + shiftX, cy - radius + shiftY, cx + radius + shiftX, cy + radius + shiftY);
            canvas.drawArc(oval, angle + space / 2, Math.max(0f, sweep - space), true, paint);
            angle += sweep;
        }
        paint.setShader(null);
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(100);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawTriangle && !Float.isNaN(highlightedMiddle)) {
            double middle = Math.toRadians(highlightedMiddle);
            double across = middle + Math.PI / 2;
            float tip = radius * holeRadius / 100f;
            float base = tip - 10 * density();
            float half = 8 * density();
            Path triangle = new Path();
            triangle.moveTo(cx + (float) Math.cos(middle) * tip, cy + (float) Math.sin(middle) * tip);
            triangle.lineTo(cx + (float) (Math.cos(middle) * base + Math.cos(across) * half),
                    cy + (float) (Math.sin(middle) * base + Math.sin(across) * half));
            triangle.lineTo(cx + (float) (Math.cos(middle) * base - Math.cos(across) * half),
                    cy + (float) (Math.sin(middle) * base - Math.sin(across) * half));
            triangle.close();
            paint.setColor(set.getColor(highlighted));
            canvas.drawPath(triangle, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) tap(event.getX(), event.getY());
        return true;
    }

    private void tap(float x, float y) {
        if (!hasValuesToHighlight()) return;
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        float distance = (float) Math.hypot(dx, dy);
        float radius = radius();
        if (distance > radius) {
            if (outsideTouch) {
                highlightValue(-1, -1);
            } else if (innerCircleClickListener != null) {
                innerCircleClickListener.onRestoreSelection();
            }
            return;
        }
        if (drawHole && !holeTouch && distance < radius * holeRadius / 100f) {
            if (innerCircleClickListener != null) innerCircleClickListener.onShowAllTransactions();
            return;
        }
        if (!highlightPerTap) return;
        int index = sliceAt((float) Math.toDegrees(Math.atan2(dy, dx)));
        if (index == highlighted) {
            if (innerCircleClickListener != null) innerCircleClickListener.onSeeAllTransactions();
        } else {
            highlightValue(index, 0);
        }
    }

    private int sliceAt(float degrees) {
        PieDataSet set = data.getDataSetByIndex(0);
        float total = total(set);
        float fromStart = ((degrees - rotationAngle) % 360f + 360f) % 360f;
        float end = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += total > 0 ? 360f * Math.abs(set.getEntryForIndex(i).getY()) / total : 360f / set.getEntryCount();
            if (fromStart < end) return i;
        }
        return set.getEntryCount() - 1;
    }
}

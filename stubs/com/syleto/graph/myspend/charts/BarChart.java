package com.syleto.graph.myspend.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.syleto.graph.myspend.components.XAxis;
import com.syleto.graph.myspend.components.YAxis;
import com.syleto.graph.myspend.components.b;
import com.syleto.graph.myspend.data.BarEntry;
import com.syleto.graph.myspend.data.Entry;
import com.syleto.graph.myspend.data.a;
import com.syleto.graph.myspend.listener.c;

/**
 * Stand-in for the customised chart library the app was built with (not served anywhere);
 * a bar chart view. Bar i stands at x = its entry's x, scaled by the left axis, in a window of
 * the visible x range that drags scroll; the x axis' labels, axis line and grid lines are drawn
 * below. The bar selected in the renderer (com.syleto.a.a.h.f_2) is drawn at full strength and
 * the others paler once there is a selection; hollow entries are outlines. A tap on a bar tells
 * the listener's b (and highlights it), a tap beside the bars its a. V, g and z are the
 * obfuscated names the bar chart code uses. No y labels, legend or description are drawn.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final b legend = new b();
    private final b description = new b();
    private final int touchSlop;
    private a data;
    private c listener;
    private boolean touchEnabled = true;
    private boolean drawGridBackground;
    private boolean scaleEnabled = true;
    private boolean highlightPerTap = true;
    private boolean highlightPerDrag = true;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private int barRadius;
    private int maxVisibleValueCount = 100;
    private float visibleRangeMinimum;
    private float visibleRangeMaximum = Float.MAX_VALUE;
    private float leftX = Float.NaN;
    private float phase = 1f;
    private Entry highlighted;
    private float lastX;
    private boolean dragging;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnChartValueSelectedListener(c listener) {
        this.listener = listener;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
        this.drawGridBackground = drawGridBackground;
    }

    /** The chart never zooms, so this only is kept. */
    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    /** Drags scroll the chart; highlighting while dragging is not done, so this only is kept. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDrag = enabled;
    }

    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
    }

    public void setDrawValueAboveBar(boolean above) {
        this.drawValueAboveBar = above;
    }

    /** Corner radius of the bars in pixels. */
    public void setBarRadius(int barRadius) {
        this.barRadius = barRadius;
    }

    /** Values are drawn only while no more entries than this are shown. */
    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleValueCount = count;
    }

    public void setVisibleXRangeMaximum(float range) {
        this.visibleRangeMaximum = range;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float range) {
        this.visibleRangeMinimum = range;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public b getLegend() {
        return legend;
    }

    public b getDescription() {
        return description;
    }

    public void setData(a data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public a getData() {
        return data;
    }

    /** Scrolls so that the visible window starts at x (as far as the data allows). */
    public void V(float x) {
        leftX = x;
        invalidate();
    }

    /** Grows the bars from the bottom. */
    public void g(int durationMillis, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Redraws after the data or the selection changed. */
    public void z() {
        invalidate();
    }

    private com.syleto.graph.myspend.data.b set() {
        return data == null || data.h().isEmpty() ? null : (com.syleto.graph.myspend.data.b) data.h().get(0);
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    /** The area the bars are drawn in: the view less its padding and the x labels. */
    private RectF content() {
        float labels = xAxis.isEnabled() ? xAxis.getTextSize() * density() * 2f : 0f;
        return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom() - labels);
    }

    /** How many x units the window shows. */
    private float visibleRange(int count) {
        return Math.max(visibleRangeMinimum, Math.min(visibleRangeMaximum, Math.max(count, 1)));
    }

    /** The x at the window's left edge, kept inside the data. */
    private float windowStart(int count) {
        float first = -0.5f;
        float last = Math.max(first, count - 0.5f - visibleRange(count));
        return Float.isNaN(leftX) ? first : Math.max(first, Math.min(last, leftX));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        com.syleto.graph.myspend.data.b set = set();
        RectF content = content();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        if (set == null) return;
        int count = set.getEntryCount();
        float start = windowStart(count);
        float unit = content.width() / visibleRange(count);
        float highest = 0;
        float lowest = 0;
        for (int i = 0; i < count; i++) {
            highest = Math.max(highest, set.m0(i).getY());
            lowest = Math.min(lowest, set.m0(i).getY());
        }
        float top = axisLeft.top(highest);
        float bottom = axisLeft.bottom(lowest);
        float span = top > bottom ? top - bottom : 1f;
        Entry selected = com.syleto.a.a.h.f_2.w();
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(set.getValueTextSize() * density());
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        for (int i = 0; i < count; i++) {
            BarEntry entry = set.m0(i);
            float centre = content.left + (entry.f() - start) * unit;
            float half = data.getBarWidth() * unit / 2f;
            float barTop = content.bottom - (entry.getY() - bottom) / span * content.height() * phase;
            RectF bar = new RectF(centre - half, Math.min(barTop, content.bottom), centre + half, content.bottom);
            if (drawBarShadow) {
                paint.setShader(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getShadowColor());
                canvas.drawRect(centre - half, content.top, centre + half, content.bottom, paint);
            }
            com.syleto.a.a.g.a gradient = set.getGradient(i);
            paint.setColor(set.getColor());
            paint.setShader(gradient == null ? null : new LinearGradient(0, bar.top, 0, bar.bottom,
                    gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.CLAMP));
            paint.setStyle(entry.isHollow() ? Paint.Style.STROKE : Paint.Style.FILL);
            paint.setStrokeWidth(2 * density());
            paint.setAlpha(selected == null || selected == entry ? 255 : 110);
            canvas.drawRoundRect(bar, barRadius, barRadius, paint);
            if (entry == highlighted && set.isHighlightEnabled()) {
                paint.setShader(null);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getHighlightColor());
                paint.setAlpha(Math.min(120, Color.alpha(set.getHighlightColor())));
                canvas.drawRoundRect(bar, barRadius, barRadius, paint);
            }
            if (set.isDrawValues() && count <= maxVisibleValueCount) {
                text.setColor(Color.DKGRAY);
                float y = drawValueAboveBar ? bar.top - 4 * density() : bar.top + text.getTextSize();
                canvas.drawText(set.getValueFormatter().d(entry.getY()), centre, y, text);
            }
        }
        if (xAxis.isEnabled()) drawXAxis(canvas, content, start, unit, count);
        canvas.restore();
    }

    private void drawXAxis(Canvas canvas, RectF content, float start, float unit, int count) {
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStrokeWidth(density());
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(xAxis.getTextSize() * density());
        String selectedLabel = com.syleto.a.a.h.f_2.selectedLabel();
        float step = Math.max(xAxis.getGranularity(), 0.01f);
        for (float x = (float) Math.ceil(start / step) * step; x <= Math.min(start + visibleRange(count), count - 1); x += step) {
            float centre = content.left + (x - start) * unit;
            if (xAxis.isDrawGridLines()) {
                line.setColor(xAxis.getGridColor());
                canvas.drawLine(centre, content.top, centre, content.bottom, line);
            }
            String label = xAxis.w().d(x);
            boolean isSelected = label.equals(selectedLabel);
            text.setColor(isSelected ? xAxis.getTextColor() : xAxis.getLabelColor());
            text.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(label, centre, content.bottom + text.getTextSize() * 1.4f, text);
        }
        if (xAxis.isDrawAxisLine()) {
            line.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, line);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        com.syleto.graph.myspend.data.b set = set();
        if (!touchEnabled || set == null) return false;
        int count = set.getEntryCount();
        float unit = content().width() / visibleRange(count);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                if (!dragging && Math.abs(dx) < touchSlop) return true;
                dragging = true;
                lastX = event.getX();
                leftX = windowStart(count) - dx / unit;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging && highlightPerTap) {
                    tap(set, windowStart(count) + (event.getX() - content().left) / unit);
                }
                return true;
            default:
                return true;
        }
    }

    private void tap(com.syleto.graph.myspend.data.b set, float x) {
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry entry = set.m0(i);
            if (Math.abs(entry.f() - x) <= data.getBarWidth() / 2f) {
                highlighted = entry;
                invalidate();
                if (listener != null) listener.b(entry, new com.syleto.a.a.d.c(entry.f(), 0));
                return;
            }
        }
        highlighted = null;
        invalidate();
        if (listener != null) listener.a();
    }
}

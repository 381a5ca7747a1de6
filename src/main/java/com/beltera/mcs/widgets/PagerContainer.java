/*
 * Wraps a ViewPager, its first child, and sends every touch the container receives to that pager,
 * shifted so that each gesture starts at a fixed anchor point. onFinishInflate binds the pager and
 * registers the container as its page listener, and touches must not arrive before that.
 * Scroll-state callbacks set the scrolling flag, and onPageScrolled redraws only while that flag
 * is set. Child clipping is off, so pager content drawn outside the pager's bounds stays visible.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.IntKeyStringDecoder;

/**
 * Container that forwards its touches to its child ViewPager.
 */
public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    boolean scrolling = false;
    private Point center = new Point();
    private Point touchDown = new Point();

    public PagerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLayout();
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    private void initLayout() {
        try {
            setClipChildren(false);
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (PagerContainer$IOException e) {
        }
    }

    /**
     * Redraws while the pager is scrolling.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (scrolling) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int arg0) {
    }

    @Override
    public void onPageScrollStateChanged(int scrollState) {
        // Dragging and settling both count as scrolling; only the idle state clears the flag.
        boolean scrolling = true;
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            scrolling = false;
        }
        try {
            this.scrolling = scrolling;
        } catch (PagerContainer$IOException e) {
        }
    }

    /**
     * Returns the child ViewPager.
     */
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onFinishInflate() {
        try {
            // A missing first child, or one that is not a ViewPager, ends up in the catch and is
            // rethrown as IllegalStateException.
            viewPager = (ViewPager) getChildAt(0);
            viewPager.addOnPageChangeListener(this);
        } catch (Exception e) {
            throw new IllegalStateException(IntKeyStringDecoder.decode(-46, ""));
        }

        super.onFinishInflate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Anchor point for redirected touches, centred horizontally and one third of the way down.
        // A 600x900 container gives (300, 300).
        center.x = w / 2;
        center.y = h / 3;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a down event resets the gesture origin.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDown.x = (int) ev.getX();
            touchDown.y = (int) ev.getY();
        }
        // Every event in a gesture gets the same offset, so relative motion is kept. A down at
        // (50, 400) with the anchor at (300, 300) gives an offset of (250, -100), and a later move
        // to (80, 400) reaches the pager as (330, 300).
        ev.offsetLocation(center.x - touchDown.x, center.y - touchDown.y);
        return viewPager.dispatchTouchEvent(ev);
    }
}

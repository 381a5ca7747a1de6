/*
 * Edit text that reports taps on its right-hand compound drawable to a ViewClickListener. It also
 * blocks the selection menu, long press and suggestions. The overridden
 * setCompoundDrawablesWithIntrinsicBounds keeps a reference to the right drawable. onTouchEvent
 * uses that drawable's width to decide whether a release landed on it. The listener is taken from
 * the hosting Context, and only when that Context implements ViewClickListener.
 */
package com.beltera.mcs.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;
import com.beltera.mcs.interfaces.ViewClickListener;

public class CustomEditTextWithDrawable extends AppCompatEditText {

    /**
     * Null unless the constructing Context implements ViewClickListener; nothing else assigns it.
     */
    ViewClickListener clickListener;
    private Drawable endDrawable;

    public CustomEditTextWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        if(context instanceof ViewClickListener) {
            clickListener = (ViewClickListener) context;
        }
        setCustomSelectionActionModeCallback(new CustomTextInputEditText.NoOpActionModeCallback());
        setLongClickable(false);

        // Index 0 is the left drawable and index 2 the right one.
        Drawable[] drawables = getCompoundDrawables();

        // Only when the view starts with text are the left and right drawables re-applied through
        // the override, dropping top and bottom, which also stores the right one in endDrawable.
        if(getText() != null && !TextUtils.isEmpty(getText().toString())) {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], null, drawables[2], null);
        }
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Worked example: with width 400, drawable width 48 and right padding 16, x from 352 to
        // 384 counts as a hit, and y must lie inside the top and bottom padding.
        if (event.getAction() == MotionEvent.ACTION_UP && endDrawable != null) {

            Rect bounds = endDrawable.getBounds();
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Touch released on the end drawable
            if(x >= (this.getWidth() - bounds.width()) && x <= (this.getWidth() - this.getPaddingRight()) &&
                    y >= this.getPaddingTop() && y <= (this.getHeight() - this.getPaddingBottom())) {

                if (clickListener != null) {
                    clickListener.onViewClicked(this);
                }
            }
        }
        // The event is passed to super in every case, so a hit on the drawable is still handled as
        // a normal edit-text touch.
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        try {
            // Stored before the super call so that onTouchEvent uses the newest right drawable;
            // passing null removes the hit area.
            this.endDrawable = right;
            super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        } catch(Exception ignored) { }
    }

    public CustomEditTextWithDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}

/*
 * Search field that calls its host's close callback when a release lands on its right drawable.
 * Both constructors cast the Context to CloseListener, so a host that does not implement it makes
 * construction throw ClassCastException. The drawable override records the hit target, and
 * onTouchEvent tests releases against it.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;
import com.beltera.mcs.interfaces.CloseListener;

/**
 * Search field that notifies its listener when the right drawable is tapped.
 */
public class SearchEditText extends AppCompatEditText {
    /**
     * Keeps the last non-null right drawable; a later null right drawable leaves the old one as
     * the hit target.
     */
    Drawable clearDrawable;
    Rect iconBounds;
    CloseListener listener;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        listener = (CloseListener) context;
        configureSelection();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        listener = (CloseListener) context;
        configureSelection();
    }

    /**
     * disables option to select input text
     */
    private void configureSelection() {
        try {
            setCustomSelectionActionModeCallback(new CustomTextInputEditText.NoOpActionModeCallback());
            setLongClickable(false);
        } catch (SearchEditText$IOException e) {
        }
    }

    /**
     * Notifies the listener and cancels the touch when it is released over
     * the clear drawable.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clearDrawable != null) {
            // Read again on each release, so the bounds follow the current drawable.
            iconBounds = clearDrawable.getBounds();

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Same hit area as the password field: from the drawable's width in from the right
            // edge up to the right padding, over the padded height.
            if (x >= (getWidth() - iconBounds.width()) && x <= (getWidth() - getPaddingRight()) &&
                    y >= getPaddingTop() && y <= (getHeight() - getPaddingBottom())) {
                listener.onClose();
                // Cancelling after the callback stops the release from acting as an ordinary tap.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (right != null)
            clearDrawable = right;

        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        // Suggestions stay off whatever input type the field has.
        return false;
    }
}

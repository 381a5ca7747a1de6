/*
 * Numeric form of the password toggle field: tapping the right drawable switches between
 * number-password input and plain number input. It reuses the parent's stored toggle and its
 * drawable override, so the toggle works only when the parent accepted a right drawable. Its touch
 * handler runs its own checks and then passes the event to the parent's handler.
 */
package com.beltera.mcs.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.utils.OnDotAppUtils;

/**
 * Numeric variant of the password field with a show/hide toggle.
 */
public class PasswordEditTextNumeric extends PasswordEditText {
    public PasswordEditTextNumeric(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeNumeric();
    }

    public PasswordEditTextNumeric(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeNumeric();
    }

    private void initializeNumeric() {
        configureSelection();
        OnDotAppUtils.getTextDrawable(getContext().getResources().getString(StringResourceIds2.show), getContext());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setCursorVisibleRecursive(getRootView(), true);

        if (event.getAction() == MotionEvent.ACTION_UP && toggleDrawable != null) {
            Rect bounds = toggleDrawable.getBounds();
            int x = (int) event.getX();
            int y = (int) event.getY();

            if (x >= (getWidth() - bounds.width())
                    && x <= (getWidth() - getPaddingRight()) &&
                    y >= getPaddingTop() && y <= (getHeight() - getPaddingBottom())) {
                // Hidden means the number-password variation, alone or with the number class. Any
                // other type is switched to hidden.
                if (getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD || getInputType() == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
                    setTransformationMethod(null);
                    // With the variation dropped, the digits show in plain form.
                    setInputType(InputType.TYPE_CLASS_NUMBER);
                    setCompoundDrawablesWithIntrinsicBounds(null, null,
                            OnDotAppUtils.getTextDrawable(getContext().getResources().getString(StringResourceIds2.hide),
                                    getContext()), null);
                } else {
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                    setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    setCompoundDrawablesWithIntrinsicBounds(null, null,
                            OnDotAppUtils.getTextDrawable(getContext().getResources().getString(StringResourceIds2.show),
                                    getContext()), null);
                }
                // The event still goes on to PasswordEditText.onTouchEvent. Because it is now a
                // cancel, the parent does not flip the type back, though its cursor pass runs a
                // second time.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        // On a release outside the toggle, the parent repeats the same hit test with the same
        // bounds, and it fails there too.
        return super.onTouchEvent(event);
    }
}

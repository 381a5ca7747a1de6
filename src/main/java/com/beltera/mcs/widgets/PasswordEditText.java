/*
 * Password field with a text drawable on the right; tapping it switches the input between hidden
 * and visible text. initialize blocks selection actions and installs the initial show drawable.
 * The drawable override decides, from a boolean resource, whether a right drawable is kept as the
 * toggle. onTouchEvent shows cursors across the window, hit-tests the toggle on release, and
 * changes input type, transformation and label together.
 */
package com.beltera.mcs.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.utils.OnDotAppUtils;

/**
 * Used to display a toggle for showing or hiding the password.
 */
public class PasswordEditText extends OndotCustomEditText {
    /**
     * Toggle used for hit testing. It stays null, and tapping does nothing, while the switcher
     * resource is false.
     */
    Drawable toggleDrawable;

    public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        configureSelection();
        setCompoundDrawablesWithIntrinsicBounds(null, null, OnDotAppUtils.getTextDrawable(getResources().getString(StringResourceIds2.show), getContext()),
                null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setCursorVisibleRecursive(getRootView(), true);

        if (event.getAction() == MotionEvent.ACTION_UP && toggleDrawable != null) {
            Rect bounds = toggleDrawable.getBounds();
            int x = (int) event.getX();
            int y = (int) event.getY();

            // The hit area runs from the drawable's width in from the right edge up to the right
            // padding, over the padded height. Width 400, drawable 60 and right padding 16 give x
            // from 340 to 384.
            if (x >= (getWidth() - bounds.width())
                    && x <= (getWidth() - getPaddingRight()) &&
                    y >= getPaddingTop() && y <= (getHeight() - getPaddingBottom())) {
                // A bare password variation, or the text class plus password, counts as hidden.
                // Any other type, including visible password, goes to the else branch and becomes
                // hidden.
                if (getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD || getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    setTransformationMethod(null);
                    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    setCompoundDrawablesWithIntrinsicBounds(null, null,
                            OnDotAppUtils.getTextDrawable(getResources().getString(StringResourceIds2.hide),
                                    getContext()), null);
                } else {
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    setCompoundDrawablesWithIntrinsicBounds(null, null,
                            OnDotAppUtils.getTextDrawable(getResources().getString(StringResourceIds2.show),
                                    getContext()), null);
                }
                // Cancelling keeps the base handling from treating this release as an ordinary tap
                // on the text.
                event.setAction(MotionEvent.ACTION_CANCEL);
                setSelection(getText().length());

            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // A null right argument never clears the toggle. The stored toggle is passed on instead of
        // the argument, so while the resource is false a given right drawable is dropped.
        if (right != null && MCSApplicationInstance.getInstance().getResources().getBoolean(BoolResourceIds.app_global_passwordViewSwitcher_enabled))
            toggleDrawable = right;

        super.setCompoundDrawablesWithIntrinsicBounds(left, top, toggleDrawable, bottom);
    }
}

/*
 * Amount input that shows a clear icon on the right while it holds text, empties itself when that
 * area is tapped on release, and reformats its number with a decoded DecimalFormat pattern when
 * focus leaves. Both constructors run init, which installs the text watcher and focus listener.
 * Every drawable change goes through the overridden setter, so clearIcon always matches the right
 * drawable last shown.
 */
package com.beltera.mcs.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;

import java.text.DecimalFormat;

public class AmountEditText extends OndotCustomEditText {

    Drawable clearIcon;
    /**
     * Selects the hit test in onTouchEvent: the exact icon rectangle when true, a wider band
     * reaching into the right padding when false.
     */
    boolean clearOnTap = true;

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Only acts on focus loss with text present. Input that is not a valid double, such as "12,5",
     * throws, is swallowed and stays as typed. On success the new text also fires the watcher,
     * refreshing the icon.
     */
    private void formatOnFocusLost(View view, boolean hasFocus) {
        if (hasFocus || TextUtils.isEmpty(getText())) {
            return;
        }
        try {
            Editable source = getText();
            double balance = Double.parseDouble(source.toString());
            DecimalFormat formatter = new DecimalFormat(XorStringDecoder.decode("-?>!\"", 46));
            setText(formatter.format(balance));
            setSelection(getText().length());
        } catch (Exception ignored) {
        }
    }

    /**
     * A view keeps one focus listener, so a later external setOnFocusChangeListener replaces this
     * and stops the formatting.
     */
    private void setupFocusListener() {
        try {
            setOnFocusChangeListener(this::formatOnFocusLost);
        } catch (Exception ignored) {
        }
    }

    protected void init() {
        try {
            // A failure here is swallowed and also skips the focus listener.
            setupClearIcon();
            setupFocusListener();
        } catch (Exception ignored) {
        }
    }

    void setupClearIcon() {
        CustomTextInputEditText.NoOpActionModeCallback customSelectionActionModeCallback = new CustomTextInputEditText.NoOpActionModeCallback();
        setCustomSelectionActionModeCallback(customSelectionActionModeCallback);
        setLongClickable(false);

        // Taken before the icon is added, so index 0 keeps the layout's left drawable through
        // every later edit.
        Drawable[] drawables = getCompoundDrawables();
        Drawable xD = ContextCompat.getDrawable(getContext(), DrawableResources.delete_icon_edit_text);
        xD.setTint(ContextCompat.getColor(getContext(), ColorRes.color_app_icon_image));

        if (getText() != null && !TextUtils.isEmpty(getText().toString())) {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], null, xD, null);

        }

        // Input Text based changes and listener

        Drawable[] savedDrawables = drawables;
        // Empty text gets a white_background drawable instead of the delete icon, so clearIcon
        // stays set; top and bottom drawables are dropped.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Drawable xD;
                if (s.length() > 0) {
                    xD = ContextCompat.getDrawable(getContext(), DrawableResources.delete_icon_edit_text);

                } else {
                    xD = ContextCompat.getDrawable(getContext(), DrawableResources.white_background);
                }
                setCompoundDrawablesWithIntrinsicBounds(savedDrawables[0], null, xD, null);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs before the enabled check, so even a disabled field gets this call before returning
        // false.
        setCursorVisibleRecursive(getRootView(), true);
        if (!isEnabled()) return false;

        if (event.getAction() == MotionEvent.ACTION_UP && clearIcon != null) {
            Rect bounds = clearIcon.getBounds();
            int x = (int) event.getX();
            int y = (int) event.getY();

            if (clearOnTap) {
                // With width 400, icon width 48 and right padding 16, this clears for x from 352
                // to 384.
                if (x >= (getWidth() - bounds.width()) &&
                        x <= (getWidth() - getPaddingRight()) &&
                        y >= getPaddingTop() && y <= (getHeight() - getPaddingBottom())) {

                    setText("");
                    setSelection(getText().length());
                }
                // not clear when outside of the icon
            } else {
                // Same numbers give 400 - (48 + 32) = 320, so any x from 320 to the edge clears.
                int rightIconBounds = (getWidth() - (bounds.width() + (getPaddingRight() * 2)));
                if (x >= rightIconBounds) {
                    setText("");
                    setSelection(getText().length());
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        try {
            // Cached before the superclass applies it, so the hit test uses the drawable actually
            // set.
            clearIcon = right;
            super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        } catch (Exception ignored) {
        }
    }

}

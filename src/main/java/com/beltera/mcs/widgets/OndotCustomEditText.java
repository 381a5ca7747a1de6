/*
 * Base edit text for the custom fields: it reports suggestions as disabled, lets subclasses block
 * selection actions and long clicks, and remaps hover input to touch input while touch exploration
 * is on. Subclasses call configureSelection during their own setup and call
 * setCursorVisibleRecursive from their touch handlers to show cursors across the window.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;

public class OndotCustomEditText extends AppCompatEditText {

    public OndotCustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OndotCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the cursor visibility of every visible, enabled edit text in the given view tree
     */
    protected static void setCursorVisibleRecursive(View view, boolean cursor) {
        try {
            // An EditText is treated as a leaf, and only its own visibility flag is checked, so a
            // visible field inside a hidden parent is still changed.
            if (view instanceof EditText) {
                EditText editText = (EditText) view;
                if (editText.getVisibility() == View.VISIBLE && editText.isEnabled()) {
                    editText.setCursorVisible(cursor);
                }
            } else if (view instanceof ViewGroup) {
                // Depth-first walk, so a call on the root view reaches every nested field.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    ViewGroup group = ((ViewGroup) view);
                    setCursorVisibleRecursive(group.getChildAt(i), cursor);
                }

            }
        } catch (OndotCustomEditText$IOException e) {
        }
    }

    /**
     *  disables cut paste option for the editable fields
     */
    void configureSelection() {
        try {
            setCustomSelectionActionModeCallback(new CustomTextInputEditText.NoOpActionModeCallback());
            // Long clicks are turned off as well, so a long press does not fire the view's
            // long-click handling.
            setLongClickable(false);
        } catch (OndotCustomEditText$IOException e) {
        }
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        // The service is looked up on every hover event and cast to AccessibilityManager.
        AccessibilityManager am = (AccessibilityManager) getContext()
                .getSystemService(IntKeyStringDecoder.decode(5, ""));
        if (am.isTouchExplorationEnabled()) {
            final int action = event.getAction();
            // Hover enter, move and exit are rewritten in place as down, move and up, so
            // explore-by-touch reaches the normal touch handling. Other hover actions pass through
            // unchanged.
            switch (action) {
                case MotionEvent.ACTION_HOVER_ENTER: {
                    event.setAction(MotionEvent.ACTION_DOWN);
                    break;
                }
                case MotionEvent.ACTION_HOVER_MOVE: {
                    event.setAction(MotionEvent.ACTION_MOVE);
                    break;
                }
                case MotionEvent.ACTION_HOVER_EXIT: {
                    event.setAction(MotionEvent.ACTION_UP);
                    break;
                }
            }
            return onTouchEvent(event);
        }

        // Without touch exploration, hover events are consumed here and never reach the default
        // hover handling.
        return true;
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }
}

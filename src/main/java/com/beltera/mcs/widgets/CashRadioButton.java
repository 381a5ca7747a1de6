/*
 * Radio button that keeps its own checked flag and listener lists instead of using the platform's.
 * An internal touch handler, installed through the superclass setter, checks the button on press,
 * calls the stored click listener on release, then forwards every event to any touch listener set
 * from outside. Checking notifies the registered listeners in order, and unchecking also restores
 * the default text color and background.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;

import java.util.ArrayList;

public class CashRadioButton extends AppCompatRadioButton implements CheckableView {

    /**
     * isChecked, toggle and setChecked all read or write this flag instead of the superclass
     * state.
     */
    private boolean checked;
    private ArrayList<CheckableView.OnCheckedChangeListener> checkedListeners = new ArrayList<>();
    private OnClickListener clickListener;
    private OnTouchListener touchListener;
    private Drawable defaultBackground;

    public CashRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CashRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void installTouchListener() {
        try {
            // Goes to super so the overridden setter below does not store this handler in place of
            // an outside listener.
            super.setOnTouchListener(new CashRadioButton.TouchHandler());
        } catch (Exception ignored) {
        }
    }

    private void init() {
        try {
            // Captured after the superclass constructor, so it is the background from the layout
            // or style.
            defaultBackground = getBackground();
            installTouchListener();
        } catch (Exception ignored) {
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        try {
            setChecked(!checked);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setOnCheckedChangeListener(CheckableView.OnCheckedChangeListener listener) {
        try {
            checkedListeners.remove(listener);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setOnCheckedClickListener(CheckableView.OnCheckedChangeListener listener) {
        try {
            // Listeners accumulate; adding the same one twice notifies it twice.
            checkedListeners.add(listener);
        } catch (Exception ignored) {
        }

    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        try {
            this.clickListener = l;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        try {
            this.touchListener = l;
        } catch (Exception ignored) {
        }
    }

    public OnTouchListener getOnTouchListener() {
        return touchListener;
    }

    @Override
    public void setChecked(final boolean checked) {
        // Repeated calls with the same value do nothing, so listeners fire only on an actual
        // change.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();

            // null while the superclass constructor applies a checked state from the layout
            if (checkedListeners != null && checkedListeners.isEmpty() == false) {
                for (int i = 0; i < checkedListeners.size(); i++) {
                    checkedListeners.get(i).onCheckedChanged(this, this.checked);
                }
            }

            // Runs after the listeners have been told of the uncheck.
            if (false == this.checked) {
                resetStyle();
            }
        }
    }

    public void resetStyle() {
        setBackgroundDrawable(defaultBackground);
        setTextColor(ContextCompat.getColor(getContext(), ColorRes.color_app_text));
        setBackgroundColor(ContextCompat.getColor(getContext(), ColorRes.White));
    }


    /**
     * Always returns true, so the platform's own touch and click handling never runs; the stored
     * click listener is the only click path, and the outside touch listener's return value is
     * ignored. Pressing only ever checks the button, never unchecks it.
     */
    private final class TouchHandler implements OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    setChecked(true);
                    break;
                case MotionEvent.ACTION_UP:
                    if (clickListener != null) {
                        clickListener.onClick(CashRadioButton.this);
                    }
                    break;
                default:
                    break;
            }
            if (touchListener != null) {
                touchListener.onTouch(view, event);
            }
            return true;
        }
    }
}

/*
 * Search field based on AmountEditText whose init, called by both constructors after the
 * superclass constructor, turns off clearOnTap, then calls setupClearIcon and swallows any
 * exception.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;

public class CustomSearchEditText extends AmountEditText {

    public CustomSearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void init() {
        try {

            clearOnTap = false;

            setupClearIcon();

        } catch(Exception ignored) { }
    }

    public CustomSearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}

/*
 * Turns on uniform auto-sizing once at construction, from 8sp up to the view's starting text size
 * in sp, in 1sp steps.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/** A text view whose text shrinks (down to 8sp) to fit its size. */
public class AutoResizeTextView extends AppCompatTextView {

    public AutoResizeTextView(Context context) {
        // Delegates to the two-argument constructor, so fitText runs once.
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fitText();
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fitText();
    }

    private void fitText() {
        // 42px at scaledDensity 3 gives 14sp. A small size such as 21px gives 7, which is raised
        // to 9, so the maximum stays above the 8sp minimum.
        int maxSize = Math.max(9, Math.round(getTextSize() / getResources().getDisplayMetrics().scaledDensity));
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, maxSize, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}

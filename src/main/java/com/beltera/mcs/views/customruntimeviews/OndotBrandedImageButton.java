/*
 * Image button that tints its background with the app icon color and can swap in a background
 * drawable looked up by name. Each constructor seeds the name from a decoded default, then lets
 * the resourceDrawableName XML attribute replace it. The tint and swap happen in
 * onVisibilityChanged each time the view becomes visible, not at construction.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StyleableIds;
import com.beltera.mcs.XorStringDecoder;

/**
 * OndotBrandedImageButton is a custom implementation of {@link android.widget.ImageButton ImageButton}.
 * <p>
 * It tints its background and, when a drawable name is set, replaces the background with that drawable.
 */

@SuppressLint("AppCompatCustomView")
public class OndotBrandedImageButton extends ImageButton {

    /**
     * Color resource id, resolved to a color each time the tint is applied.
     */
    private int tintColorRes = ColorRes.color_app_icon_image;
    /**
     * Drawable resource name; an empty value skips the background swap.
     */
    private String resourceDrawableName;

    public OndotBrandedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        resourceDrawableName = IntKeyStringDecoder.decode(6, "");
        loadAttributes(context, attrs);
    }

    private void loadAttributes(final Context context, final AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.OndotBrandedImageButton);
        String src = a.getString(StyleableIds.OndotBrandedImageButton_resourceDrawableName);
        a.recycle();
        // An absent attribute keeps the decoded default set in the constructor.
        if (src != null) {
            setResourceDrawableName(src);
        }
    }

    public String getResourceDrawableName() {
        return resourceDrawableName;
    }

    @Override
    protected void onVisibilityChanged(final View changedView, final int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Nothing happens while hidden or without a background; each change to VISIBLE repeats the
        // tint and the lookup.
        if (getBackground() != null && visibility == View.VISIBLE) {
            getBackground().setTint(ContextCompat.getColor(getContext(), tintColorRes));
            // getIdentifier returns 0 when no drawable of that name exists, and
            // setBackgroundResource(0) removes the background, so an unknown name leaves the
            // button with none.
            if (!resourceDrawableName.isEmpty()) {
                // Look the drawable up by name in this app's package
                setBackgroundResource(getResources().getIdentifier(getResourceDrawableName(), IntKeyStringDecoder.decode(171, ""), getContext().getPackageName()));
            }
        }
    }

    /**
     * Stores the name only; it takes effect at the next visibility change to VISIBLE.
     */
    public void setResourceDrawableName(String resourceDrawableName) {
        try {

            this.resourceDrawableName = resourceDrawableName;
        } catch (OndotBrandedImageButton$Exception ignored) {
        }

    }

    public OndotBrandedImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resourceDrawableName = XorStringDecoder.decode("", 51);
        loadAttributes(context, attrs);

    }
}

/*
 * Button whose background and text colors come from the branding configuration and whose clicks
 * are reported to analytics. The two-argument constructor reads the isButtonPrimary attribute
 * before applyBranding. That flag decides which of two branding fields fills the background and
 * which fills the text. performClick forwards handled clicks to AnalyticsTracker.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import com.beltera.mcs.StyleableIds;
import com.beltera.mcs.analytics.AnalyticsTracker;
import com.beltera.mcs.sdk.CardAppBrandingConfiguration;
import com.beltera.mcs.sdk.internal.CardAppBrandingConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.Objects;

/**
 * OndotBrandedButton is a custom implementation of {@link android.widget.Button Button}.
 * <p>
 * Its colors are taken from {@link CardAppBrandingConfigManager CardAppBrandingConfigManager}.
 */

@SuppressLint("AppCompatCustomView")
public class OndotBrandedButton extends Button {

    /**
     * Defaults to false; the three-argument constructor never reads the attribute, so buttons
     * built that way always get the non-primary colors.
     */
    private boolean buttonPrimary = false;

    public OndotBrandedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.OndotBrandedButton);
        setButtonPrimary(a.getBoolean(StyleableIds.OndotBrandedButton_isButtonPrimary, false));
        a.recycle();
        applyBranding();
    }

    private void applyBranding() {

        if (OnDotAppUtils.isBrandingEnabled() && CardAppBrandingConfigManager.getInstance() != null) {

            CardAppBrandingConfiguration mItem = CardAppBrandingConfigManager.getInstance().getBranding();

            // Both cases use the same two branding fields with roles swapped: primary takes the
            // header-image field as background and the footer-text field as text, non-primary the
            // reverse.
            if (isButtonPrimary()) {
                setBackgroundColor(Color.parseColor(Objects.requireNonNull(mItem).getHeaderImage()));
                setTextColor(Color.parseColor(Objects.requireNonNull(mItem).getFooterText()));
            } else {
                setBackgroundColor(Color.parseColor(Objects.requireNonNull(mItem).getFooterText()));
                setTextColor(Color.parseColor(Objects.requireNonNull(mItem).getHeaderImage()));
            }
        }

    }

    public boolean isButtonPrimary() {
        return buttonPrimary;
    }

    @Override
    public boolean performClick() {
        boolean result = super.performClick();
        // Only clicks that super.performClick reports as handled by a listener are tracked.
        if (result)
            AnalyticsTracker.getInstance().trackViewClick(this);
        return result;
    }

    /**
     * Stores the flag only; colors already applied by applyBranding are not recomputed.
     */
    public void setButtonPrimary(boolean buttonPrimary) {
        try {

            this.buttonPrimary = buttonPrimary;
        } catch (OndotBrandedButton$Exception ignored) {
        }

    }

    public OndotBrandedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBranding();
    }
}

/*
 * Button whose text takes the branding primary color when branding is enabled and a configuration
 * manager exists; otherwise the XML text color stays. Both constructors run the same branding
 * step.
 */
package com.beltera.mcs.views.customruntimeviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import com.beltera.mcs.sdk.CardAppBrandingConfiguration;
import com.beltera.mcs.sdk.internal.CardAppBrandingConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.Objects;

@SuppressLint("AppCompatCustomView")
public class OndotBrandedHypherLinksButton extends Button {

    public OndotBrandedHypherLinksButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBranding();
    }

    private void applyBranding() {
        if (OnDotAppUtils.isBrandingEnabled() && CardAppBrandingConfigManager.getInstance() != null) {
            CardAppBrandingConfiguration mItem = CardAppBrandingConfigManager.getInstance().getBranding();
            // Throws if getBranding returns null or the color string cannot be parsed, which
            // aborts construction of the view.
            setTextColor(Color.parseColor(Objects.requireNonNull(mItem).getPrimaryColor()));
        }
    }

    public OndotBrandedHypherLinksButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyBranding();
    }

}

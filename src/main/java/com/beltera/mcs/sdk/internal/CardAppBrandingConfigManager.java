/*
 * Holds the branding chosen at initialization in a static singleton. getInstance returns null
 * until initialize succeeds, and each initialize call replaces the previous instance.
 */
package com.beltera.mcs.sdk.internal;

import android.content.Context;

import com.beltera.mcs.sdk.CardAppBrandingConfiguration;

public class CardAppBrandingConfigManager {

    private static CardAppBrandingConfigManager instance;

    private CardAppBrandingConfiguration branding;

    private CardAppBrandingConfigManager(Context ctx, CardAppBrandingConfiguration branding, CardAppBrandingConfiguration defaultBranding) {
        // The given branding wins; defaultBranding is used only when branding is null.
        this.branding = branding != null ? branding : defaultBranding;
    }

    public static void initialize(Context ctx, CardAppBrandingConfiguration branding, CardAppBrandingConfiguration defaultBranding) {
        try {
            instance = new CardAppBrandingConfigManager(ctx, branding, defaultBranding);
        } catch (Exception e) {
        }
    }

    public static CardAppBrandingConfigManager getInstance() {
        return instance;
    }

    public CardAppBrandingConfiguration getBranding() {
        return this.branding;
    }
}

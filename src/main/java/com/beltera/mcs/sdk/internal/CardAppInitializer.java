/*
 * Passes each part of a CardAppConfiguration to SdkContext and the per-area config managers, and
 * reports whether debug logging is on.
 */
package com.beltera.mcs.sdk.internal;

import android.content.Context;

import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.sdk.CardAppConfiguration;
import com.beltera.mcs.sdk.CardAppSDK;
import com.beltera.mcs.utils.OnDotAppUtils;

public class CardAppInitializer {

    public static void  initialize(Context context, CardAppConfiguration configuration) {
        // Deployment, server and device are always passed on, even when null. User and branding
        // are passed only when present, so a null branding leaves any earlier branding instance in
        // place. A null configuration throws here, since nothing catches it.
        SdkContext.initialize(context, configuration.getDeployment());
        CardAppServerConfigManager.initialize(context, configuration.getServer());
        CardAppDeviceConfigManager.initialize(context, configuration.getDevice());
        if (configuration.getUser() != null) {
            CardAppUserConfigManager.initialize(context, configuration.getUser());
        }
        if (configuration.getBranding() != null) {
            CardAppBrandingConfigManager.initialize(context, configuration.getBranding(), configuration.getDefaultBranding());
        }
    }

    public static boolean isDebugEnabled() {
        boolean result = false;
        try {
            // In SDK mode the flag comes from CardAppSDK; otherwise it comes from a boolean app
            // resource. Any exception yields false.
            if (OnDotAppUtils.isSdkMode()) {
                result = CardAppSDK.isDebugEnabled();
            } else {
                result = MCSApplicationInstance.getAppContext().getResources().getBoolean(BoolResourceIds.app_global_debugLog_enabled);
            }
        } catch (Exception e) {
        }

        return result;
    }
}

/*
 * Applies a user configuration to shared app state. No instance is kept, so the constructor's side
 * effects are all that initialize does.
 */
package com.beltera.mcs.sdk.internal;

import android.content.Context;

import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.CardAppUserConfiguration;
import com.beltera.mcs.utils.OnDotAppUtils;

public class CardAppUserConfigManager {

    private CardAppUserConfigManager(Context ctx, CardAppUserConfiguration userConfiguration) {
       applyConfiguration(ctx, userConfiguration);
    }

    public static void initialize(Context ctx, CardAppUserConfiguration userConfiguration) {
        try {
            new CardAppUserConfigManager(ctx, userConfiguration);
        } catch (Exception e) {
        }
    }

    private void applyConfiguration(Context context, CardAppUserConfiguration userConfiguration) {
        // The logged-in flag is cleared before the new user id and credentials are set. With a
        // null configuration the next line throws and initialize swallows it, but the flag stays
        // cleared.
        OnDotAppUtils.setLoggedIn(context, false);
        HttpHelper.setUserId(userConfiguration.getUserId(), context);
        MCSUserModel.getSharedInstance(
                context
        ).setUniqueSubscriberCredentials(
                userConfiguration.getCredentials()
        );
    }
}

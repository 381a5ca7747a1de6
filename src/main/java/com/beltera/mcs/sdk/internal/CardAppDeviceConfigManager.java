/*
 * Keeps the device configuration in a static singleton and, during construction, stores the device
 * name in private SharedPreferences. initialize creates or replaces the instance, and getInstance
 * returns null before that. The preference file name and key are both decoded at runtime by
 * IntKeyStringDecoder.
 */
package com.beltera.mcs.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.sdk.CardAppDeviceConfiguration;

public class CardAppDeviceConfigManager {

    private CardAppDeviceConfiguration deviceConfiguration;

    private static CardAppDeviceConfigManager instance;

    private CardAppDeviceConfigManager(Context ctx, CardAppDeviceConfiguration deviceConfig) {
        this.deviceConfiguration = deviceConfig;
        // Because persisting runs in the constructor, every initialize writes the name again. A
        // null config still produces an instance; only the write is skipped.
        persistIfPresent(ctx, deviceConfig);
    }

    public static void initialize(Context ctx, CardAppDeviceConfiguration deviceConfig) {
        try {
            instance = new CardAppDeviceConfigManager(ctx, deviceConfig);
        } catch (Exception e) {
        }
    }

    private void persistToPreferences(Context ctx, String deviceName) {

        SharedPreferences prefs =
                ctx.getSharedPreferences(
                        IntKeyStringDecoder.decode(5, ""),
                        Context.MODE_PRIVATE);

        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        prefs
                .edit()
                .putString(IntKeyStringDecoder.decode(-34, ""), deviceName)
                .apply();
    }

    public static CardAppDeviceConfigManager getInstance() {
        return instance;
    }

    private void persistIfPresent(Context ctx, CardAppDeviceConfiguration deviceConfig) {

        if (deviceConfig == null) {
            return;
        }

        // A null or empty name skips the write, so any earlier stored name stays in the
        // preferences.
        if (!TextUtils.isEmpty(deviceConfig.getDeviceName()) ) {
            persistToPreferences(ctx, deviceConfig.getDeviceName());
        }
    }

    public CardAppDeviceConfiguration getDeviceConfiguration() {
        return this.deviceConfiguration;
    }
}

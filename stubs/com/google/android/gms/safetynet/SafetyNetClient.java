package com.google.android.gms.safetynet;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Play services' SafetyNetClient (play-services-safetynet asks Google Play
 * services on a device). It answers as a normal device: Verify Apps is on unless the device's
 * global setting package_verifier_enable says 0.
 */
public final class SafetyNetClient {
    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<SafetyNetApi.VerifyAppsUserResponse> isVerifyAppsEnabled() {
        boolean enabled = Settings.Global.getInt(context.getContentResolver(), "package_verifier_enable", 1) != 0;
        return Tasks.forResult(new SafetyNetApi.VerifyAppsUserResponse(enabled));
    }
}

package com.google.android.gms.safetynet;

/**
 * Stand-in for Google Play services' SafetyNetApi (play-services-safetynet asks Google Play
 * services on a device): only the Verify Apps answer.
 */
public interface SafetyNetApi {
    class VerifyAppsUserResponse {
        private final boolean verifyAppsEnabled;

        VerifyAppsUserResponse(boolean verifyAppsEnabled) {
            this.verifyAppsEnabled = verifyAppsEnabled;
        }

        public boolean isVerifyAppsEnabled() {
            return verifyAppsEnabled;
        }
    }
}

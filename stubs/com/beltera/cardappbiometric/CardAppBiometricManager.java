package com.beltera.cardappbiometric;

import android.content.Context;

/**
 * Stand-in for the manager of the biometric module com.beltera.cardappbiometric, which is not
 * served. It answers like a device with fingerprint hardware and one enrolled fingerprint.
 */
public class CardAppBiometricManager {

    /** The device service needs no state from the context. */
    public CardAppBiometricManager(Context context) {
    }

    public boolean isHardwareDetected() {
        return true;
    }

    public boolean hasEnrolledFingerprints() {
        return true;
    }

    /** Hardware present and a fingerprint enrolled. */
    public boolean canAuthenticate() {
        return isHardwareDetected() && hasEnrolledFingerprints();
    }

    public boolean isBiometricAvailable() {
        return canAuthenticate();
    }

    public boolean isBiometricEnabled() {
        return canAuthenticate();
    }

    public boolean isEnabled() {
        return canAuthenticate();
    }

    /** The enrolled biometric is a fingerprint, not a face. */
    public boolean isFaceBiometric() {
        return false;
    }
}

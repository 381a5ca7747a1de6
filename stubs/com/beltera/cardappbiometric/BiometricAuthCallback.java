package com.beltera.cardappbiometric;

/**
 * Stand-in for the callback of the biometric module com.beltera.cardappbiometric, which is not
 * served: the screen that asks CardAppBiometricManager.authenticate hears the outcome here. A sign-in
 * screen acts on a confirmation in startFingerprintLogin, an unlock screen in finishWithResult; each
 * overrides the one it uses.
 */
public interface BiometricAuthCallback {

    /** The user confirmed a sign-in with the enrolled biometric. */
    default void startFingerprintLogin() {
    }

    /** The user confirmed an unlock with the enrolled biometric. */
    default void finishWithResult() {
    }

    /** The authentication ended without a confirmation. */
    void onBiometricError(int errorCode, CharSequence errString);
}

package com.beltera.cardappbiometric;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the manager of the biometric module com.beltera.cardappbiometric, which is not
 * served. It answers like a device with fingerprint hardware and one enrolled fingerprint, whose
 * owner confirms each prompt. Only a test's own call (setEnrolled, failNextAuthentication) makes it
 * report no enrolled fingerprint or end a prompt with an error.
 */
public class CardAppBiometricManager {

    /** Error of a prompt on a device with no enrolled fingerprint (BiometricPrompt's code). */
    public static final int ERROR_NO_BIOMETRICS = 11;

    private static boolean enrolled = true;
    private static int nextError;
    private static CharSequence nextErrorText;

    /** For tests: whether the device has a fingerprint enrolled (it has, until a test says not). */
    public static void setEnrolled(boolean value) {
        enrolled = value;
    }

    /** For tests: the next prompt ends with this error instead of the user's confirmation. */
    public static void failNextAuthentication(int errorCode, CharSequence errString) {
        nextError = errorCode;
        nextErrorText = errString;
    }

    /** The device service needs no state from the context. */
    public CardAppBiometricManager(Context context) {
    }

    public boolean isHardwareDetected() {
        return true;
    }

    public boolean hasEnrolledFingerprints() {
        return enrolled;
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

    /**
     * Shows the prompt; its outcome reaches the callback on the main thread once the user has
     * answered: a confirmation, or an error.
     */
    public void authenticate(BiometricAuthCallback callback) {
        final boolean none = !canAuthenticate();
        final int error = none ? ERROR_NO_BIOMETRICS : nextError;
        final CharSequence errorText = none ? "No fingerprint enrolled" : nextErrorText;
        nextError = 0;
        nextErrorText = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != 0) {
                callback.onBiometricError(error, errorText);
            } else {
                callback.startFingerprintLogin();
                callback.finishWithResult();
            }
        });
    }
}

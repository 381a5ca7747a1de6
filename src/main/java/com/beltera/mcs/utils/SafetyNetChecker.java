/*
 * Asks the SafetyNet client whether Verify Apps is enabled and reports the answer to a
 * StateListener from the task's completion callback. The attestSafetyNet flag plays no part in the
 * check and is passed on unchanged together with the result.
 */
package com.beltera.mcs.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Task;
import com.beltera.mcs.interfaces.StateListener;

public final class SafetyNetChecker {

    @SuppressLint("NewApi")
    public static void requestAttestation(final Context context, final StateListener listener, boolean attestSafetyNet) {

        try {
            // The listener is called later, when the task completes, not before this method
            // returns.
            SafetyNet.getClient(context).isVerifyAppsEnabled().addOnCompleteListener(task -> handleAttestationResult(listener, attestSafetyNet, task));
        } catch (DeviceSettings$ArrayOutOfBoundsException ignored) {}
    }

    /**
     * Reports true only when the task succeeded with a non-null response whose isVerifyAppsEnabled
     * is true. A failed task or a null result reports false. Because Task is raw, its result is
     * cast.
     */
    public static void handleAttestationResult(StateListener listener, boolean attestSafetyNet, Task task) {
        try {
            if (task.isSuccessful()) {
                SafetyNetApi.VerifyAppsUserResponse result = (SafetyNetApi.VerifyAppsUserResponse) task.getResult();
                if (result != null) {
                    listener.onStateChanged(result.isVerifyAppsEnabled(), attestSafetyNet);
                } else {
                    listener.onStateChanged(false, attestSafetyNet);
                }
            } else {
                listener.onStateChanged(false, attestSafetyNet);
            }
        } catch (DeviceSettings$ArrayOutOfBoundsException ignored) {}
    }
}

package com.beltera.mcs;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows the whole app's lifecycle (ProcessLifecycleOwner) and records in MCSApplicationInstance
 * whether the app is in the foreground, which push routing reads.
 */
public class CardAppLifeCycleOwner implements DefaultLifecycleObserver {

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        MCSApplicationInstance.setAppInForeground(true);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        MCSApplicationInstance.setAppInForeground(false);
    }
}

/*
 * Bridges a Google Play services task completion to GooglePayTokenHelper.notifyTokenStatusLoaded,
 * passing the captured state and the finished task. The counter and results list are held by
 * reference, so listeners built with the same objects share them with each other and with the
 * helper.
 */
package com.beltera.mcs.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.beltera.mcs.interfaces.WalletTokensCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskCompletionListener implements OnCompleteListener {
    /**
     * Not copied, so every listener sharing this instance updates one common count.
     */
    public final AtomicInteger pending;
    public final String packageName;
    public final List entries;
    public final String token;
    public final int requestCode;
    public final List results;
    public final WalletTokensCallback callback;

    public TaskCompletionListener(AtomicInteger pending, String packageName, List entries, String token, int requestCode, List results, WalletTokensCallback callback) {
        this.pending = pending;
        this.packageName = packageName;
        this.entries = entries;
        this.token = token;
        this.requestCode = requestCode;
        this.results = results;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        // The task goes in last so the helper can read its outcome alongside the captured values.
        GooglePayTokenHelper.notifyTokenStatusLoaded(pending, packageName, entries, token, requestCode, results, callback, task);
    }
}

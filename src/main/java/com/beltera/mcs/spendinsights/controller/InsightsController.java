/*
 * Loads the transactions of a month's insight by id on background tasks. It delivers each list to
 * the callback registered under its task id, along with the month and card id. register must run
 * first, because the loads use the context it stores. In-flight tasks are tracked so that
 * cancelAll can stop them delivering.
 */
package com.beltera.mcs.spendinsights.controller;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the stored transactions of a month's insight for the spend tabs registered under a task
 * id; the list goes to onProgress(taskId, list, month, cardId).
 */
public class InsightsController {

    private final SparseArray<ProgressCallback> callbacks = new SparseArray<>();
    /**
     * Tasks still running. Each task removes itself when done, and cancelAll clears the whole
     * list.
     */
    private final List<AsyncTask<?, ?, ?>> tasks = new ArrayList<>();
    private Context context;

    public void register(int taskId, ProgressCallback callback, Context context) {
        this.context = context.getApplicationContext();
        callbacks.put(taskId, callback);
    }

    public void unregister(int taskId, ProgressCallback callback) {
        // Removes the entry only if this exact callback is still registered under the id.
        if (callbacks.get(taskId) == callback) {
            callbacks.remove(taskId);
        }
    }

    public void loadTransactions(final int taskId, List<Long> transactionIds, final int month, final String cardId,
                                 ProgressCallback callback) {
        // Registers or replaces the callback under this task id, so the latest caller gets the
        // result.
        callbacks.put(taskId, callback);
        final List<String> ids = new ArrayList<>();
        // transactionIds must not be null. Ids become strings for the query's selection args, and
        // an empty list yields an empty result with no query.
        for (Long id : transactionIds) {
            ids.add(String.valueOf(id));
        }
        AsyncTask<Void, Void, List<OndotTransaction>> task = new AsyncTask<Void, Void, List<OndotTransaction>>() {
            @Override
            protected List<OndotTransaction> doInBackground(Void... unused) {
                return CardController.loadTransactions(context, ids);
            }

            @Override
            protected void onPostExecute(List<OndotTransaction> transactions) {
                tasks.remove(this);
                ProgressCallback target = callbacks.get(taskId);
                if (target != null) {
                    target.onProgress(taskId, transactions, month, cardId);
                }
            }
        };
        tasks.add(task);
        task.execute();
    }

    public void cancelAll() {
        for (AsyncTask<?, ?, ?> task : tasks) {
            // cancel(false) lets a running query finish, but a cancelled AsyncTask does not run
            // onPostExecute, so no callback receives its list.
            task.cancel(false);
        }
        tasks.clear();
    }
}

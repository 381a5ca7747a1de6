/*
 * Loads transactions on a background task and hands each result to the callback registered under
 * its request code. requestTransactions stores the application context and callback, then starts
 * fetch. pending counts loads started but not yet delivered. Callbacks are looked up only at
 * delivery time, so removing one earlier drops that result. The static loadTransactions is also
 * used by InsightsController.
 */
package com.beltera.mcs.spendinsights.controller;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.beltera.mcs.database.TransactionsProvider;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the stored transactions of the cards, latest first, for the screens that registered for
 * a request code; the list goes to onProgress(requestCode, list, 0, null).
 */
public class CardController {

    private final SparseArray<ProgressCallback> callbacks = new SparseArray<>();
    private Context context;
    /**
     * Incremented by each fetch and decremented in onPostExecute, even when no callback is
     * registered any more.
     */
    private int pending;

    public void requestTransactions(int requestCode, ProgressCallback callback, Context context) {
        // Only the application context is kept, so a background load does not hold on to the
        // calling screen.
        this.context = context.getApplicationContext();
        callbacks.put(requestCode, callback);
        fetch(requestCode);
    }

    /**
     * Uses the context from an earlier requestTransactions call, so that call must have run at
     * least once.
     */
    public void fetch(final int requestCode) {
        pending++;
        new AsyncTask<Void, Void, List<OndotTransaction>>() {
            @Override
            protected List<OndotTransaction> doInBackground(Void... unused) {
                return loadTransactions(context, null);
            }

            @Override
            protected void onPostExecute(List<OndotTransaction> transactions) {
                pending--;
                ProgressCallback callback = callbacks.get(requestCode);
                if (callback != null) {
                    callback.onProgress(requestCode, transactions, 0, null);
                }
            }
        }.execute();
    }

    public boolean isRequestPending() {
        return pending > 0;
    }

    public void removeCallback(int requestCode, ProgressCallback callback) {
        // Removes the entry only if the same callback instance is still registered. A newer
        // registration under the same code is kept.
        if (callbacks.get(requestCode) == callback) {
            callbacks.remove(requestCode);
        }
    }

    /** The stored transactions, all or those with the given ids, latest first. */
    static ArrayList<OndotTransaction> loadTransactions(Context context, List<String> ids) {
        String selection = null;
        String[] args = null;
        // An empty id list returns an empty list without a query. A null list means every row.
        if (ids != null && ids.isEmpty()) {
            return new ArrayList<>();
        }
        if (ids != null) {
            // Builds one placeholder per id. For example, ids [a, b, c] give "transactionId IN (?,
            // ?, ?)" with args {a, b, c}.
            StringBuilder in = new StringBuilder();
            for (int i = 0; i < ids.size(); i++) {
                in.append(i == 0 ? "?" : ", ?");
            }
            selection = "transactionId IN (" + in + ")";
            args = ids.toArray(new String[0]);
        }
        ArrayList<OndotTransaction> transactions = new ArrayList<>(
                CursorRows.read(context, TransactionsProvider.CONTENT_URI, selection, args, OndotTransaction.class));
        // Sorts descending by transDate, so the latest transaction comes first.
        Collections.sort(transactions, (first, second) -> Long.compare(second.getTransDate(), first.getTransDate()));
        return transactions;
    }
}

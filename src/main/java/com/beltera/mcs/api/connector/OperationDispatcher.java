/*
 * Routes a named database operation to its AsyncTask. dispatch compares the operation string with
 * a series of decoded keys and starts the task of the first match on the given context. Each task
 * gets the operation name, the columns and the listener; only the insert and query tasks also get
 * the query params. Results reach the listener through the task, so dispatch itself always returns
 * null. runOperation skips the lookup and always starts a DatabaseDeleteTask.
 */
package com.beltera.mcs.api.connector;

import android.content.Context;
import android.os.AsyncTask;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.operation.DatabaseDeleteTask;
import com.beltera.mcs.database.operation.DatabaseInsertTask;
import com.beltera.mcs.database.operation.DatabaseLoadTask;
import com.beltera.mcs.database.operation.DatabaseQueryTask;
import com.beltera.mcs.database.operation.DatabaseReadTask;
import com.beltera.mcs.database.operation.DatabaseRemoveTask;
import com.beltera.mcs.database.operation.DatabaseSyncTask;
import com.beltera.mcs.database.operation.DatabaseUpdateTask;
import com.beltera.mcs.database.operation.FraudTransactionSync;
import com.beltera.mcs.database.operation.MerchantCacheSyncTask;
import com.beltera.mcs.database.operation.SubscriberListUpdate;
import com.beltera.mcs.database.operation.SubscriberSummaryUpdate;
import com.beltera.mcs.database.operation.TransactionSyncTask;
import com.beltera.mcs.spendinsights.database.SpendInsightsTask;

import java.util.Map;

public class OperationDispatcher {
    /**
     * Created on first use by getInstance. The class declares no constructor, so direct
     * construction is also possible; it holds no fields, so any instance behaves the same.
     */
    private static OperationDispatcher instance = null;

    public static OperationDispatcher getInstance() {
        if (instance == null) {
            instance = new OperationDispatcher();
        }
        return instance;
    }

    // Runs the first task whose operation key matches; only one branch executes
    public String dispatch(Context appContext, Map<String, Object> queryParams, Map<String, Object> columns, String operation, ConnectorCallback listener) {

        // Matching uses equals on the decoded key, so a null operation matches nothing. A null or
        // unknown operation falls through every branch, and then no task starts and the listener
        // is never called.
        if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 23) : "").equals(operation)) {
            // Insert and query are the only tasks built with queryParams as well as columns.
            AsyncTask<Context, Integer, String> asyncTask = new DatabaseInsertTask(operation, queryParams, columns, listener);
            // Integer.parseInt("0") is 0, so this always allocates a one-element array holding the
            // context, which the task receives through execute.
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            // AsyncTask.execute is meant to be called on the main thread, and a task instance can
            // execute only once, so each dispatch builds a new task. With the default serial
            // executor, tasks run one at a time, so a long task delays those dispatched after it.
            asyncTask.execute(contexts);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 68) : "").equals(operation)) {
            AsyncTask<Context, Integer, String> asyncTask = new DatabaseQueryTask(operation, queryParams, columns, listener);
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            asyncTask.execute(contexts);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 1147) : "").equals(operation)) {
            // From here on each task is built only from the operation name, columns and listener;
            // queryParams is not passed.
            AsyncTask<Context, Integer, String> asyncTask = new SubscriberSummaryUpdate(operation, columns, listener);
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            asyncTask.execute(contexts);
        } else if (XorStringDecoder.decode("", (Integer.parseInt("0") != 0) ? 1 : 187).equals(operation)) {
            AsyncTask<Context, Integer, String> asyncTask = new TransactionSyncTask(operation, columns, listener);
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            asyncTask.execute(contexts);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 91) : "").equals(operation)) {
            AsyncTask<Context, Integer, String> asyncTask = new DatabaseReadTask(operation, columns, listener);
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            asyncTask.execute(contexts);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 99) : "").equals(operation)) {
            AsyncTask<Context, Integer, String> asyncTask = new DatabaseSyncTask(operation, columns, listener);
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            asyncTask.execute(contexts);
        } else if (XorStringDecoder.decode("", (Integer.parseInt("0") != 0) ? 1 : 559).equals(operation)) {
            AsyncTask<Context, Integer, String> asyncTask = new SubscriberListUpdate(operation, columns, listener);
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            asyncTask.execute(contexts);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(operation)) {
            AsyncTask<Context, Integer, String> asyncTask = new DatabaseUpdateTask(operation, columns, listener);
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            asyncTask.execute(contexts);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(operation)) {
            AsyncTask<Context, Integer, String> asyncTask = new DatabaseRemoveTask(operation, columns, listener);
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            asyncTask.execute(contexts);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 481) : "").equals(operation)) {
            AsyncTask<Context, Integer, String> asyncTask = new FraudTransactionSync(operation, columns, listener);
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            asyncTask.execute(contexts);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 107) : "").equals(operation)) {
            AsyncTask<Context, Integer, String> asyncTask = new SpendInsightsTask(operation, columns, listener);
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            asyncTask.execute(contexts);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(operation)) {
            AsyncTask<Context, Integer, String> asyncTask = new MerchantCacheSyncTask(operation, columns, listener);
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            asyncTask.execute(contexts);
        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(operation)) {
            AsyncTask<Context, Integer, String> asyncTask = new DatabaseLoadTask(operation, columns, listener);
            Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
            contexts[0] = appContext;
            asyncTask.execute(contexts);
        }


        // Nothing is produced synchronously; callers must take the result from the listener.
        return null;
    }

    /**
     * Starts a DatabaseDeleteTask with only the operation name and the listener, with no column
     * data. The listener is typed as Object here, unlike in dispatch, and is passed straight to
     * the task.
     */
    public void runOperation(Context appContext, String operation, Object listener) {

        AsyncTask<Context, Integer, String> asyncTask = new DatabaseDeleteTask(operation, listener);
        Context[] contexts = (Integer.parseInt("0") != 0) ? null : new Context[1];
        contexts[0] = appContext;
        asyncTask.execute(contexts);
    }


}

/*
 * Applies a server response, held in the params map, to locally stored fraud records on a
 * background thread. doInBackground calls runOperation, which runs syncRecords with the first
 * Context and then the inherited runOperation. If params holds a nested map whose entry parses to
 * the integer 2, syncRecords only sends a package-restricted, permission-protected broadcast.
 * Otherwise it turns each non-empty map in a list from params into a ContentValues row tagged with
 * the current subscriber credentials and a timestamp. It may first delete one stored transaction
 * and then bulk-inserts all rows through FraudTransactionsProvider.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.api.connector.ConnectorCallback;
import com.beltera.mcs.database.FraudTransactionsProvider;
import com.beltera.mcs.model.MCSUserModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FraudTransactionSync extends ConnectorAsyncTask {

    /**
     * Fills the fields inherited from ConnectorAsyncTask with the request key, the response
     * parameters and the callback.
     */
    public FraudTransactionSync(String requestKey, Map<String, Object> params, ConnectorCallback callback)
    {
        this.params = params;
        this.connector = callback;
        this.requestTag = requestKey;
    }

    private void syncRecords(Context context)
    {
        // This branch writes no rows; a nested value whose string is not an integer throws
        // NumberFormatException here.
        if(this.params != null && this.params.containsKey(IntKeyStringDecoder.decode(125, "")) && Integer.parseInt(((Map) this.params.get(IntKeyStringDecoder.decode(195, ""))).get(IntKeyStringDecoder.decode(3, "")).toString()) == 2)
        {
            Intent refreshRequestIntent = new Intent(IntKeyStringDecoder.decode(-36, ""));

            if(Integer.parseInt("0") == 0) {
                // setPackage limits delivery to receivers inside this app.
                refreshRequestIntent.setPackage(context.getPackageName());
            }

            // we are sending a broadcast to the same package in context however its for receipt by a receiver
            context.sendBroadcast(refreshRequestIntent, context.getPackageName()+IntKeyStringDecoder.decode(-14, ""));
        } else if (this.params == null) {
            return;
        } else if(this.params != null) {
            // A null list leaves the method without any database work.
            List<Object> fraudUpdatesList = (List<Object>) this.params.get(IntKeyStringDecoder.decode(Integer.parseInt("0") != 0 ? 1 : 689, ""));
            if (fraudUpdatesList != null)
            {
                List<ContentValues> fraudUpdatesValues = new ArrayList<>();
                // Overwritten by each update that carries an id, so after the loop it holds the id
                // from the last such update.
                String txId = null;

                for(Object obj : fraudUpdatesList) {
                    Map fraudUpdate = ((Map) obj);
                    // Null or empty maps add no row.
                    if (fraudUpdate != null && fraudUpdate.entrySet().iterator().hasNext()) {
                        ContentValues updateData = new ContentValues();

                        if(Integer.parseInt("0") == 0) {
                            // Every row carries the subscriber credentials, the same value the
                            // later query filters on.
                            updateData.put(IntKeyStringDecoder.decode(1155, ""), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                        }

                        if (fraudUpdate.get(IntKeyStringDecoder.decode(99, "")) != null) {
                            // Optional fields are copied only when their guard value is non-null
                            // and are stored as strings via toString.
                            updateData.put(IntKeyStringDecoder.decode(112, ""), fraudUpdate.get(IntKeyStringDecoder.decode(65, "")).toString());

                            txId = fraudUpdate.get(IntKeyStringDecoder.decode(4, "")).toString();
                        }

                        if (fraudUpdate.containsKey(IntKeyStringDecoder.decode(969, "")) && fraudUpdate.get(IntKeyStringDecoder.decode(62, "")) != null) {
                            updateData.put(IntKeyStringDecoder.decode(7, ""), fraudUpdate.get(IntKeyStringDecoder.decode(6, "")).toString());
                        }

                        if (fraudUpdate.get(IntKeyStringDecoder.decode(-34, "")) != null) {
                            updateData.put(IntKeyStringDecoder.decode(95, ""), fraudUpdate.get(IntKeyStringDecoder.decode(343, "")).toString());
                        }

                        if (fraudUpdate.get(IntKeyStringDecoder.decode(51, "")) != null) {
                            updateData.put(IntKeyStringDecoder.decode(675, ""), fraudUpdate.get(IntKeyStringDecoder.decode(3, "")).toString());
                        }

                        if (fraudUpdate.get(IntKeyStringDecoder.decode(46, "")) != null) {
                            updateData.put(IntKeyStringDecoder.decode(123, "") , fraudUpdate.get(IntKeyStringDecoder.decode(29, "")).toString());
                        }

                        if (fraudUpdate.get(IntKeyStringDecoder.decode(6, "")) != null) {
                            // The list is wrapped in a one-entry map and serialized by
                            // json-simple, so a two-element list becomes a JSON object whose
                            // single member is a two-element array; a value that is not an
                            // ArrayList throws ClassCastException.
                            List<Object> txValues = (ArrayList<Object>) fraudUpdate.get(IntKeyStringDecoder.decode(99, ""));
                            Map<String, Object> txArrayObjects = new HashMap<>();

                            txArrayObjects.put(IntKeyStringDecoder.decode(627, ""), txValues);
                            String txJsonString = org.json.simple.JSONObject.toJSONString(txArrayObjects);
                            updateData.put(IntKeyStringDecoder.decode(-33, ""), txJsonString);
                        }

                        if (fraudUpdate.get(IntKeyStringDecoder.decode(2, "")) != null) {
                            updateData.put(IntKeyStringDecoder.decode(4, ""), fraudUpdate.get(IntKeyStringDecoder.decode(6, "")).toString());
                        }

                        if (fraudUpdate.get(IntKeyStringDecoder.decode(112, "")) != null) {
                            updateData.put(IntKeyStringDecoder.decode(165, ""), fraudUpdate.get(IntKeyStringDecoder.decode(129, "")).toString());
                        }

                        if (fraudUpdate.get(IntKeyStringDecoder.decode(3, "")) != null) {
                            List<Object> txValues = (ArrayList<Object>) fraudUpdate.get(IntKeyStringDecoder.decode(437, ""));
                            Map<String, Object> txArrayObjects = new HashMap<>();

                            txArrayObjects.put(IntKeyStringDecoder.decode(-42, ""), txValues);
                            String txJsonString = org.json.simple.JSONObject.toJSONString(txArrayObjects);

                            updateData.put(IntKeyStringDecoder.decode(97, ""), txJsonString);
                        }

                        if (fraudUpdate.get(IntKeyStringDecoder.decode(6, "")) != null) {
                            updateData.put(IntKeyStringDecoder.decode(98, ""), fraudUpdate.get(IntKeyStringDecoder.decode(14, "")).toString());
                        }

                        // Milliseconds since the epoch, set on every row.
                        updateData.put(IntKeyStringDecoder.decode(605, ""), new Date().getTime());

                        fraudUpdatesValues.add(updateData);
                    }
                }

                ContentResolver resolver = context.getContentResolver();
                Uri providerUri = Integer.parseInt("0") != 0 ? null : FraudTransactionsProvider.CONTENT_URI;

                // The projection has one column; the selection's placeholder is filled from
                // whereValues.
                String[] whereFields = new String[1];
                whereFields[0] = IntKeyStringDecoder.decode(143, "");

                // Only sync transactions belonging to the current subscriber
                String query = IntKeyStringDecoder.decode(3, "");

                String[] whereValues = new String[1];
                whereValues[0] = MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials();

                // The resolver may return null, which both later checks allow for.
                Cursor fraudTransactionsCursor = resolver.query(providerUri, whereFields, query, whereValues, null);
                ContentValues[] valuesToInsert = null;

                // Deletion runs only when the subscriber already has more stored rows than this
                // batch holds, e.g. 5 stored and 3 updates; with 3 stored and 3 updates nothing is
                // deleted.
                if (fraudTransactionsCursor != null && fraudTransactionsCursor.getCount() > fraudUpdatesValues.size())
                {
                    Uri transactionUri = null;
                    if (txId != null) {
                        // The id is appended to the content URI string with no separator added.
                        transactionUri = Uri.parse(FraudTransactionsProvider.CONTENT_URI + "" + txId);
                    }

                    if (transactionUri != null)
                    {
                        resolver = context.getContentResolver();
                        resolver.delete(transactionUri, null, null);
                    }
                }

                if (fraudTransactionsCursor != null) {
                    // Closed only after getCount has been read above.
                    fraudTransactionsCursor.close();
                }

                // bulkInsert runs only if at least one row was built; toArray fills the presized
                // array.
                if (!fraudUpdatesValues.isEmpty()) {
                    valuesToInsert = Integer.parseInt("0") != 0 ? null : new ContentValues[fraudUpdatesValues.size()];
                    resolver = Integer.parseInt("0") != 0 ? null : context.getContentResolver();
                    resolver.bulkInsert(FraudTransactionsProvider.CONTENT_URI, fraudUpdatesValues.toArray(valuesToInsert));
                }
            }
        }
    }
    @Override
    protected String runOperation(Context... params) {
        try {
            // params must hold at least one Context, or params[0] throws
            // ArrayIndexOutOfBoundsException; records are written before the inherited operation
            // runs.
            syncRecords(params[0]);
            return super.runOperation(params);
        } catch (FraudTransactionListOperation$Exception e) {
        }
        // Reached only when the caught exception is thrown, so the task result is null.
        return null;
    }

    @Override
    protected String doInBackground(Context... params) {
        try {
            // Runs on the AsyncTask background thread, keeping database and broadcast work off the
            // main thread.
            return runOperation((Context[]) params);
        } catch (FraudTransactionListOperation$Exception e) {
        }
        return null;
    }
}

/*
 * Stores the per-program entries of a connector summary response in the SubscribersSummary
 * provider, then defers to the parent runOperation. Nothing is stored unless the status parses to
 * 0. Each entry in each summary group's program list becomes one row, tagged with the shared
 * MCSUserModel's unique subscriber credentials and an insert timestamp.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.SubscribersSummary;
import com.beltera.mcs.api.connector.ConnectorCallback;
import com.beltera.mcs.model.MCSUserModel;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class SubscriberSummaryUpdate extends ConnectorAsyncTask {

    public SubscriberSummaryUpdate (String requestTag,
            Map<String,Object> params,
            ConnectorCallback connector) {
        // The constructor fills the inherited fields that insertSummaryData reads from params.
        super();

        this.params       = params;
        this.connector    = connector;
        this.requestTag   = requestTag;
    }


    @Override
    protected String runOperation(Context... args) {
        try {
            // The insert runs before super.runOperation, so the rows exist when the parent step
            // executes.
            insertSummaryData(args[0]);
            return super.runOperation(args);
        } catch (SubscriberSummaryOperation$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * The outer loop walks the summary groups and the inner loop walks each group's program list.
     */
    private void insertSummaryData(Context context) {
        // Stays -1 when the status key is missing, which blocks any insert.
        int Status = -1;

        ContentValues Values = new ContentValues();

        if(params != null) {
            if(params.containsKey(XorStringDecoder.decode("", 179))) {
                // Uses Integer.parseInt directly, so non-numeric status text throws
                // NumberFormatException instead of becoming -1.
                Status = Integer.parseInt(((Map) params.get(XorStringDecoder.decode("", -5))) .get(XorStringDecoder.decode("", 34)) .toString());
            }


            // Only a response with status 0 is stored
            if(Status != 0) {
                return;
            }

            List Programs = ((List) params.get(XorStringDecoder.decode("", 29 * 53)));

            if(!Programs.isEmpty()) {
                for(Object objSummary : Programs) {
                    Map ProgramSummary = (Map) objSummary;

                    // A null group ends the method, unlike a missing or empty program list, which
                    // only skips that group.
                    if(ProgramSummary == null) {
                        return;
                    }

                    List ProgramList;

                    if(ProgramSummary.containsKey(XorStringDecoder.decode("", -30)) && ProgramSummary.get(XorStringDecoder.decode("", -30)) != null) {
                        ProgramList = (List) ProgramSummary.get(XorStringDecoder.decode("", -30));

                        if(ProgramList == null || ProgramList.isEmpty()) {
                            continue;
                        }

                        for(Object objProgramData : ProgramList) {
                            Map ProgramData = (Map) objProgramData;
                            // Cleared for every program entry so that optional columns do not
                            // carry over between rows.
                            Values.clear();

                            // The credentials are read from the shared model for each row, so
                            // every row is tagged with the current subscriber.
                            Values.put(XorStringDecoder.decode("", -73), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());

                            if(ProgramData.get(XorStringDecoder.decode("", -4)) != null) {
                                Values.put(XorStringDecoder.decode("", 57), ProgramData.get(XorStringDecoder.decode("", 3)).toString());
                            }

                            if(ProgramData.get(XorStringDecoder.decode("", 5)) != null) {
                                Values.put(XorStringDecoder.decode("", -117), ProgramData.get(XorStringDecoder.decode("", 1525)).toString());
                            }

                            if(ProgramData.get(XorStringDecoder.decode("", 16)) != null) {
                                Values.put(XorStringDecoder.decode("", 68), ProgramData.get(XorStringDecoder.decode("", 495)).toString());
                            }

                            if(ProgramData.get(XorStringDecoder.decode("", 102)) != null) {
                                Values.put(XorStringDecoder.decode("", 6), ProgramData.get(XorStringDecoder.decode("", 78)).toString());
                            }

                            // Insert time in milliseconds, taken per row.
                            Values.put(XorStringDecoder.decode("", -54), (new Date()).getTime());
                            ContentResolver contentResolver = context.getContentResolver();
                            contentResolver.insert(SubscribersSummary.CONTENT_URI, Values);
                        }
                    }
                }
            }
        }
    }

    /**
     * Like runOperation, it returns null when SubscriberSummaryOperation$ArrayOutOfBoundsException
     * is thrown.
     */
    @Override
    protected String doInBackground(Context... args) {
        try {
            return runOperation((Context[]) args);
        } catch (SubscriberSummaryOperation$ArrayOutOfBoundsException e) {
            return null;
        }
    }
}

package com.beltera.mcs.database.operation;

import com.beltera.mcs.api.connector.ConnectorCallback;

import java.util.Map;

/**
 * Makes the tables hold what the server answered: deletes the subscriber's rows of the tables the
 * answer writes, then inserts the answer's rows.
 */
public class DatabaseSyncTask extends DatabaseTask {

    public DatabaseSyncTask(String requestTag, Map<String, Object> params, ConnectorCallback connector) {
        super(Mode.REPLACE_ALL, requestTag, null, params, connector);
    }
}

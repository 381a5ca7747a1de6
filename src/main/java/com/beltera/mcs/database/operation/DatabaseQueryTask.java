package com.beltera.mcs.database.operation;

import com.beltera.mcs.api.connector.ConnectorCallback;

import java.util.Map;

/**
 * Replaces the rows that a request asked for: deletes the stored rows that match the request's
 * parameters, then inserts the rows of the server answer.
 */
public class DatabaseQueryTask extends DatabaseTask {

    public DatabaseQueryTask(String requestTag, Map<String, Object> queryParams, Map<String, Object> params, ConnectorCallback connector) {
        super(Mode.REPLACE_QUERIED, requestTag, queryParams, params, connector);
    }
}

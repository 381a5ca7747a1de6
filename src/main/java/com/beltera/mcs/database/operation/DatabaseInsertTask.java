package com.beltera.mcs.database.operation;

import com.beltera.mcs.api.connector.ConnectorCallback;

import java.util.Map;

/**
 * Inserts the rows of a server answer, each completed with the request's parameters that name
 * columns of its table (the card a list of accounts was asked for); a row with the key of a stored row
 * replaces it.
 */
public class DatabaseInsertTask extends DatabaseTask {

    public DatabaseInsertTask(String requestTag, Map<String, Object> queryParams, Map<String, Object> params, ConnectorCallback connector) {
        super(Mode.UPSERT, requestTag, queryParams, params, connector);
    }
}

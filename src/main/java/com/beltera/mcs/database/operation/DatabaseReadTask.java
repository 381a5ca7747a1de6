package com.beltera.mcs.database.operation;

import com.beltera.mcs.api.connector.ConnectorCallback;

import java.util.Map;

/**
 * Stores the rows read from a server answer; a row with the key of a stored row replaces it.
 */
public class DatabaseReadTask extends DatabaseTask {

    public DatabaseReadTask(String requestTag, Map<String, Object> params, ConnectorCallback connector) {
        super(Mode.UPSERT, requestTag, null, params, connector);
    }
}

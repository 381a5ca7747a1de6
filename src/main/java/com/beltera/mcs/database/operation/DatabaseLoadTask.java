package com.beltera.mcs.database.operation;

import com.beltera.mcs.api.connector.ConnectorCallback;

import java.util.Map;

/**
 * Loads the rows of a server answer into the tables; a row with the key of a stored row replaces it.
 */
public class DatabaseLoadTask extends DatabaseTask {

    public DatabaseLoadTask(String requestTag, Map<String, Object> params, ConnectorCallback connector) {
        super(Mode.UPSERT, requestTag, null, params, connector);
    }
}

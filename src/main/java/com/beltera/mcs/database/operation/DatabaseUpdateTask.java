package com.beltera.mcs.database.operation;

import com.beltera.mcs.api.connector.ConnectorCallback;

import java.util.Map;

/**
 * Changes the stored rows that have the keys of the rows of a server answer.
 */
public class DatabaseUpdateTask extends DatabaseTask {

    public DatabaseUpdateTask(String requestTag, Map<String, Object> params, ConnectorCallback connector) {
        super(Mode.UPDATE, requestTag, null, params, connector);
    }
}

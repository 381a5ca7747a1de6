package com.beltera.mcs.database.operation;

import com.beltera.mcs.api.connector.ConnectorCallback;

import java.util.Map;

/**
 * Deletes the stored rows that have the keys of the rows of a server answer.
 */
public class DatabaseRemoveTask extends DatabaseTask {

    public DatabaseRemoveTask(String requestTag, Map<String, Object> params, ConnectorCallback connector) {
        super(Mode.REMOVE, requestTag, null, params, connector);
    }
}

package com.beltera.mcs.spendinsights.database;

import com.beltera.mcs.api.connector.ConnectorCallback;
import com.beltera.mcs.database.operation.DatabaseTask;

import java.util.Map;

/**
 * Stores the monthly spend insights of a server answer (table MONTHLY_INSIGHTS); an answer's row
 * goes to the table whose columns it matches.
 */
public class SpendInsightsTask extends DatabaseTask {

    public SpendInsightsTask(String requestTag, Map<String, Object> params, ConnectorCallback connector) {
        super(Mode.UPSERT, requestTag, null, params, connector);
    }
}

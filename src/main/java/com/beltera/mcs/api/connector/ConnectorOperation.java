package com.beltera.mcs.api.connector;

import android.content.Context;

/**
 * One request as a connector carries it out.
 */
public interface ConnectorOperation {

    void execute(Context context, ConnectorCallback callback);
}

package com.beltera.mcs.api.connector;

import android.content.Context;

import com.beltera.mcs.interfaces.MessageListener;

/**
 * Defining connector actions
 */
interface ConnectorAction {
    /**
     * Running connector
     * */
    void run(Context context, MessageListener listener);
}

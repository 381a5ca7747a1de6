/*
 * Callback for messages on a topic and for changes to keyed values.
 */
package com.beltera.mcs.interfaces;

public interface MessageListener {

    void onMessage(String topic, String message);

    void onValueChanged(String key, Object value);
}

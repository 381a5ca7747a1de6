package com.beltera.mcs.dynamicworkflow.data.model.statemachine;

import java.io.Serializable;
import java.util.Map;

/**
 * The state machine's answer to a submitted state: whether the operation is done, the state that
 * follows (id and parameter values by parameter id) and the operation's final status.
 */
public class StateMachineResponseData implements Serializable {
    private boolean operationCompleted;
    private int nextStateId;
    private String finalStatus;
    private Map<String, Object> nextStateParams;

    public boolean isOperationCompleted() {
        return operationCompleted;
    }

    public int getNextStateId() {
        return nextStateId;
    }

    public String getFinalStatus() {
        return finalStatus;
    }

    public Map<String, Object> getNextStateParams() {
        return nextStateParams;
    }
}

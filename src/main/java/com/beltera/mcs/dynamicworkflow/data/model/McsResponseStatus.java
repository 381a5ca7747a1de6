package com.beltera.mcs.dynamicworkflow.data.model;

import java.io.Serializable;

/** Status of a workflow answer: code 0 is success. */
public class McsResponseStatus implements Serializable {
    private int responseCode;
    private String responseMessage;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}

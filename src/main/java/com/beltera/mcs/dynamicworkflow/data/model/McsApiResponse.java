package com.beltera.mcs.dynamicworkflow.data.model;

import java.io.Serializable;
import java.util.List;

/** A workflow answer: its status and its data entries, each read as T. */
public class McsApiResponse<T> implements Serializable {
    private McsResponseStatus responseStatus;
    private List<T> responseDataList;

    public McsResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public List<T> getResponseDataList() {
        return responseDataList;
    }
}

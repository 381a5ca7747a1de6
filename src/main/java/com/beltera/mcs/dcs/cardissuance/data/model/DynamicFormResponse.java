package com.beltera.mcs.dcs.cardissuance.data.model;

/** The pages of an application form. */
public class DynamicFormResponse extends BaseDcsResponse {
    private Content[] responseDataList;

    public Content[] getResponseDataList() {
        return responseDataList;
    }

    public static class Content {
    }
}

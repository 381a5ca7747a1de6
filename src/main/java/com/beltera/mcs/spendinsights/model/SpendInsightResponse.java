/*
 * Top-level wrapper carrying a list of response data entries.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/** The spend insights as the screens receive them. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpendInsightResponse {

    /**
     * Null until set; InsightsLoadTask sets an immutable one-entry list, so callers must not add
     * to it.
     */
    private List<SpendInsightsResponseDataList> responseDataList;

    public List<SpendInsightsResponseDataList> getResponseDataList() {
        return responseDataList;
    }

    public void setResponseDataList(List<SpendInsightsResponseDataList> responseDataList) {
        this.responseDataList = responseDataList;
    }
}

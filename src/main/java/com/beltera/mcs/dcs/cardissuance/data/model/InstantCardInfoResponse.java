package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.List;

/** The instantly issued digital card and how it is issued. */
public class InstantCardInfoResponse extends BaseDcsResponse {
    private List<ResponseDataList> responseDataList;

    public List<ResponseDataList> getResponseDataList() {
        return responseDataList;
    }

    public static class ResponseDataList {
        private String cardIssuancePolicy;

        public String getCardIssuancePolicy() {
            return cardIssuancePolicy;
        }
    }
}

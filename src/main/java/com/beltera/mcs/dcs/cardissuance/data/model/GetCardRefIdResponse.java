package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.List;

/** The reference of the issued card, for adding it to a wallet. */
public class GetCardRefIdResponse extends BaseDcsResponse {
    private List<Content> responseDataList;

    public List<Content> getResponseDataList() {
        return responseDataList;
    }

    public static class Content {
        private String cardReferenceId;

        public String getCardReferenceId() {
            return cardReferenceId;
        }
    }
}

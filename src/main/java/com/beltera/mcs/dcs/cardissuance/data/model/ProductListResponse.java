package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.List;

/** The card products the applicant can choose from. */
public class ProductListResponse extends BaseDcsResponse {
    private List<Card> responseDataList;

    public List<Card> getResponseDataList() {
        return responseDataList;
    }

    public static class Card {
        private String name;
        /** The card's front image, Base64-encoded. */
        private String encodedImage;

        public String getName() {
            return name;
        }

        public String getEncodedImage() {
            return encodedImage;
        }
    }
}

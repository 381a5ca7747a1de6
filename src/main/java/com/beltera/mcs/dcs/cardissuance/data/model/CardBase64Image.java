package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.List;

/** The card products on show, shared by the card-choice pages. */
public class CardBase64Image {
    private static CardBase64Image instance;
    private List<ProductListResponse.Card> card;

    public static synchronized CardBase64Image getInstance() {
        if (instance == null) {
            instance = new CardBase64Image();
        }
        return instance;
    }

    public List<ProductListResponse.Card> getCard() {
        return card;
    }
}

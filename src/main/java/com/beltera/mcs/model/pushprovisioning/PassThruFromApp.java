package com.beltera.mcs.model.pushprovisioning;

/** A wallet pass-through payload: its kind, the wallet part and the card data part (written with Gson). */
public class PassThruFromApp {

    private final String type;
    private final String wallet;
    private final String cardData;

    public PassThruFromApp(String type, String wallet, String cardData) {
        this.type = type;
        this.wallet = wallet;
        this.cardData = cardData;
    }
}

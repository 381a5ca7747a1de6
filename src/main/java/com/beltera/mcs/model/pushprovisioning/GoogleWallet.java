package com.beltera.mcs.model.pushprovisioning;

/** The card a Google wallet push-provisioning payload names (written with Gson). */
public class GoogleWallet {

    private final String panExp;
    private final String cardId;

    public GoogleWallet(String panExp, String cardId) {
        this.panExp = panExp;
        this.cardId = cardId;
    }
}

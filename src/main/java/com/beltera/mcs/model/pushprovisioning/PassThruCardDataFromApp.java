package com.beltera.mcs.model.pushprovisioning;

/** The card data part of a wallet pass-through payload (written with Gson). */
public class PassThruCardDataFromApp {

    private final String provToken;
    private final String clientId;
    private final String issuerToken;

    public PassThruCardDataFromApp(String provToken, String clientId, String issuerToken) {
        this.provToken = provToken;
        this.clientId = clientId;
        this.issuerToken = issuerToken;
    }
}

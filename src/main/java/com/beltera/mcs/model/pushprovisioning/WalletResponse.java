package com.beltera.mcs.model.pushprovisioning;

/** A wallet's answer (read with Gson): the part meant for the wallet SDK, base64-encoded. */
public class WalletResponse {

    private String forWalletSdk;

    public String getForWalletSdk() {
        return forWalletSdk;
    }
}

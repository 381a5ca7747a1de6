/*
 * Request body describing how adding the issued card to a wallet ended. Callers fill it through
 * setters and it is turned into JSON, so each field name is its key. It has no getters, so only
 * that serialisation reads the values.
 */
package com.beltera.mcs.dcs.cardissuance.data.model;

/** The outcome of adding the issued card to a wallet, sent to the server as JSON. */
public class PushProvisioningSendResultRequest {
    private String resultCode;
    private String results;
    private String userWalletId;
    private String walletType;
    /**
     * Sent under the key provisioningTkn exactly as spelled here, because the field name is the
     * JSON key.
     */
    private String provisioningTkn;
    private String paymentNetworkType;

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public void setUserWalletId(String userWalletId) {
        this.userWalletId = userWalletId;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }

    public void setProvisioningTkn(String provisioningTkn) {
        this.provisioningTkn = provisioningTkn;
    }

    public void setPaymentNetworkType(String paymentNetworkType) {
        this.paymentNetworkType = paymentNetworkType;
    }
}

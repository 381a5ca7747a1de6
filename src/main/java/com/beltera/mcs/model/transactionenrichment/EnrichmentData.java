package com.beltera.mcs.model.transactionenrichment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** What the server adds to a transaction about its merchant. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnrichmentData {

    private MerchantData merchant;

    public MerchantData getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantData merchant) {
        this.merchant = merchant;
    }
}

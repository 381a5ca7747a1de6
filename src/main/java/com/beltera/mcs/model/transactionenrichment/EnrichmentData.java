package com.beltera.mcs.model.transactionenrichment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** What the server adds to a transaction about its merchant (Gson or Jackson reads it by field names). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnrichmentData {

    private MerchantData merchant;
    private String terminalId;

    public MerchantData getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantData merchant) {
        this.merchant = merchant;
    }

    public String getTerminalId() {
        return terminalId;
    }
}

package com.beltera.mcs.model.transactionenrichment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** A transaction's merchant as the enrichment names it. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MerchantData {

    private String name;
    private String logoURL;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }
}

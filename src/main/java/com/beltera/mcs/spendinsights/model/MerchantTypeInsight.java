/*
 * Pairs a merchant type code with its Insights, both read from JSON, and carries three display
 * fields that are kept out of JSON and filled later by CardIdParser.getMerchantTypeInsights.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A month's spend at one merchant type (category); name and colours are filled in for display.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MerchantTypeInsight {

    /**
     * CardIdParser keeps only the letters of this code and matches them by prefix to pick a colour
     * and icon; a code that matches nothing falls to the last category.
     */
    private String typeCode;
    private Insights insights;
    @JsonIgnore
    private String merchantName;
    @JsonIgnore
    private int merchantColor;
    @JsonIgnore
    private int merchantSecondaryColor;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public Insights getInsights() {
        return insights;
    }

    public void setInsights(Insights insights) {
        this.insights = insights;
    }

    @JsonIgnore
    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    @JsonIgnore
    public int getMerchantColor() {
        return merchantColor;
    }

    public void setMerchantColor(int merchantColor) {
        this.merchantColor = merchantColor;
    }

    @JsonIgnore
    public int getMerchantSecondaryColor() {
        return merchantSecondaryColor;
    }

    public void setMerchantSecondaryColor(int merchantSecondaryColor) {
        this.merchantSecondaryColor = merchantSecondaryColor;
    }
}

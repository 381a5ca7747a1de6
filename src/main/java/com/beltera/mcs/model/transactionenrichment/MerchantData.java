/*
 * Describes a merchant with text fields plus a nested address and opening hours. It is filled by
 * reading fields by name, and unknown properties are ignored. Only the name and the logo URL can
 * be changed afterwards, through setters.
 */
package com.beltera.mcs.model.transactionenrichment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** A transaction's merchant as the enrichment names it: contact, address, opening hours, logo. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MerchantData {

    private String name;
    private String logoURL;
    private String phone;
    private String email;
    private String url;
    /**
     * Nested objects may be absent, so getAddress and getHours can return null.
     */
    private MerchantAddress address;
    private MerchantHour hours;
    private String storeNumber;
    private String paymentServiceProvider;
    private String purchasedService;

    public String getName() {
        return name;
    }

    /**
     * The name and logo URL are the only values with setters, so only they can be replaced after
     * reading.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getUrl() {
        return url;
    }

    public MerchantAddress getAddress() {
        return address;
    }

    public MerchantHour getHours() {
        return hours;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public String getPaymentServiceProvider() {
        return paymentServiceProvider;
    }

    public String getPurchasedService() {
        return purchasedService;
    }
}

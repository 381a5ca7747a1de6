/*
 * A street address with city, state, postal code and country, each kept as plain text. It can only
 * be filled by reading fields by name, since there are no setters, and unknown properties are
 * ignored.
 */
package com.beltera.mcs.model.transactionenrichment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/** The postal address of an enriched merchant. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MerchantAddress {

    private String streetAddress;
    private String city;
    private String state;
    private String postalCode;
    private String country;

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountry() {
        return country;
    }
}

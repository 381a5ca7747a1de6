package com.beltera.mcs.model.transactionenrichment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/** The opening hours of an enriched merchant, one line a day ("Monday: 9 AM - 5 PM"). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MerchantHour {

    private List<String> days;

    public List<String> getDays() {
        return days;
    }
}

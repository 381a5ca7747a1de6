/*
 * Jackson-mapped insight holding a transaction count, a total spend and the ids of the
 * transactions behind it, plus a local empty flag. The annotated getters and setters define the
 * JSON mapping, so the sign change in getTotalSpend also applies to serialized output, while the
 * setter stores the incoming value unchanged. The id list is created on first read, so callers
 * never receive null from it.
 */
package com.beltera.mcs.spendinsights.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON fields with no matching property are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Insights {

    @JsonProperty("numberOfTransactions")
    private int numberOfTransactions;


    @JsonProperty("totalSpend")
    private float totalSpend;

    @JsonProperty("transactionIds")
    private List<Long> transactionReferenceIds;

    private boolean isEmptyValue = false;

    public @JsonProperty("numberOfTransactions")
    int getNumberOfTransactions() {
        return numberOfTransactions;
    }

    public @JsonProperty("totalSpend") float getTotalSpend() {
        float x = this.totalSpend;
        // A zero total passes through an int cast, so callers get 0 rather than the -0.0 that
        // negation would produce.
        if(this.totalSpend == 0) {
            return (int)x;
        }
        // The stored total is returned with its sign flipped: 25.5 is read back as -25.5, and -10
        // as 10.
        return x * -1;
    }

    public @JsonProperty("transactionIds") List<Long> getTransactionIds() {
        // Created and stored on first access, so later additions to the returned list change this
        // object's ids.
        if(transactionReferenceIds == null) {
            transactionReferenceIds = new ArrayList<Long>();
        }
        return transactionReferenceIds;
    }

    public boolean isEmptyValue() {
        return isEmptyValue;
    }

    public void setEmptyValue(boolean emptyValue) {
        isEmptyValue = emptyValue;
    }

    @JsonProperty("numberOfTransactions")
    public void setNumberOfTransactions(int numberOfTransactions) {
        this.numberOfTransactions = numberOfTransactions;
    }

    @JsonProperty("totalSpend")
    public void setTotalSpend(float totalSpend) {
        this.totalSpend = totalSpend;
    }

    public void setTransactionIds(List<Long> transactionReferenceIds) {
        this.transactionReferenceIds = transactionReferenceIds;
    }
}

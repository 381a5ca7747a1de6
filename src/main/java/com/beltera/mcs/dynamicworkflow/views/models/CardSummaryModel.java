/*
 * Serializable view model that holds four strings for a card summary: two card type-with-number
 * values, a currency symbol and a user name. Each field is set and read through plain accessors
 * with no checks.
 */
package com.beltera.mcs.dynamicworkflow.views.models;

import java.io.Serializable;

public class CardSummaryModel implements DynamicViewModel, Serializable {
    private String cardTypeWithNumber;
    private String cardTypeWithNumber1;
    private String currencySymbol;
    private String username;

    /**
     * Getter names differ from setter names; this one reads the value stored by
     * setCardTypeWithNumber.
     */
    public String getCrdTypeWithNo() {
        return cardTypeWithNumber;
    }

    /**
     * Reads the value stored by setCardTypeWithNumber1.
     */
    public String getCrdTypeWithNo1() {
        return cardTypeWithNumber1;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * Reads the value stored by setUsername.
     */
    public String getUsrNme() {
        return username;
    }

    public void setCardTypeWithNumber(String cardTypeWithNumber) {
        this.cardTypeWithNumber = cardTypeWithNumber;
    }

    public void setCardTypeWithNumber1(String cardTypeWithNumber1) {
        this.cardTypeWithNumber1 = cardTypeWithNumber1;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}

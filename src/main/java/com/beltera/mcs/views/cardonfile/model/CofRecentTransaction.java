/*
 * Carries one recent card-on-file transaction that Gson maps from JSON, with every field,
 * including amount and time, kept as a String. The one computed accessor,
 * getTransactionTimeMillis, hands the stored time text to parseTime. parseTime turns it into a
 * long, and when no time was set it parses a decoded default string instead. The other accessors
 * only store or return fields. notes lacks @Expose, so it stays out of Gson's mapping when that
 * annotation is required.
 */
package com.beltera.mcs.views.cardonfile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.beltera.mcs.IntKeyStringDecoder;

public class CofRecentTransaction {

    /**
     * Returns the raw JSON text; no numeric parsing or rounding happens here.
     */
    public String getAmount() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }


    public void setAmount(String amount) {
        try{
            this.amount = amount;}
        catch(NullPointerException npe){

        }
    }

    public String getNotes() {
        return notes;
    }

    public void setCurrencyCode(String currencyCode) {
        try {
            this.currencyCode = currencyCode;
        } catch (NullPointerException npe) {

        }

    }

    public String getSourceMerchantName() {
        return sourceMerchantName;
    }

    public void setEnrichedMerchantName(String enrichedMerchantName) {
        try {
            this.enrichedMerchantName = enrichedMerchantName;
        } catch (NullPointerException npe) {

        }

    }

    public String getTransactionReferenceId() {
        return transactionReferenceId;
    }

    public void setParsedMerchantName(String parsedMerchantName) {
        try {
            this.parsedMerchantName = parsedMerchantName;
        } catch (NullPointerException npe) {

        }

    }

    /**
     * Reads the time as a base-10 long with no unit change, so "1500" gives 1500L. Text that is
     * not a plain number throws NumberFormatException, which neither catch block here handles, so
     * it reaches the caller.
     */
    public long getTransactionTimeMillis() {
        try {

            return parseTime(transactionTime);
        } catch (NullPointerException npe) {
            return 0;
        }

    }

    private long parseTime(String transactionTime) {
        try {

            // A null time skips the field and parses whatever IntKeyStringDecoder.decode(99, "")
            // returns, so the result then depends on that decoder.
            if (transactionTime != null)
                return Long.parseLong(transactionTime);
            else
                return Long.parseLong(IntKeyStringDecoder.decode(99, ""));
        } catch (NullPointerException e) {
            return 0;
        }
    }

    public void setSourceMerchantName(String sourceMerchantName) {
        try {
            this.sourceMerchantName = sourceMerchantName;
        } catch (NullPointerException npe) {

        }

    }

    public void setTransactionReferenceId(String transactionReferenceId) {
        try {
            this.transactionReferenceId = transactionReferenceId;
        } catch (NullPointerException npe) {

        }

    }

    public void setTransactionStatusCode(String transactionStatusCode) {
        try {
            this.transactionStatusCode = transactionStatusCode;
        } catch (NullPointerException npe) {

        }

    }

    /**
     * Any string is accepted here; its format is checked only later, when getTransactionTimeMillis
     * parses it.
     */
    public void setTransactionTime(String transactionTime) {
        try {
            this.transactionTime = transactionTime;
        } catch (NullPointerException npe) {

        }

    }

    public void setTransactionTypeCode(String transactionTypeCode) {
        try {
            this.transactionTypeCode = transactionTypeCode;
        } catch (NullPointerException npe) {

        }

    }

    @Expose
    @SerializedName("transactionReferenceId")
    private String transactionReferenceId;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;
    @Expose
    @SerializedName("descriptionHeader")
    private String descriptionHeader;
    @Expose
    @SerializedName("merchantCity")
    private String merchantCity;
    @Expose
    @SerializedName("sourceMerchantName")
    private String sourceMerchantName;
    @Expose
    @SerializedName("parsedMerchantName")
    private String parsedMerchantName;

    @Expose
    @SerializedName("enrichedMerchantName")
    private String enrichedMerchantName;
    @Expose
    @SerializedName("usStateCode")
    private String usStateCode;
    @Expose
    @SerializedName("transactionTime")
    private String transactionTime;
    @Expose
    @SerializedName("transactionStatusCode")
    private String transactionStatusCode;
    @Expose
    @SerializedName("transactionTypeCode")
    private String transactionTypeCode;

    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;
    /**
     * Gson fills this from the key cofMerchantid, spelled with a lowercase d, and compares keys
     * with case, so a cofMerchantId key in a payload would not reach it.
     */
    @Expose
    @SerializedName("cofMerchantid")
    private String cofMerchantId;

    private String notes = null;
}

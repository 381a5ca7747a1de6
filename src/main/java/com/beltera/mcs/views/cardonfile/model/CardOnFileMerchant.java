/*
 * Holds one merchant record that Gson reads from or writes to JSON: contact strings, a
 * LastTransactionDetails object and a list of RecurringMerchant entries. Each mapped field carries
 * both @Expose and @SerializedName. A Gson instance built to require @Expose therefore maps
 * exactly those fields, and notes stays outside that mapping. Getters and setters pass references
 * straight through, and nothing is copied or checked.
 */
package com.beltera.mcs.views.cardonfile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardOnFileMerchant {

    public String getCofMerchantId() {
        return cofMerchantId;
    }

    /**
     * Keeps the caller's object itself, so later changes to that LastTransactionDetails show
     * through getLastTransactionDetails.
     */
    public void setLastTransactionDetails(LastTransactionDetails lastTransactionDetails) {
        try {
            this.lastTransactionDetails = lastTransactionDetails;
        } catch (NullPointerException npe) {

        }

    }

    public void setCofMerchantId(String cofMerchantId) {
        try {
            this.cofMerchantId = cofMerchantId;
        } catch (NullPointerException npe) {

        }

    }

    /**
     * Stores the list reference as given, and getRecurringMerchants returns that same list, so
     * edits made by either side affect both.
     */
    public void setRecurringMerchants(List<RecurringMerchant> recurringMerchants) {
        try {
            this.recurringMerchants = recurringMerchants;
        } catch (NullPointerException npe) {

        }

    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        try {
            this.notes = notes;
        } catch (NullPointerException npe) {

        }

    }

    public String getEnrichedMerchantName() {
        return enrichedMerchantName;
    }

    public void setEnrichedMerchantName(String enrichedMerchantName) {
        try {
            this.enrichedMerchantName = enrichedMerchantName;
        } catch (NullPointerException npe) {

        }

    }

    public LastTransactionDetails getLastTransactionDetails() {
        return lastTransactionDetails;
    }

    public void setMerchantEmail(String merchantEmail) {
        try{
            this.merchantEmail = merchantEmail;}
        catch(NullPointerException npe){

        }
    }
    public String getMerchantEmail() {
        return merchantEmail;
    }

    public void setMerchantLogo(String merchantLogo) {
        try {
            this.merchantLogo = merchantLogo;
        } catch (NullPointerException npe) {

        }

    }
    public String getMerchantLogo() {
        return merchantLogo;
    }


    public void setMerchantPhone(String merchantPhone) {
        try{
            this.merchantPhone = merchantPhone;
        }
        catch(NullPointerException npe){

        }
    }
    public String getMerchantPhone() {
        return merchantPhone;
    }


    public String getMerchantWebsite() {
        return merchantWebsite;
    }

    public void setMerchantWebsite(String merchantWebsite) {
        try {
            this.merchantWebsite = merchantWebsite;
        } catch (NullPointerException npe) {

        }

    }


    /**
     * Gson matches JSON keys with case, and each key here is spelled exactly like its field.
     */
    @Expose
    @SerializedName("cofMerchantId")
    private String cofMerchantId;
    @Expose
    @SerializedName("enrichedMerchantName")
    private String enrichedMerchantName;

    @Expose
    @SerializedName("merchantPhone")
    private String merchantPhone;

    @Expose
    @SerializedName("merchantEmail")
    private String merchantEmail;

    @Expose
    @SerializedName("merchantWebsite")
    private String merchantWebsite;

    @Expose
    @SerializedName("merchantLogo")
    private String merchantLogo;

    @Expose
    @SerializedName("lastTransactionDetails")
    private LastTransactionDetails lastTransactionDetails;

    /**
     * Stays null until a setter or a JSON payload with recurringMerchants fills it, so readers of
     * getRecurringMerchants must allow null.
     */
    @Expose
    @SerializedName("recurringMerchants")
    private List<RecurringMerchant> recurringMerchants = null;
    private String notes = null;



    public void setReserved(String reserved) {
    }

    public List<RecurringMerchant> getRecurringMerchants() {
        return recurringMerchants;
    }


}

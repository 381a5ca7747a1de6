package com.beltera.mcs.views.cardonfile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The last transaction of a card-on-file merchant: its amount, the card it used and its time. */
public class LastTransactionDetails {

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("cardId")
    @Expose
    private String cardId;

    @SerializedName("timestamp")
    @Expose
    private long timestamp;

    public String getAmount() {
        return amount;
    }

    public String getCardId() {
        return cardId;
    }

    public long getTimestamp() {
        return timestamp;
    }
}

package com.beltera.mcs.views.scancard;

/** What a card scan read: the card number and, as its second value, the expiry date. */
public class CardScanResult {
    private String cardNumber;
    private String expiryDate;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /** The expiry date. */
    public String getSecondaryValue() {
        return expiryDate;
    }
}

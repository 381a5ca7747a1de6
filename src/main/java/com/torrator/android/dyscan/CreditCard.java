/*
 * Immutable holder for a scanned card's number string and its numeric expiry month and year, set
 * once in the constructor and returned unchanged by the getters.
 */
package com.torrator.android.dyscan;

/** A card the scanner read: its number and expiry. */
public class CreditCard {
    private final String cardNumber;
    private final int expiryMonth;
    private final int expiryYear;

    public CreditCard(String cardNumber, int expiryMonth, int expiryYear) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getExpiryMonth() {
        return expiryMonth;
    }

    public int getExpiryYear() {
        return expiryYear;
    }
}

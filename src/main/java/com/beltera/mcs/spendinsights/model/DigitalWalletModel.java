/*
 * A plain holder of one card's display fields, written through setters and read through getters,
 * with no logic between them.
 */
package com.beltera.mcs.spendinsights.model;

/** A card shown in the home's digital-wallet section, and whether it can be added to a wallet. */
public class DigitalWalletModel {

    private String cardId;
    private String cardNumber;
    private String cardType;
    private String cardTypeWithNumber;
    private String cardUserName;
    private String cardGroupId;
    private String pno;
    /**
     * False until setCardCanAddToPush is called; every String field starts null.
     */
    private boolean cardCanAddToPush;

    /**
     * For cardId, cardType and cardUserName the getter and setter share the lower-case form, such
     * as getcardId and setcardId.
     */
    public String getcardId() {
        return cardId;
    }

    public void setcardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Returns the value stored by setCardNumber; the getter and setter names differ.
     */
    public String getCrdNo() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getcardType() {
        return cardType;
    }

    public void setcardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Returns the value stored by setCardTypeWithNumber.
     */
    public String getCrdTypeWithNo() {
        return cardTypeWithNumber;
    }

    public void setCardTypeWithNumber(String cardTypeWithNumber) {
        this.cardTypeWithNumber = cardTypeWithNumber;
    }

    public String getcardUserName() {
        return cardUserName;
    }

    public void setcardUserName(String cardUserName) {
        this.cardUserName = cardUserName;
    }

    public String getCardGroupId() {
        return cardGroupId;
    }

    public void setCardGroupId(String cardGroupId) {
        this.cardGroupId = cardGroupId;
    }

    public String getPno() {
        return pno;
    }

    public void setPno(String pno) {
        this.pno = pno;
    }

    public boolean isCardCanAddToPush() {
        return cardCanAddToPush;
    }

    public void setCardCanAddToPush(boolean cardCanAddToPush) {
        this.cardCanAddToPush = cardCanAddToPush;
    }
}

/*
 * Describes one card for onboarding: its reference id and number, a follow-me flag, and int
 * bitmaps for enabled auth and alert features, their read and write capabilities, auth transaction
 * types and primary status. It implements Parcelable so instances can pass between Android
 * components. writeToParcel flattens fields in a fixed order, and CREATOR rebuilds an object
 * through the protected Parcel constructor, which reads them back in that same order. Getters and
 * setters read and write fields directly with no validation.
 */
package com.beltera.mcs.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OnboardingCards implements Parcelable {
    String cardRefId;
    String cardNumber;
    int authEnabledBitmap;
    int alertEnabledBitmap;
    boolean followMeEnabled;
    int authReadCapabilityBitmap;
    int authWriteCapabilityBitmap;
    int authTransactionTypeBitmap;
    int alertReadCapabilityBitmap;
    int alertWriteCapabilityBitmap;
    int primaryBitmap;
    private String cardType;
    private String cardGroupId;

    /**
     * Leaves every field at 0, false or null until the setters fill it.
     */
    public OnboardingCards() {
    }

    /**
     * Reads nine values in exactly the order writeToParcel writes them: two strings, two ints, a
     * byte, three ints, then primaryBitmap; changing one side alone misaligns every later read.
     * The alert read and write capability bitmaps, cardType and cardGroupId are not read, so a
     * rebuilt copy holds 0 or null for them.
     */
    protected OnboardingCards(Parcel parc)
    {
        cardRefId = parc.readString();
        cardNumber = parc.readString();
        authEnabledBitmap = parc.readInt();
        alertEnabledBitmap = parc.readInt();
        // Any non-zero byte counts as true; writeToParcel writes 1 or 0.
        followMeEnabled = parc.readByte() != 0;
        authReadCapabilityBitmap = parc.readInt();
        authWriteCapabilityBitmap = parc.readInt();
        authTransactionTypeBitmap = parc.readInt();
        primaryBitmap = parc.readInt();
    }

    public int getAlertEnabledBitmap() {
        return alertEnabledBitmap;
    }

    public int getAlertReadCapabilityBitmap() {
        return alertReadCapabilityBitmap;
    }

    public int getAlertWriteCapabilityBitmap() {
        return alertWriteCapabilityBitmap;
    }

    public int getAuthEnabledBitmap() {
        return authEnabledBitmap;
    }

    public int getAuthReadCapabilityBitmap() {
        return authReadCapabilityBitmap;
    }

    public int getAuthTransactionTypeBitmap() {
        return authTransactionTypeBitmap;
    }

    public int getAuthWriteCapabilityBitmap() {
        return authWriteCapabilityBitmap;
    }

    public String getCardGroupId() {
        return cardGroupId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardRefId() {
        return cardRefId;
    }

    public String getCardType() {
        return cardType;
    }

    public int getPrimaryBitmap() {
        return primaryBitmap;
    }

    public boolean isFollowMeEnabled() {
        return followMeEnabled;
    }

    public void setAlertEnabledBitmap(int alertEnabledBitmap){
        try {
            this.alertEnabledBitmap = alertEnabledBitmap;
        }
        catch (ParseException ignored)
        {

        }
    }
    public void setAlertReadCapabilityBitmap(int alertReadCapabilityBitmap){
        try {
            this.alertReadCapabilityBitmap = alertReadCapabilityBitmap;
        }
        catch (ParseException ignored)
        {
        }
    }
    public void setAlertWriteCapabilityBitmap(int alertWriteCapabilityBitmap){
        try {
            this.alertWriteCapabilityBitmap = alertWriteCapabilityBitmap;
        }
        catch (ParseException ignored)
        {

        }
    }
    public void setAuthEnabledBitmap(int authEnabledBitmap){
        try {
            this.authEnabledBitmap = authEnabledBitmap;
        }
        catch (ParseException ignored)
        { }
    }
    public void setAuthReadCapabilityBitmap(int authReadCapabilityBitmap){
        try {
            this.authReadCapabilityBitmap = authReadCapabilityBitmap;
        }
        catch (ParseException ignored)
        { }
    }
    public void setAuthTransactionTypeBitmap(int authTransactionTypeBitmap){
        try {
            this.authTransactionTypeBitmap = authTransactionTypeBitmap;
        }
        catch (ParseException ignored)
        { }
    }
    public void setAuthWriteCapabilityBitmap(int authWriteCapabilityBitmap){
        try {
            this.authWriteCapabilityBitmap = authWriteCapabilityBitmap;
        }
        catch (ParseException ignored)
        {

        }
    }
    public void setCardGroupId(String cardGroupId)
    {
        try {
            this.cardGroupId = cardGroupId;
        }
        catch (ParseException ignored)
        {

        }
    }
    public void setCardNumber(String cardNumber)
    {
        try {
            this.cardNumber = cardNumber;
        }
        catch (ParseException ignored)
        {
        }
    }
    public void setCardRefId(String cardRefId)
    {
        try {
            this.cardRefId = cardRefId;
        }
        catch (ParseException ignored)
        {
        }
    }
    public void setCardType(String cardType)
    {
        try {
            this.cardType = cardType;
        }
        catch (ParseException ignored)
        {

        }
    }
    public void setFollowMeEnabled(boolean followMeEnabled)
    {
        try {
            this.followMeEnabled = followMeEnabled;
        }
        catch (ParseException ignored)
        {

        }
    }

    public void setPrimaryBitmap(int primaryBitmap)
    {
        try {
            this.primaryBitmap = primaryBitmap;
        }
        catch (ParseException ignored)
        { }
    }
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same nine values the Parcel constructor reads, in the same order, tracing through
     * the branches below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardRefId);
        // sr starts as "0" and is replaced by sr2 only when dis2 is 0, which the later branch
        // never produces.
        String sr = "0";
        int dis;
        // Integer.parseInt("0") is 0, so this test is false and the else branch runs: cardNumber
        // is written and dis becomes 2, which then lets authEnabledBitmap be written.
        if (Integer.parseInt("0") != 0) {
            dis=9;
        }
        else {
            dest.writeString(cardNumber);
            dis=2;
        }
        if (dis != 0) {
            dest.writeInt(authEnabledBitmap);
        }
        dest.writeInt(alertEnabledBitmap);
        // Encodes the flag as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (followMeEnabled ? 1 : 0));
        int dis2;
        String sr2;
        // Again false, so authReadCapabilityBitmap is written and dis2 becomes 3 with sr2 set to
        // "10".
        if (Integer.parseInt("0") != 0) {
            dis2=11;
            sr2="0";
        }
        else {
            dest.writeInt(authReadCapabilityBitmap);
            dis2=3;
            sr2="10";
        }
        // dis2 is 3, so authWriteCapabilityBitmap is written and sr keeps "0" instead of taking
        // "10".
        if (dis2 != 0) {
            dest.writeInt(authWriteCapabilityBitmap);
        } else {
            sr=sr2;
        }
        // sr parses to 0, so authTransactionTypeBitmap is written before primaryBitmap, matching
        // the constructor's read order.
        if (Integer.parseInt(sr) == 0) {
            dest.writeInt(authTransactionTypeBitmap);
        }
        dest.writeInt(primaryBitmap);
    }

    /**
     * Android uses this static field to rebuild objects: createFromParcel hands the parcel to
     * createCards, which calls the protected constructor, and newArray hands the size to
     * newCardsArray.
     */
    public static final Creator<OnboardingCards> CREATOR = new Creator() {
        public OnboardingCards createFromParcel(Parcel in) {
            try{
                return createCards(in);
            }
            catch (ParseException ignored){
                return null;
            }
        }

        public OnboardingCards[] newArray(int size) {
            try{
                return newCardsArray(size);
            }
            catch (ParseException ignored){
                return null;
            }
        }

        public OnboardingCards createCards(Parcel parc)
        {
            try {
                return new OnboardingCards(parc);
            }
            catch (ParseException ignored)
            {
                return null;
            }
        }

        // Returns an array of the given length with every slot null; a negative size throws
        // NegativeArraySizeException.
        public OnboardingCards[] newCardsArray(int size) {
            return new OnboardingCards[size];
        }
    };
}

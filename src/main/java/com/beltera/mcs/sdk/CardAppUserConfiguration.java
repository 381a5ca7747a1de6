/*
 * Immutable, parcelable holder of a user id and a credentials string, which
 * CardAppUserConfigManager applies when the SDK starts. The only constructor is private and reads
 * a Parcel, so instances come only from CREATOR.
 */
package com.beltera.mcs.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * <b>Definition:</b> contains user info that CardApp will use.
 * </p>
 */
public final class CardAppUserConfiguration implements
        Parcelable {

    private final String userId;

    private final String credentials;

    /**
     * createFromParcel returns null instead of throwing when reading the parcel fails.
     */
    public static final Creator<CardAppUserConfiguration> CREATOR =
            new Creator<CardAppUserConfiguration>() {
                @Override
                public CardAppUserConfiguration createFromParcel(Parcel in) {
                    CardAppUserConfiguration result = null;
                    try {
                        result = new CardAppUserConfiguration(in);
                    } catch (Exception e) {
                    }
                    return result;
                }

                @Override
                public CardAppUserConfiguration[] newArray(int size) {
                    return new CardAppUserConfiguration[size];
                }
            };

    /**
     * <p>
     * Definition : getter for the attribute #{@link #userId}.</>
     *
     * @return the userId
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * <p>
     * Definition : getter for the attribute #{@link #credentials}.</>
     *
     * @return the credentials
     */
    public String getCredentials() {
        return this.credentials;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        try {
            // Credentials are written before userId, and the Parcel constructor reads them in that
            // same order. Changing one side without the other swaps the two fields.
            parcel.writeString(credentials);
            parcel.writeString(userId);
        } catch (Exception e) {
        }
    }

    private CardAppUserConfiguration(Parcel in) {
        credentials = in.readString();
        userId = in.readString();
    }
}

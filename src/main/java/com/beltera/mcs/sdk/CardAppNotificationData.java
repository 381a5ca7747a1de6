package com.beltera.mcs.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notification of the card app as the host app receives it with the notification's intent: its
 * id and the message as JSON.
 */
public final class CardAppNotificationData implements Parcelable {

    public static final Creator<CardAppNotificationData> CREATOR = new Creator<CardAppNotificationData>() {
        @Override
        public CardAppNotificationData createFromParcel(Parcel parcel) {
            return new CardAppNotificationData(parcel.readInt(), parcel.readString());
        }

        @Override
        public CardAppNotificationData[] newArray(int size) {
            return new CardAppNotificationData[size];
        }
    };

    private final int notificationId;
    private final String message;

    public CardAppNotificationData(int notificationId, String message) {
        this.notificationId = notificationId;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(notificationId);
        parcel.writeString(message);
    }
}

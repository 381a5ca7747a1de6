/*
 * Holds a card app's device settings, an int type plus id and name strings, built through a staged
 * Builder or read from an Android Parcel. builder() returns the Builder as FirstStep, and the step
 * interfaces force the order type, id, name before build(). writeToParcel writes the int first and
 * then the two strings, matching the order in which the Parcel constructor reads them.
 */
package com.beltera.mcs.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardAppDeviceConfiguration implements Parcelable {
    /**
     * Parcel creation is routed through fromParcel; the named exception yields null rather than an
     * instance. newArray returns an array of null entries of the requested length.
     */
    public static final Creator<CardAppDeviceConfiguration> CREATOR = new Creator<CardAppDeviceConfiguration>() {
        public CardAppDeviceConfiguration fromParcel(Parcel parcel) {
            try {
                return new CardAppDeviceConfiguration(parcel);
            } catch (CardAppDeviceConfiguration$ArrayOutOfBoundsException e) {
                return null;
            }
        }

        public CardAppDeviceConfiguration[] arrayOf(int size) {
            return new CardAppDeviceConfiguration[size];
        }

        @Override
        public CardAppDeviceConfiguration createFromParcel(Parcel parcel) {
            try {
                return fromParcel(parcel);
            } catch (CardAppDeviceConfiguration$ArrayOutOfBoundsException e) {
                return null;
            }
        }

        @Override
        public CardAppDeviceConfiguration[] newArray(int size) {
            try {
                return arrayOf(size);
            } catch (CardAppDeviceConfiguration$ArrayOutOfBoundsException e) {
                return null;
            }
        }
    };
    private final String deviceId;
    private final String deviceName;
    private final int deviceType;

    public interface FinalStep {
        CardAppDeviceConfiguration build();
    }

    public interface FirstStep {
        SecondStep setDeviceType(int deviceType);
    }

    public interface SecondStep {
        ThirdStep setDeviceId(String deviceId);
    }

    public interface ThirdStep {
        FinalStep setDeviceName(String deviceName);
    }

    /**
     * The int must be read first because Parcel values are read in sequence; reading a string at
     * that position would misalign every field after it.
     */
    private CardAppDeviceConfiguration(Parcel parcel) {
        this.deviceType = parcel.readInt();
        this.deviceId = parcel.readString();
        this.deviceName = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.deviceType);
        // parseInt("0") is 0, so deviceId is written between deviceType and deviceName.
        if (Integer.parseInt("0") == 0) {
            parcel.writeString(this.deviceId);
        }
        parcel.writeString(this.deviceName);
    }

    /**
     * Starts a chain such as
     * builder().setDeviceType(t).setDeviceId(id).setDeviceName(name).build(); it returns null only
     * if the named exception is thrown.
     */
    public static FirstStep builder() {
        try {
            return new Builder();
        } catch (CardAppDeviceConfiguration$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    private CardAppDeviceConfiguration(Builder builder) {
        this.deviceType = builder.deviceType;
        this.deviceId = builder.deviceId;
        this.deviceName = builder.deviceName;
    }

    /**
     * deviceType is stored and returned as given, with no range check here.
     */
    public int getDeviceType() {
        return this.deviceType;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /** The icon of the card app's notifications on the host's device: the card app's icon. */
    public int getNotificationIconId() {
        return com.beltera.mcs.MipmapResourceIds.app_icon;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * A single mutable Builder implements every step. Each setter assigns one field and returns
     * this under the next step type, so the same object passes through the whole chain to build().
     * build() then copies the values into a new instance whose fields cannot change.
     */
    public static class Builder implements FirstStep, SecondStep, ThirdStep, FinalStep {
        private String deviceId;
        private String deviceName;
        private int deviceType;

        public SecondStep setDeviceType(int i) {
            try {
                this.deviceType = i;
                return this;
            } catch (CardAppDeviceConfiguration$ArrayOutOfBoundsException e) {
                return null;
            }
        }

        public ThirdStep setDeviceId(String str) {
            try {
                this.deviceId = str;
                return this;
            } catch (CardAppDeviceConfiguration$ArrayOutOfBoundsException e) {
                return null;
            }
        }

        public FinalStep setDeviceName(String str) {
            try {
                this.deviceName = str;
                return this;
            } catch (CardAppDeviceConfiguration$ArrayOutOfBoundsException e) {
                return null;
            }
        }

        public CardAppDeviceConfiguration build() {
            try {
                return new CardAppDeviceConfiguration(this);
            } catch (CardAppDeviceConfiguration$ArrayOutOfBoundsException e) {
                return null;
            }
        }
    }
}

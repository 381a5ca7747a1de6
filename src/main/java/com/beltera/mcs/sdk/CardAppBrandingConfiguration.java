/*
 * Carries eleven string branding values for a card app across Android Parcels: CREATOR rebuilds an
 * instance by reading the strings in a fixed order, and writeToParcel writes them back in that
 * same order, so the two sequences must change together. Instances never change after they are
 * read and are exposed only through getters. The only constructor is private and reads from a
 * Parcel, so new instances come from CREATOR.
 */
package com.beltera.mcs.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardAppBrandingConfiguration implements Parcelable {
    /**
     * createFromParcel delegates to fromParcel, which calls the private Parcel constructor; if the
     * named exception is thrown, null is returned instead, so callers of CREATOR may receive null.
     * newArray likewise delegates to arrayOf, which gives an array of null entries of the
     * requested length.
     */
    public static final Creator<CardAppBrandingConfiguration> CREATOR = new Creator<CardAppBrandingConfiguration>() {
        public CardAppBrandingConfiguration fromParcel(Parcel parcel) {
            try {
                return new CardAppBrandingConfiguration(parcel);
            } catch (CardAppBrandingConfiguration$IOException e) {
                return null;
            }
        }

        public CardAppBrandingConfiguration[] arrayOf(int size) {
            return new CardAppBrandingConfiguration[size];
        }

        @Override
        public CardAppBrandingConfiguration createFromParcel(Parcel parcel) {
            try {
                return fromParcel(parcel);
            } catch (CardAppBrandingConfiguration$IOException e) {
                return null;
            }
        }

        @Override
        public CardAppBrandingConfiguration[] newArray(int size) {
            try {
                return arrayOf(size);
            } catch (CardAppBrandingConfiguration$IOException e) {
                return null;
            }
        }
    };
    private final String appName;
    private final String backgroundColor;
    private final String footerText;
    private final String headerImage;
    private final String iconUrl;
    private final String logoUrl;
    private final String primaryColor;
    private final String privacyUrl;
    private final String secondaryColor;
    private final String supportEmail;
    private final String textColor;

    /**
     * This read order is the wire format: appName, iconUrl, primaryColor, secondaryColor,
     * backgroundColor, textColor, logoUrl, headerImage, footerText, privacyUrl, supportEmail. A
     * field that was written as null reads back as null.
     */
    private CardAppBrandingConfiguration(Parcel parcel) {
        this.appName = parcel.readString();
        this.iconUrl = parcel.readString();
        this.primaryColor = parcel.readString();
        this.secondaryColor = parcel.readString();
        this.backgroundColor = parcel.readString();
        this.textColor = parcel.readString();
        this.logoUrl = parcel.readString();
        this.headerImage = parcel.readString();
        this.footerText = parcel.readString();
        this.privacyUrl = parcel.readString();
        this.supportEmail = parcel.readString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    // Writes every field in the order the Parcel constructor reads them.
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appName);
        // Integer.parseInt("0") is 0, so each test below takes a fixed branch. Traced, the first
        // test writes iconUrl and sets i2 to 9 and str3 to "3". The next test sees a non-zero i2,
        // writes primaryColor and resets str3 to "0".
        String str = "0";
        int parseInt = Integer.parseInt("0");
        String str2 = "3";
        int i2;
        String str3;
        if (parseInt != 0) {
            i2 = 5;
            str3 = "0";
        } else {
            parcel.writeString(this.iconUrl);
            i2 = 9;
            str3 = "3";
        }
        int i3 = 0;
        if (i2 != 0) {
            parcel.writeString(this.primaryColor);
            str3 = "0";
            i2 = 0;
        } else {
            i2 += 11;
        }
        // The trace keeps alternating: str3 "0" writes secondaryColor, i2 3 writes
        // backgroundColor, str3 "0" writes textColor, i2 2 writes logoUrl, str3 "0" writes
        // headerImage and sets i3 to 8, and i3 8 writes footerText.
        if (Integer.parseInt(str3) != 0) {
            i2 += 10;
        } else {
            parcel.writeString(this.secondaryColor);
            i2 += 3;
            str3 = "3";
        }
        if (i2 != 0) {
            parcel.writeString(this.backgroundColor);
            str3 = "0";
            i2 = 0;
        } else {
            i2 += 14;
        }
        if (Integer.parseInt(str3) != 0) {
            i2 += 14;
        } else {
            parcel.writeString(this.textColor);
            i2 += 2;
            str3 = "3";
        }
        if (i2 != 0) {
            parcel.writeString(this.logoUrl);
            str3 = "0";
        } else {
            i3 = i2 + 10;
        }
        if (Integer.parseInt(str3) != 0) {
            i3 += 12;
            str2 = str3;
        } else {
            parcel.writeString(this.headerImage);
            i3 += 8;
        }
        if (i3 != 0) {
            parcel.writeString(this.footerText);
        } else {
            str = str2;
        }
        // str is still "0" here, so privacyUrl is written and supportEmail follows, which puts all
        // eleven strings on the Parcel in read order.
        if (Integer.parseInt(str) == 0) {
            parcel.writeString(this.privacyUrl);
        }
        parcel.writeString(this.supportEmail);
    }

    /**
     * Each getter returns the value as read from the Parcel, which may be null.
     */
    public String getAppName() {
        return this.appName;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public String getPrimaryColor() {
        return this.primaryColor;
    }

    public String getSecondaryColor() {
        return this.secondaryColor;
    }

    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public String getHeaderImage() {
        return this.headerImage;
    }

    public String getFooterText() {
        return this.footerText;
    }

    public String getPrivacyUrl() {
        return this.privacyUrl;
    }

    public String getSupportEmail() {
        return this.supportEmail;
    }
}

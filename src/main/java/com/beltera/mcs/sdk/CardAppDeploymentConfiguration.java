/*
 * Describes one deployment of a card app with four strings, deployment id, environment, version
 * and target, which can be built in code or carried through Android Parcels. builder() returns a
 * Builder typed as FirstStep. Each step interface exposes exactly one setter that returns the next
 * step, so the compiler enforces the order id, environment, version, target before build() can be
 * reached. The Parcel constructor and writeToParcel use the same field order.
 */
package com.beltera.mcs.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class CardAppDeploymentConfiguration implements Parcelable {
    /**
     * createFromParcel goes through fromParcel and turns the named exception into a null result.
     * newArray returns an array of null entries of the requested size.
     */
    public static final Creator<CardAppDeploymentConfiguration> CREATOR = new Creator<CardAppDeploymentConfiguration>() {
        public CardAppDeploymentConfiguration fromParcel(Parcel parcel) {
            try {
                return new CardAppDeploymentConfiguration(parcel);
            } catch (CardAppDeploymentConfiguration$NullPointerException e) {
                return null;
            }
        }

        public CardAppDeploymentConfiguration[] arrayOf(int size) {
            return new CardAppDeploymentConfiguration[size];
        }

        @Override
        public CardAppDeploymentConfiguration createFromParcel(Parcel parcel) {
            try {
                return fromParcel(parcel);
            } catch (CardAppDeploymentConfiguration$NullPointerException e) {
                return null;
            }
        }

        @Override
        public CardAppDeploymentConfiguration[] newArray(int size) {
            try {
                return arrayOf(size);
            } catch (CardAppDeploymentConfiguration$NullPointerException e) {
                return null;
            }
        }
    };
    private final String deploymentId;
    private final String environment;
    private final String target;
    private final String version;

    public interface FinalStep {
        CardAppDeploymentConfiguration build();
    }

    /**
     * Entry point of the staged chain: builder() returns this type, so setDeploymentId is the only
     * call available first.
     */
    public interface FirstStep {
        SecondStep setDeploymentId(String deploymentId);
    }

    public interface FourthStep {
        FinalStep setTarget(String target);
    }

    public interface SecondStep {
        ThirdStep setEnvironment(String environment);
    }

    public interface ThirdStep {
        FourthStep setVersion(String version);
    }

    /**
     * The read order is deploymentId, environment, version, target, and it must match
     * writeToParcel.
     */
    private CardAppDeploymentConfiguration(Parcel parcel) {
        this.deploymentId = parcel.readString();
        this.environment = parcel.readString();
        this.version = parcel.readString();
        this.target = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.deploymentId);
        int i2;
        // parseInt("0") is 0, so environment is written and i2 becomes 12. That non-zero value
        // lets version be written, so the four strings go out in constructor order.
        if (Integer.parseInt("0") != 0) {
            i2 = 9;
        } else {
            parcel.writeString(this.environment);
            i2 = 12;
        }
        if (i2 != 0) {
            parcel.writeString(this.version);
        }
        parcel.writeString(this.target);
    }

    /**
     * Returns a new Builder on each call; null is returned only if the named exception is thrown.
     */
    public static FirstStep builder() {
        try {
            return new Builder();
        } catch (CardAppDeploymentConfiguration$NullPointerException e) {
            return null;
        }
    }

    /**
     * Copies the four fields from the builder. Nothing checks them here, so null values pass
     * through.
     */
    private CardAppDeploymentConfiguration(Builder builder) {
        this.deploymentId = builder.deploymentId;
        this.environment = builder.environment;
        this.version = builder.version;
        this.target = builder.target;
    }

    public String getDeploymentId() {
        return this.deploymentId;
    }

    public String getVersion() {
        return this.version;
    }

    public String getEnvironment() {
        return this.environment;
    }

    public String getTarget() {
        return this.target;
    }

    /**
     * One mutable object implements every step interface. Each setter stores its value and returns
     * this, narrowed to the next step type, so a full chain reads
     * builder().setDeploymentId(a).setEnvironment(b).setVersion(c).setTarget(d).build().
     */
    public static class Builder implements FirstStep, SecondStep, ThirdStep, FourthStep, FinalStep {
        private String deploymentId;
        private String environment;
        private String target;
        private String version;

        public SecondStep setDeploymentId(String str) {
            try {
                this.deploymentId = str;
                return this;
            } catch (CardAppDeploymentConfiguration$NullPointerException e) {
                return null;
            }
        }

        public ThirdStep setEnvironment(String str) {
            try {
                this.environment = str;
                return this;
            } catch (CardAppDeploymentConfiguration$NullPointerException e) {
                return null;
            }
        }

        public FourthStep setVersion(String str) {
            try {
                this.version = str;
                return this;
            } catch (CardAppDeploymentConfiguration$NullPointerException e) {
                return null;
            }
        }

        public FinalStep setTarget(String str) {
            try {
                this.target = str;
                return this;
            } catch (CardAppDeploymentConfiguration$NullPointerException e) {
                return null;
            }
        }

        /**
         * Each call creates a separate instance from the builder's current values, so calling
         * build twice gives two distinct objects with the same values.
         */
        public CardAppDeploymentConfiguration build() {
            try {
                return new CardAppDeploymentConfiguration(this);
            } catch (CardAppDeploymentConfiguration$NullPointerException e) {
                return null;
            }
        }
    }
}

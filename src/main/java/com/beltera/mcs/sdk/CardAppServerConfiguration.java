package com.beltera.mcs.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>
 * <b>Definition:</b> the CardApp server configuration.
 * </p>
 *
 * <p>
 * <b>Description: </b> this class contains server side configuration information that CardApp will use.
 * </p>
 */
public final class CardAppServerConfiguration implements Parcelable {

    public static final Creator<CardAppServerConfiguration> CREATOR =
            new Creator<CardAppServerConfiguration>() {

                @Override
                public CardAppServerConfiguration createFromParcel(Parcel in) {
                    CardAppServerConfiguration result = null;
                    try {
                        result = new CardAppServerConfiguration(in);
                    } catch (Exception e) {
                    }
                    return result;
                }

                @Override
                public CardAppServerConfiguration[] newArray(int size) {
                    return new CardAppServerConfiguration[size];
                }
            };

    /**
     * Step to be called to build {@link CardAppServerConfiguration}
     */
    public interface UrlStep {
        /**
         * <p>
         * Definition : set the server URL that CardApp should use.</>
         *
         * @param serverUrl
         *            server url.
         * @return the next step to execute.
         */
        SecureStep setServerUrl(String serverUrl);
    }

    /**
     * Step to be called to build {@link CardAppServerConfiguration}
     */
    public interface SecureStep {
        /**
         * <p>
         * Definition : set secure switch.</>
         *
         * @param secure
         *            the secure mode switch
         * @return the next step to execute.
         */
        CertificatesStep setSecure(boolean secure);
    }

    /**
     * Step to be called to build {@link CardAppServerConfiguration}
     */
    public interface CertificatesStep {
        /**
         * <p>
         * Definition : the list of certificates used for requests to the
         * server.</>
         *
         * @param certificates
         *            the list of certificates.
         * @return the next step to execute.
         */
        Builder setCertificates(String[] certificates);
    }

    /**
     * Step to be called to build {@link CardAppServerConfiguration}
     */
    public interface Builder {
        /**
         * <p>
         * Definition : build the server configuration.</>
         *
         * @return the CardApp {@link CardAppServerConfiguration}
         */
        CardAppServerConfiguration build();
    }

    public static UrlStep newBuilder() {
        try {
            return new BuilderImpl();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * <p>
     * <b>Definition:</b> server configuration builder.
     * </p>
     *
     * <p>
     * <b>Description: </b> this builder offers a way to statically describe the
     * CardApp server parameters that your host app wants CardApp to send
     * request to.
     * </p>
     */
    public static class BuilderImpl implements
            UrlStep,
            SecureStep,
            CertificatesStep,
            Builder {

        private String serverUrl;

        private boolean secure;

        private String[] certificates;

        /**
         * {@inheritDoc}
         */
        @Override
        public CardAppServerConfiguration build() {
            CardAppServerConfiguration result = null;
            try {
                result = new CardAppServerConfiguration(this);
            } catch (Exception e) {
            }
            return result;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public CertificatesStep setSecure(boolean secure) {
            BuilderImpl result = null;
            try {
                this.secure = secure;
                result = this;
            } catch (Exception e) {
            }
            return result;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Builder setCertificates(String[] certificates) {
            BuilderImpl result = null;
            try {
                this.certificates = certificates;
                result = this;
            } catch (Exception e) {
            }
            return result;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SecureStep setServerUrl(String serverUrl) {
            BuilderImpl result = null;
            try {
                this.serverUrl = serverUrl;
                result = this;
            } catch (Exception e) {
            }
            return result;
        }
    }

    private CardAppServerConfiguration(BuilderImpl builder) {
        this.serverUrl = builder.serverUrl;
        this.secure = builder.secure;
        this.certificates = builder.certificates;
    }

    protected CardAppServerConfiguration(Parcel in) {
        serverUrl = in.readString();
        secure = in.readByte() != 0;
        certificates = in.createStringArray();
    }

    /**
     * <p>
     * Definition : getter for the attribute {@link #serverUrl}.</>
     *
     * @return the serverUrl
     */
    public String getServerUrl() {
        return this.serverUrl;
    }

    /**
     * <p>
     * Definition : getter for the attribute {@link #certificates}.</>
     *
     * @return the certificates
     */
    public String[] getCertificates() {
        return this.certificates;
    }

    /**
     * <p>
     * Definition : getter for the attribute {@link #secure}.</>
     *
     * @return the secure
     */
    public boolean isSecure() {
        return this.secure;
    }

    final String serverUrl;
    final boolean secure;
    final String[] certificates;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        try {
            parcel.writeString(serverUrl);
            parcel.writeByte((byte) (secure ? 1 : 0));
            parcel.writeStringArray(certificates);
        } catch (Exception e) {
        }
    }
}

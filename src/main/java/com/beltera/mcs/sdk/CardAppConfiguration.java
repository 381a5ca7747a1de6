package com.beltera.mcs.sdk;

import android.content.Context;

/**
 * <p>
 * <b>Definition:</b> CardAppConfiguration contains all required info the CardApp is expecting in order to run properly.
 * </p>
 */
public final class CardAppConfiguration {

    final CardAppDeploymentConfiguration deployment;
    final CardAppDeviceConfiguration device;
    final CardAppUserConfiguration user;
    final CardAppServerConfiguration server;
    final CardAppBrandingConfiguration branding;
    final CardAppBrandingConfiguration defaultBranding;
    final boolean debugEnabled;

    /**
     * Step to be called to build the {@link CardAppConfiguration}
     */
    public interface DeploymentStep {
        /**
         * <p>
         * Definition : the mandatory deployment info that the CardApp must have
         * about the host app and the CardApp itself.</>
         *
         * @param
         *            deploymentConfiguration : the deployment configuration structure
         * @return the next step to execute.
         */
        ServerStep setDeployment(CardAppDeploymentConfiguration deploymentConfiguration );
    }

    /**
     * Step to be called to build the {@link CardAppConfiguration}
     */
    public interface ServerStep {
        /**
         * <p>
         * Definition : set the server configuration.</>
         *
         * @param
         *            serverConfiguration : the server configuration structure
         * @return the next step to execute.
         */
        DeviceStep setServer(CardAppServerConfiguration serverConfiguration);
    }

    /**
     * Step to be called to build the {@link CardAppConfiguration}
     */
    public interface DeviceStep {
        /**
         * <p>
         * Definition : set the device configuration.</>
         *
         * @param
         *            deviceConfiguration : the device configuration structure
         * @return the next step to execute.
         */
        Builder setDevice(CardAppDeviceConfiguration deviceConfiguration);
    }

    /**
     * Step to be called to build the {@link CardAppConfiguration}
     */
    public interface Builder {
        /**
         * <p>
         * Definition : build and return the CardApp config.</>
         *
         * @return the CardApp configuration
         */
        CardAppConfiguration build();

        /**
         * Set debug mode.
         *
         * @param debugEnabled : true to enable debug mode.
         * @return builder of this step to follow the builder step style.
         */
        Builder setDebugEnabled(boolean debugEnabled);
    }

    public static DeploymentStep newBuilder(Context context) {
        DeploymentStep result = null;
        try {
            result = new BuilderImpl(context);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * <p>
     * Definition : getter for the attribute {@link #defaultBranding}.</>
     *
     * @return the default branding configuration
     */
    public CardAppBrandingConfiguration getDefaultBranding() {
        return this.defaultBranding;
    }

    /**
     * <p>
     * Definition : getter for the attribute
     * {@link #branding}.</>
     *
     * @return the branding configuration
     */
    public CardAppBrandingConfiguration getBranding() {
        return this.branding;
    }

    /**
     * <p>
     * Definition : getter for the attribute #{@link #deployment}.</>
     *
     * @return the deployment configuration
     */
    public CardAppDeploymentConfiguration getDeployment() {
        return this.deployment;
    }

    /**
     * <p>
     * Definition : getter for the attribute {@link #device}.</>
     *
     * @return the device configuration
     */
    public CardAppDeviceConfiguration getDevice() {
        return device;
    }

    /**
     * <p>
     * Definition : server configuration.</>
     *
     * @return the server configuration
     */
    public CardAppServerConfiguration getServer() {
        return this.server;
    }

    /**
     * <p>
     * Definition : getter for the attribute {@link #user}.</>
     *
     * @return the user configuration
     */
    public CardAppUserConfiguration getUser() {
        return this.user;
    }

    /**
     * Builder implementation that will take care to create a {@link CardAppConfiguration} according to the add
     * elements.
     */
    public static class BuilderImpl implements
            DeploymentStep,
            ServerStep,
            DeviceStep,
            Builder {
        private CardAppDeploymentConfiguration deployment;

        private CardAppServerConfiguration server;

        private CardAppDeviceConfiguration device;

        private CardAppUserConfiguration user;

        private CardAppBrandingConfiguration branding;

        private CardAppBrandingConfiguration defaultBranding;

        private Boolean debugEnabled;

        private Context context;

        /**
         * Default builder constructor.
         * @param context: the context of the application.
         */
        public BuilderImpl(Context context) {
            if (context != null) {
                this.context = context.getApplicationContext();
            }
        }

        @Override
        public CardAppConfiguration build() {
            CardAppConfiguration result = null;
            try {
                result = new CardAppConfiguration(this);
            } catch (Exception e) {
            }
            return result;
        }

        @Override
        public Builder setDebugEnabled(boolean debugEnabled) {
            BuilderImpl result = null;
            try {
                this.debugEnabled = debugEnabled;
                result = this;
            } catch (Exception e) {
            }
            return result ;
        }

        @Override
        public ServerStep setDeployment(CardAppDeploymentConfiguration deploymentConfiguration) {
            BuilderImpl result = null;
            try {
                this.deployment = deploymentConfiguration;
                result = this;
            } catch (Exception e) {
            }
            return result;
        }

        @Override
        public Builder setDevice(CardAppDeviceConfiguration deviceConfiguration) {
            BuilderImpl result = null;
            try {
                this.device = deviceConfiguration;
                result = this;
            } catch (Exception e) {
            }
            return result ;
        }

        @Override
        public DeviceStep setServer(CardAppServerConfiguration serverConfiguration) {
            BuilderImpl result = null;
            try {
                this.server = serverConfiguration;
                result = this;
            } catch (Exception e) {
            }
            return result;
        }
    }

    private CardAppConfiguration(BuilderImpl builder) {

        Context context = builder.context;
        this.deployment = builder.deployment;
        this.device = builder.device;
        this.user = builder.user;
        this.server = builder.server;
        this.branding = builder.branding;
        this.defaultBranding = builder.defaultBranding;
        this.debugEnabled = Boolean.TRUE.equals(builder.debugEnabled);
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }
}

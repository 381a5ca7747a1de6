package com.beltera.mcs.sdk.internal;

import android.content.Context;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.sdk.CardAppDeploymentConfiguration;

/**
 * The deployment the app runs as (set up by CardAppInitializer from the host's or, standalone, the
 * app's own configuration) and the session of the signed-in user.
 */
public final class SdkContext {

    private static SdkContext instance;

    private final Config config;
    private final Session session;

    private SdkContext(Context context, CardAppDeploymentConfiguration deployment) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = new Config(appContext, deployment);
        this.session = new Session(appContext, config);
    }

    public static synchronized void initialize(Context context, CardAppDeploymentConfiguration deployment) {
        instance = new SdkContext(context, deployment);
    }

    public static SdkContext getInstance() {
        return instance;
    }

    public Config getConfig() {
        return config;
    }

    public Config getConfiguration() {
        return config;
    }

    public Config getAppConfig() {
        return config;
    }

    public Session getSession() {
        return session;
    }

    /**
     * The deployment: its id names the app to the servers (app id, id, key), its target is the
     * category, its version the header value and its environment the value sent with deposits;
     * the app token, the default IdP (fi) token and the Google keys come from the app's settings.
     */
    public static final class Config {
        private final String deploymentId;
        private final String environment;
        private final String version;
        private final String target;
        private final String appToken;
        private final String fiToken;
        private final String apiKey;
        private final String googleApiKey;

        Config(Context context, CardAppDeploymentConfiguration deployment) {
            this.deploymentId = deployment != null ? deployment.getDeploymentId() : null;
            this.environment = deployment != null ? deployment.getEnvironment() : null;
            this.version = deployment != null ? deployment.getVersion() : null;
            this.target = deployment != null ? deployment.getTarget() : null;
            this.appToken = context.getString(StringResourceIds2.app_appToken_value);
            this.fiToken = context.getString(StringResourceIds2.app_fiToken_value);
            this.apiKey = context.getString(StringResourceIds2.app_googlePlacesKey_value);
            this.googleApiKey = context.getString(StringResourceIds2.app_googleMapKey_value);
        }

        public String getAppId() {
            return deploymentId;
        }

        public String getId() {
            return deploymentId;
        }

        public String getKey() {
            return deploymentId;
        }

        public String getCategory() {
            return target;
        }

        public String getHeaderValue() {
            return version;
        }

        public String getValue() {
            return environment;
        }

        public String getAppToken() {
            return appToken;
        }

        public String getFiToken() {
            return fiToken;
        }

        public String getApiKey() {
            return apiKey;
        }

        public String getGoogleApiKey() {
            return googleApiKey;
        }
    }

    /** The signed-in user's session: its token and user id, and the IdP token a new session starts with. */
    public static final class Session {
        private final Context context;
        private final Config config;

        Session(Context context, Config config) {
            this.context = context;
            this.config = config;
        }

        public String getToken() {
            return HttpHelper.getSessionToken(context);
        }

        public String getFiToken() {
            return config.getFiToken();
        }

        public String getValue() {
            return HttpHelper.getUserId(context);
        }
    }
}

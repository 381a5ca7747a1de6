package com.beltera.mcs;

import android.content.Context;

import com.beltera.mcs.analytics.AnalyticsProvider;
import com.beltera.mcs.analytics.AnalyticsProviderFactory;
import com.beltera.mcs.keystore.SecretStore;
import com.beltera.mcs.sdk.CardAppConfiguration;
import com.beltera.mcs.sdk.CardAppDeploymentConfiguration;
import com.beltera.mcs.sdk.CardAppServerConfiguration;
import com.beltera.mcs.sdk.internal.CardAppInitializer;

import java.io.IOException;

import javax.crypto.Cipher;

/**
 * Early set-up of the standalone app (CardAppInitProvider runs it before the application's
 * onCreate): the deployment and server configuration that a host app would hand to the SDK are
 * built from the app's own settings. It also hands out the analytics provider, the secret stores
 * and the certificate resolver.
 */
public final class AppInitializer {

    /** Finds the file a configured certificate name stands for. */
    public interface CertificateResolver {
        String resolve(String certificateName);
    }

    private static AppInitializer instance;

    private AnalyticsProvider analyticsProvider;
    private SecretStore encryptionStore;
    private SecretStore decryptionStore;
    private CertificateResolver certificateResolver;

    private AppInitializer() {
    }

    public static synchronized AppInitializer getInstance() {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    /**
     * Fills SdkContext and the server configuration: the app is deployed under its package name,
     * for the environment, version and API version of its settings, against the server of
     * app_cbesUrl_value with the system's trust store. The device keeps the name its user gives it.
     */
    public void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        CardAppDeploymentConfiguration deployment = CardAppDeploymentConfiguration.builder()
                .setDeploymentId(app.getPackageName())
                .setEnvironment(app.getString(StringResourceIds2.app_server_deploymentType_value))
                .setVersion(app.getString(StringResourceIds2.app_version))
                .setTarget(app.getString(StringResourceIds2.app_cbesAPIVersion_value))
                .build();
        CardAppServerConfiguration server = CardAppServerConfiguration.newBuilder()
                .setServerUrl(app.getString(StringResourceIds2.app_cbesUrl_value))
                .setSecure(false)
                .setCertificates(null)
                .build();
        CardAppConfiguration configuration = CardAppConfiguration.newBuilder(app)
                .setDeployment(deployment)
                .setServer(server)
                .setDevice(null)
                .build();
        CardAppInitializer.initialize(app, configuration);
    }

    /** The analytics provider, or null when the build turns analytics off. */
    public synchronized AnalyticsProvider createHelper() {
        Context context = MCSApplicationInstance.getAppContext();
        if (context == null || !context.getResources().getBoolean(BoolResourceIds.is_app_analytics_enabled)) {
            return null;
        }
        if (analyticsProvider == null) {
            analyticsProvider = new AnalyticsProviderFactory().createHelper();
        }
        return analyticsProvider;
    }

    public synchronized SecretStore getEncryptionStore(Context context) {
        if (encryptionStore == null) {
            encryptionStore = new SecretStore(context.getApplicationContext(), Cipher.ENCRYPT_MODE);
        }
        return encryptionStore;
    }

    public synchronized SecretStore getDecryptionStore(Context context) {
        if (decryptionStore == null) {
            decryptionStore = new SecretStore(context.getApplicationContext(), Cipher.DECRYPT_MODE);
        }
        return decryptionStore;
    }

    /**
     * Certificates ship as assets; a name resolves to the asset whose name without extension is
     * the configured name, or stays as it is.
     */
    public synchronized CertificateResolver getCertificateResolver(Context context) {
        if (certificateResolver == null) {
            final Context app = context.getApplicationContext();
            certificateResolver = certificateName -> {
                try {
                    String[] assets = app.getAssets().list("");
                    if (assets != null) {
                        for (String asset : assets) {
                            int dot = asset.lastIndexOf('.');
                            if (asset.equals(certificateName) || (dot > 0 && asset.substring(0, dot).equals(certificateName))) {
                                return asset;
                            }
                        }
                    }
                } catch (IOException e) {
                    // No assets to look in.
                }
                return certificateName;
            };
        }
        return certificateResolver;
    }
}

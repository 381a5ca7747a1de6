/*
 * Singleton that derives HTTP settings from the server configuration given at initialization: base
 * URL, path, certificates and authentication mode. initialize replaces the instance, and
 * getInstance returns null before it. getBaseUrl, getAuthMode and getPath read serverConfiguration
 * directly and throw when it is null; getCertificates returns null instead.
 */
package com.beltera.mcs.sdk.internal;

import android.content.Context;
import android.text.TextUtils;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.http.HttpAuthModeEnum;
import com.beltera.mcs.sdk.CardAppServerConfiguration;

import java.net.MalformedURLException;
import java.net.URL;

public class CardAppServerConfigManager {

    private CardAppServerConfiguration serverConfiguration;

    private static CardAppServerConfigManager instance;

    private CardAppServerConfigManager(Context ctx, CardAppServerConfiguration serverConfig) {
        this.serverConfiguration = serverConfig;
    }

    public static void initialize(Context ctx, CardAppServerConfiguration serverConfig) {
        try {
            instance = new CardAppServerConfigManager(ctx, serverConfig);
        } catch (Exception e) {
        }
    }

    public static CardAppServerConfigManager getInstance() {
        return instance;
    }

    public String getBaseUrl() {
        String sb = null;
        if (!TextUtils.isEmpty(serverConfiguration.getServerUrl())) {
            try {
                URL url = new URL(serverConfiguration.getServerUrl());
                sb = new StringBuilder()
                        .append(url.getProtocol())
                        .append(XorStringDecoder.decode("/98", 53))
                        .append(url.getAuthority())
                        .toString();
            } catch (MalformedURLException e) {
                // A malformed URL also yields null, so callers cannot tell it apart from an absent
                // URL.
                sb = null;
            }
        }

        return sb;
    }

    public String[] getCertificates() {
        String[] result = null;
        try {
            result = serverConfiguration.getCertificates();
        } catch (Exception e) {
        }

        return result;
    }

    public HttpAuthModeEnum getAuthMode() {

        // secure takes priority: it gives SECURE_MODE even when certificates are set. Otherwise a
        // non-empty array gives CERTIFICATE_MODE, and a null or empty array gives DEFAULT_MODE.
        if (serverConfiguration.isSecure()) {
            return HttpAuthModeEnum.SECURE_MODE;
        }

        HttpAuthModeEnum mode = HttpAuthModeEnum.DEFAULT_MODE;
        if (serverConfiguration.getCertificates() != null && serverConfiguration.getCertificates().length > 0) {
            mode = HttpAuthModeEnum.CERTIFICATE_MODE;
        }

        return  mode;
    }

    public String getPath() {
        String sb = null;
        if (!TextUtils.isEmpty(serverConfiguration.getServerUrl())) {
            try {
                URL url = new URL(serverConfiguration.getServerUrl());
                sb = url.getPath();
            } catch (MalformedURLException e) {
                sb = null;
            }
        }

        return sb;
    }
}

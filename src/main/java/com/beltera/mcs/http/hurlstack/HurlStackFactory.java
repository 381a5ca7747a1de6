/*
 * Builds Volley's HTTP stack. With no certificate files it returns a plain HurlStack. Otherwise
 * the stack's TLS sockets trust only the X.509 certificates read from the named app asset files.
 */
package com.beltera.mcs.http.hurlstack;

import android.content.Context;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HurlStack;
import com.beltera.mcs.http.OndotSslSocketFactoryException;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Builds the HTTP stack of the request queues: the platform's TLS by default, or TLS that trusts
 * only the server configuration's certificates (asset files) when the mode pins them.
 */
public class HurlStackFactory {

    public BaseHttpStack createStack(Context context, int authMode, String[] certificateFiles) {
        // A null or empty list falls back to the platform's default trust store.
        if (certificateFiles == null || certificateFiles.length == 0) {
            return new HurlStack();
        }
        try {
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with nulls creates an empty store, so only the assets' certificates are
            // trusted and the system's root certificates are not added.
            trusted.load(null, null);
            CertificateFactory certificates = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < certificateFiles.length; i++) {
                try (InputStream in = context.getAssets().open(certificateFiles[i])) {
                    // Each entry's alias is its index ("0", "1", ...), so aliases never clash.
                    // Try-with-resources closes each asset stream even when parsing fails.
                    trusted.setCertificateEntry(String.valueOf(i), certificates.generateCertificate(in));
                }
            }
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(trusted);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            // A null URL rewriter leaves request URLs unchanged.
            return new HurlStack(null, tls.getSocketFactory());
        } catch (Exception e) {
            // Any failure, such as a missing asset file, an unreadable certificate or an
            // unavailable algorithm, becomes this unchecked exception.
            throw new OndotSslSocketFactoryException();
        }
    }
}

/*
 * Checks an HTTPS connection against pinned public keys. It takes the default X.509 trust manager
 * and has it build the validated chain for the server's certificates and host. It then hashes each
 * chain certificate's public key and reports which of three known pins appeared. Setup and
 * validation failures are logged and raised as PinningException.
 */
package com.torrator.android.dyscan;

import android.net.http.X509TrustManagerExtensions;
import android.util.Base64;
import android.util.Log;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class CertificatePinChecker {
    public static final class PinningException extends Exception {
    }

    /**
     * Initialising with a null KeyStore loads the default trust store. The loop keeps the first
     * X509TrustManager it meets and stops there.
     */
    public static X509TrustManagerExtensions getTrustManagerExtensions() throws PinningException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            X509TrustManager systemTrustManager = null;
            factory.init((KeyStore)null);

            TrustManager[] trustManagers = factory.getTrustManagers();

            int count = trustManagers.length;
            for (int i = 0; i < count; ++i) {
                TrustManager current = trustManagers[i];
                if (current instanceof X509TrustManager) {
                    systemTrustManager = (X509TrustManager)current;
                    break;
                }
            }

            return new X509TrustManagerExtensions(systemTrustManager);
        }
        catch (NoSuchAlgorithmException | KeyStoreException e) {
            Log.e("DYS", "Failed to get trust manager extension", e);
            throw new PinningException();
        }
    }

    /**
     * The connection must already have completed its handshake so its server certificates are
     * available. They are copied into an X509Certificate array and checked as RSA against the
     * URL's host, and the validated chain is returned. A failed check or an unverified peer
     * becomes PinningException.
     */
    public static List<X509Certificate> getTrustedChain(X509TrustManagerExtensions extension, HttpsURLConnection connection) throws PinningException {
        try {
            Certificate[] serverCertificates = connection.getServerCertificates();
            X509Certificate[] certs = Arrays.copyOf(serverCertificates, serverCertificates.length, X509Certificate[].class);
            return extension.checkServerTrusted(certs, "RSA", connection.getURL().getHost());
        }
        catch (CertificateException | SSLPeerUnverifiedException e) {
            Log.e("DYS", "Failed to get trusted chain", e);
            throw new PinningException();
        }
    }

    /**
     * Slots 0, 1 and 2 become true when the matching pin appears anywhere in the chain, in any
     * order, and each certificate can set at most one slot. If SHA-256 is unavailable, the error
     * is logged and all three slots stay false. Chain failures propagate as PinningException.
     */
    public static boolean[] verifyPins(X509TrustManagerExtensions extension, HttpsURLConnection connection) throws PinningException {
        boolean[] array = new boolean[] {false, false, false};

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            Iterator i = getTrustedChain(extension, connection).iterator();
            while (i.hasNext()) {
                X509Certificate cert = (X509Certificate)i.next();
                // The digest is reset for each certificate so no hash mixes two keys.
                digest.reset();
                byte[] encodedPublicKey = cert.getPublicKey().getEncoded();
                digest.update(encodedPublicKey, 0, encodedPublicKey.length);
                // The pin is the SHA-256 of the encoded public key, in Base64 without line breaks.
                String pin = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
                if ("++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=".equals(pin)) {
                    array[0] = true;
                }
                else if ("JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=".equals(pin)) {
                    array[1] = true;
                }
                else if ("NhZyTVrX1ThW8ONkLJQAsDwQzbJ5mrGmzaeyb2jU4OM=".equals(pin)) {
                    array[2] = true;
                }
            }

        }
        catch (NoSuchAlgorithmException e) {
            Log.e("DYS", "Failed to verify", e);
        }

        return array;
    }
}

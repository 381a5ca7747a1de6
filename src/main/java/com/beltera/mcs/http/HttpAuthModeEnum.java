package com.beltera.mcs.http;

/**
 * How the app authenticates the server (and itself): the system's trust store (default),
 * certificates pinned from the server configuration, or mutual TLS (secure).
 * CERTIFICATE and CERTIFICATE_PINNING are the names the code also uses for the certificate mode.
 */
public enum HttpAuthModeEnum {
    DEFAULT_MODE(0),
    CERTIFICATE_MODE(1),
    SECURE_MODE(2);

    public static final HttpAuthModeEnum CERTIFICATE = CERTIFICATE_MODE;
    public static final HttpAuthModeEnum CERTIFICATE_PINNING = CERTIFICATE_MODE;

    private final int value;

    HttpAuthModeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

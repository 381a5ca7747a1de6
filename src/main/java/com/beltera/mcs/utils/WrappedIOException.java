package com.beltera.mcs.utils;

import java.io.IOException;

/**
 * An IOException that carries the failure it was raised for.
 */
public class WrappedIOException extends IOException {

    private static final long serialVersionUID = 1L;

    private WrappedIOException(String message, Exception cause) {
        super(message, cause);
    }

    public static WrappedIOException wrap(String message, Exception cause) {
        return new WrappedIOException(message, cause);
    }
}

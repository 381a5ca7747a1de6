package com.beltera.mcs.exception;

/**
 * Unchecked wrapper for a failure that the caller cannot recover from.
 */
public class OndotRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public OndotRuntimeException(Exception cause) {
        super(cause);
    }
}

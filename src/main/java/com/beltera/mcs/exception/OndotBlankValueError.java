package com.beltera.mcs.exception;

/**
 * Thrown when a value that a request needs is blank.
 */
public class OndotBlankValueError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public OndotBlankValueError(String message) {
        super(message);
    }
}

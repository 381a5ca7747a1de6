package com.beltera.mcs.sdk.exception;

/**
 * The Card-App SDK was used before the host app initialised it.
 */
public class CardAppNotInitializedException extends Exception {

    private static final long serialVersionUID = 1L;

    public CardAppNotInitializedException(String message) {
        super(message);
    }
}

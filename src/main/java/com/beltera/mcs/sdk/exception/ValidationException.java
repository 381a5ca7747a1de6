/*
 * Checked exception that keeps its message in its own field. The constructor is private, so
 * instances come from create.
 */
package com.beltera.mcs.sdk.exception;

public class ValidationException extends Exception {

    private final String message;

    private ValidationException(String message) {
        this.message = message;
    }

    public static ValidationException create(String message) {
        ValidationException result = null;
        try {
            result = new ValidationException(message);
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public String getMessage() {
        String result = null;
        try {
            // A null stored message falls back to Exception's own message, which is null too
            // because the superclass is built without one.
            result = message != null ? message : super.getMessage();
        } catch (Exception e) {
        }
        return result;
    }
}

/*
 * Unchecked exception that adds nothing to RuntimeException; no-argument constructor only.
 */
package com.beltera.mcs.sdk.internal.api.response;

public class ResponseStatus$ArrayOutOfBoundsException extends RuntimeException {
}

/*
 * Unchecked exception type that adds no fields, message or behaviour.
 */
package com.beltera.mcs.widgets;

public class NonGoogleCustomInfoWindowAdapter$ArrayOutOfBoundsException extends RuntimeException {
}

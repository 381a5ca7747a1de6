/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.location;

public class OkHttpRepository$ArrayOutOfBoundsException extends RuntimeException {
}

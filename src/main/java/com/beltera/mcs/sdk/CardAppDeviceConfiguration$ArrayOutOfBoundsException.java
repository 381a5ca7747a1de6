/*
 * Unchecked exception with no fields or methods beyond RuntimeException's.
 */
package com.beltera.mcs.sdk;

public class CardAppDeviceConfiguration$ArrayOutOfBoundsException extends RuntimeException {
}

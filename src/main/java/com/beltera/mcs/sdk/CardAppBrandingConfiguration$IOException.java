/*
 * Unchecked exception with no members of its own beyond RuntimeException's.
 */
package com.beltera.mcs.sdk;

public class CardAppBrandingConfiguration$IOException extends RuntimeException {
}

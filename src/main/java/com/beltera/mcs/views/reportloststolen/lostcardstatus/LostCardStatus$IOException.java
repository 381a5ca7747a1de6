/*
 * Declares an unchecked exception type that adds no fields or methods.
 */
package com.beltera.mcs.views.reportloststolen.lostcardstatus;

public class LostCardStatus$IOException extends RuntimeException {
}

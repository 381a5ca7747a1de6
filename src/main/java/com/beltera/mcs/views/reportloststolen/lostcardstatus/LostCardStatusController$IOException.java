/*
 * Declares an unchecked exception with no fields or methods.
 */
package com.beltera.mcs.views.reportloststolen.lostcardstatus;

public class LostCardStatusController$IOException extends RuntimeException {
}

/*
 * An unchecked exception with no members, so it behaves exactly like a plain RuntimeException.
 */
package com.beltera.mcs.views.cardonfile;

public class COFMerchantTypePagerAdapter$NullPointerException extends RuntimeException {
}

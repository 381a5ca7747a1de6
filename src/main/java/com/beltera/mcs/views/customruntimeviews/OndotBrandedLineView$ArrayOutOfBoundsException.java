/*
 * An unchecked exception with nothing beyond what RuntimeException provides.
 */
package com.beltera.mcs.views.customruntimeviews;

public class OndotBrandedLineView$ArrayOutOfBoundsException extends RuntimeException {
}

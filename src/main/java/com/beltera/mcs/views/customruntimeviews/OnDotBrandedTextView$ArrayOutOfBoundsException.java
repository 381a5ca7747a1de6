/*
 * An empty unchecked exception adding no state or behaviour.
 */
package com.beltera.mcs.views.customruntimeviews;

public class OnDotBrandedTextView$ArrayOutOfBoundsException extends RuntimeException {
}

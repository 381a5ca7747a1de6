/*
 * An unchecked exception type that declares no members at all.
 */
package com.beltera.mcs.views.customruntimeviews;

public class OndotBrandedCheckBox$ArrayOutOfBoundsException extends RuntimeException {
}

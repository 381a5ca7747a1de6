/*
 * An unchecked exception that adds no fields or behavior to RuntimeException.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.userverification;

public class VerificationChannelSelectionActivity$ArrayOutOfBoundsException extends RuntimeException {
}

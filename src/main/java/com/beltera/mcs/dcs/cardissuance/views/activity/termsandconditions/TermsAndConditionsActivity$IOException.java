/*
 * An unchecked exception that adds no fields or behavior to RuntimeException.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.termsandconditions;

public class TermsAndConditionsActivity$IOException extends RuntimeException {
}

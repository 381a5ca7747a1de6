/*
 * Unchecked exception that adds nothing to RuntimeException; only the implicit no-argument
 * constructor exists.
 */
package com.beltera.mcs.spendinsights.view;

public class LandingScreenActivity$ArrayOutOfBoundsException extends RuntimeException {
}

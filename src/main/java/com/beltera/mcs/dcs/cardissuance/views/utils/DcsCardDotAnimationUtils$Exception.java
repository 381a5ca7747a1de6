/*
 * An unchecked exception that adds no fields or behavior to RuntimeException.
 */
package com.beltera.mcs.dcs.cardissuance.views.utils;

public class DcsCardDotAnimationUtils$Exception extends RuntimeException {
}

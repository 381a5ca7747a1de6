/*
 * An unchecked exception that adds no fields or behavior to RuntimeException.
 */
package com.beltera.mcs.dcs.cardissuance.views.adapter;

public class CardChoiceDescriptionAdapter$NullPointerException extends RuntimeException {
}

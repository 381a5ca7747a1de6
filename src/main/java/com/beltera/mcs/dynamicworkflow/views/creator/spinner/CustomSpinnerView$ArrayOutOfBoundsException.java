/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.spinner;

public class CustomSpinnerView$ArrayOutOfBoundsException extends RuntimeException {
}

/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.textfields;

public class CardNumberView$ArrayOutOfBoundsException extends RuntimeException {
}

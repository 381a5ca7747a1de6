/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

public class AddressView$ParseException extends RuntimeException {
}

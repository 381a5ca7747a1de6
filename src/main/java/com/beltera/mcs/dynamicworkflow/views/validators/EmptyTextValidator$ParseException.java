/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.validators;

public class EmptyTextValidator$ParseException extends RuntimeException {
}

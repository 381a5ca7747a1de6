/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.formatters;

public class SsnFormatter$ArrayOutOfBoundsException extends RuntimeException {
}

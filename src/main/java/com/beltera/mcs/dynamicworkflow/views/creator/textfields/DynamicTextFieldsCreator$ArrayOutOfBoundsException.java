/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.textfields;

public class DynamicTextFieldsCreator$ArrayOutOfBoundsException extends RuntimeException {
}

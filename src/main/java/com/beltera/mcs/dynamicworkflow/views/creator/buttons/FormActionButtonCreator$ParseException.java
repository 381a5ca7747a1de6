/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.buttons;

public class FormActionButtonCreator$ParseException extends RuntimeException {
}

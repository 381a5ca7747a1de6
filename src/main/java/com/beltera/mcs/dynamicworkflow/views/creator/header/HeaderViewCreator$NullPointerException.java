/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.header;

public class HeaderViewCreator$NullPointerException extends RuntimeException {
}

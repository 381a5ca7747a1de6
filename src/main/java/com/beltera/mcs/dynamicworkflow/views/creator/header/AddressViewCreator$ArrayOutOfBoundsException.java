/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.header;

public class AddressViewCreator$ArrayOutOfBoundsException extends RuntimeException {
}

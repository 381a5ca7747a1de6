/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.creator;

public class DynamicViewCreator$Exception extends RuntimeException {
}

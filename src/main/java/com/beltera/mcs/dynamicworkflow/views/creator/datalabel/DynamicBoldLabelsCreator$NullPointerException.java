/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.datalabel;

public class DynamicBoldLabelsCreator$NullPointerException extends RuntimeException {
}

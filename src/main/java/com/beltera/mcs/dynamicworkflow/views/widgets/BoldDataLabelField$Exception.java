/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

public class BoldDataLabelField$Exception extends RuntimeException {
}

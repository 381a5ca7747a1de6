/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views;

public class WorkFlowUiBuildEngine$Exception extends RuntimeException {
}

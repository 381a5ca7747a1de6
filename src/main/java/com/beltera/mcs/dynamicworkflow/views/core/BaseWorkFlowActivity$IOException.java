/*
 * An unchecked exception that adds no fields, message or behaviour.
 */
package com.beltera.mcs.dynamicworkflow.views.core;

public class BaseWorkFlowActivity$IOException extends RuntimeException {
}

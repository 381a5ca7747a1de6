/*
 * An unchecked exception that adds no fields or behavior to RuntimeException.
 */
package com.beltera.mcs.dynamicworkflow.core.model;

public class WorkFlowConfig$ParseException extends RuntimeException {
}

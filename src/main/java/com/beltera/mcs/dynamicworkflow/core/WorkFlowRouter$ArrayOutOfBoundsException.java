/*
 * An unchecked exception that adds no fields or behavior to RuntimeException.
 */
package com.beltera.mcs.dynamicworkflow.core;

public class WorkFlowRouter$ArrayOutOfBoundsException extends RuntimeException {
}

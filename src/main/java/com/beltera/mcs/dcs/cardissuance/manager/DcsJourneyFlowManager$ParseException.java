/*
 * An unchecked exception type that adds no fields or behaviour.
 */
package com.beltera.mcs.dcs.cardissuance.manager;

public class DcsJourneyFlowManager$ParseException extends RuntimeException {
}

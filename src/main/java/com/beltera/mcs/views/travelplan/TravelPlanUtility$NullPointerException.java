/*
 * Declares an unchecked exception type with no fields or methods.
 */
package com.beltera.mcs.views.travelplan;

public class TravelPlanUtility$NullPointerException extends RuntimeException {
}

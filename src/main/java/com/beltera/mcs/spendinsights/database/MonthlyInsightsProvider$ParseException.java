/*
 * An unchecked exception with no members beyond RuntimeException's own.
 */
package com.beltera.mcs.spendinsights.database;

public class MonthlyInsightsProvider$ParseException extends RuntimeException {
}

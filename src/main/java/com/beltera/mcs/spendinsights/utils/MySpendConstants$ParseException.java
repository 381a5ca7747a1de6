/*
 * Unchecked exception that adds nothing to RuntimeException; only the implicit no-argument
 * constructor exists.
 */
package com.beltera.mcs.spendinsights.utils;

public class MySpendConstants$ParseException extends RuntimeException {
}

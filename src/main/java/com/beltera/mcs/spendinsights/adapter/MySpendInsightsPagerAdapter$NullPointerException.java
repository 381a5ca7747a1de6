/*
 * An unchecked exception with no members of its own, built only through the implicit no-argument
 * constructor.
 */
package com.beltera.mcs.spendinsights.adapter;

public class MySpendInsightsPagerAdapter$NullPointerException extends RuntimeException {
}

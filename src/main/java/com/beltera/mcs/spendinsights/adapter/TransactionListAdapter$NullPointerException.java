/*
 * An unchecked exception with an empty body; its implicit constructor gives it no message or
 * cause.
 */
package com.beltera.mcs.spendinsights.adapter;

public class TransactionListAdapter$NullPointerException extends RuntimeException {
}

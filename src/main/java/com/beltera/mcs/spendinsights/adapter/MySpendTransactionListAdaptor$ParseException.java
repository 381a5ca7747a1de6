/*
 * An unchecked exception adding nothing to RuntimeException; its one constructor takes no
 * arguments, so instances carry no message.
 */
package com.beltera.mcs.spendinsights.adapter;

public class MySpendTransactionListAdaptor$ParseException extends RuntimeException {
}

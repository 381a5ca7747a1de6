/*
 * An unchecked exception with no fields or methods; it can only be created without a message or
 * cause.
 */
package com.beltera.mcs.spendinsights.adapter;

public class SummaryListAdaptor$ArrayOutOfBoundsException extends RuntimeException {
}

/*
 * Declares an unchecked exception with no members of its own.
 */
package com.beltera.mcs.views.transaction;

public class TransactionDetailsFragment$NullPointerException extends RuntimeException {
}

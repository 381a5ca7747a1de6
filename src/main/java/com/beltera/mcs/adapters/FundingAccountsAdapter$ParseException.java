/*
 * Unchecked exception with no members of its own, catchable by type.
 */
package com.beltera.mcs.adapters;

public class FundingAccountsAdapter$ParseException extends RuntimeException {
}

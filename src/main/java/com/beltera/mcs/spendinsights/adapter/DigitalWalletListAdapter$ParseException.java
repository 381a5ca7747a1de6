/*
 * An unchecked exception with no members; only its no-argument constructor exists, so it carries
 * no message or cause.
 */
package com.beltera.mcs.spendinsights.adapter;

public class DigitalWalletListAdapter$ParseException extends RuntimeException {
}

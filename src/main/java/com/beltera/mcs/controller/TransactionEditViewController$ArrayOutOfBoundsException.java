/*
 * Unchecked exception that adds nothing to RuntimeException and has only the implicit no-argument
 * constructor.
 */
package com.beltera.mcs.controller;

public class TransactionEditViewController$ArrayOutOfBoundsException extends RuntimeException {
}

/*
 * Unchecked exception that adds nothing to RuntimeException and has only the implicit no-argument
 * constructor.
 */
package com.beltera.mcs.controller;

public class TransactionReceiptOperationController$Exception extends RuntimeException {
}

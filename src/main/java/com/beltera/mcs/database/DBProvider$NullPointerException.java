/*
 * Unchecked exception that adds nothing to RuntimeException and has only the implicit no-argument
 * constructor.
 */
package com.beltera.mcs.database;

public class DBProvider$NullPointerException extends RuntimeException {
}

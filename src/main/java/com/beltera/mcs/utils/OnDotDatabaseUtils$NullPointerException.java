/*
 * An unchecked exception type that adds no fields, constructors or methods to RuntimeException.
 */
package com.beltera.mcs.utils;

public class OnDotDatabaseUtils$NullPointerException extends RuntimeException {
}

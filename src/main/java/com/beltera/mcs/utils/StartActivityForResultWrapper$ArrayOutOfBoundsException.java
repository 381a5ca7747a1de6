/*
 * An unchecked exception type that adds no fields, constructors or methods to RuntimeException.
 */
package com.beltera.mcs.utils;

public class StartActivityForResultWrapper$ArrayOutOfBoundsException extends RuntimeException {
}

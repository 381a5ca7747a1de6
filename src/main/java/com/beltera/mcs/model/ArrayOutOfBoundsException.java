/*
 * An unchecked exception type with no fields, constructors or behavior.
 */
package com.beltera.mcs.model;

public class ArrayOutOfBoundsException extends RuntimeException {
}

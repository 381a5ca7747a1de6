/*
 * Declares an unchecked exception type with no members of its own.
 */
package com.beltera.mcs.model;

/**
 * Only the implicit constructor exists, so it takes no message or cause.
 */
public class ParseException extends RuntimeException {
}

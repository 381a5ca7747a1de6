/*
 * Unchecked exception that adds nothing to RuntimeException; only the implicit no-argument
 * constructor exists.
 */
package com.beltera.mcs.utils;

public class IDIGoogleUtils$ArrayOutOfBoundsException extends RuntimeException {
}

/*
 * Declares an unchecked exception with no members of its own.
 */
package com.beltera.mcs.dcs.api;

public class DcsApi$NullPointerException extends RuntimeException {
}

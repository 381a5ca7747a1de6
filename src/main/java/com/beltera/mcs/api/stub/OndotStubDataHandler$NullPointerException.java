/*
 * Unchecked exception with no members of its own, catchable by type.
 */
package com.beltera.mcs.api.stub;

public class OndotStubDataHandler$NullPointerException extends RuntimeException {
}

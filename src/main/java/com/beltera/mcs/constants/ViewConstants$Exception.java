/*
 * Unchecked exception with no members of its own, catchable by type.
 */
package com.beltera.mcs.constants;

public class ViewConstants$Exception extends RuntimeException {
}

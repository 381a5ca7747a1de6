/*
 * Unchecked exception with no members of its own, catchable by type.
 */
package com.beltera.mcs.api;

public class MCSApiHandler$IOException extends RuntimeException {
}

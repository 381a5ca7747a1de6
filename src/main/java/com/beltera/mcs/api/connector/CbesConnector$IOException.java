/*
 * Unchecked exception with no members of its own, catchable by type.
 */
package com.beltera.mcs.api.connector;

public class CbesConnector$IOException extends RuntimeException {
}

/*
 * Unchecked exception with no members of its own, catchable by type.
 */
package com.beltera.mcs.controller;

public class LocationAlertController$NullPointerException extends RuntimeException {
}

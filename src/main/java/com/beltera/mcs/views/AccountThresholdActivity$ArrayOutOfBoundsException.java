/*
 * An unchecked exception type that adds no fields, constructors or methods to RuntimeException.
 */
package com.beltera.mcs.views;

public class AccountThresholdActivity$ArrayOutOfBoundsException extends RuntimeException {
}

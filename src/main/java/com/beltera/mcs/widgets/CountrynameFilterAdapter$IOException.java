/*
 * Declares an unchecked exception type adding nothing to RuntimeException.
 */
package com.beltera.mcs.widgets;

public class CountrynameFilterAdapter$IOException extends RuntimeException {
}

/*
 * Declares an unchecked exception type adding nothing to RuntimeException.
 */
package com.beltera.mcs.widgets;

public class SearchEditText$IOException extends RuntimeException {
}

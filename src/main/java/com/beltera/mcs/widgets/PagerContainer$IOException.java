/*
 * Declares an unchecked exception type that adds no members to RuntimeException.
 */
package com.beltera.mcs.widgets;

public class PagerContainer$IOException extends RuntimeException {
}

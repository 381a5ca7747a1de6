/*
 * Unchecked exception with no members, caught in the user guide's page listener and adapter.
 */
package com.beltera.mcs.views;

public class UserGuideAfterLogin$ArrayOutOfBoundsException extends RuntimeException {
}

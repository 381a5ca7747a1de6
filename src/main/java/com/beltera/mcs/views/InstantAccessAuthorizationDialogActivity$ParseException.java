/*
 * Declares an unchecked exception with no members beyond RuntimeException's.
 */
package com.beltera.mcs.views;

public class InstantAccessAuthorizationDialogActivity$ParseException extends RuntimeException {
}

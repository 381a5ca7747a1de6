/*
 * Declares an unchecked exception that adds no members.
 */
package com.beltera.mcs.views.userjourney;

public class CompanionAppDialogActivity$NullPointerException extends RuntimeException {
}

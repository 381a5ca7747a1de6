/*
 * Unchecked exception type that adds nothing to RuntimeException.
 */
package com.beltera.mcs.push.actions;

public class ActionablePushManager$NullPointerException extends RuntimeException {
}

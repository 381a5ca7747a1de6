/*
 * Unchecked exception that adds nothing to RuntimeException; no-argument constructor only.
 */
package com.beltera.mcs.sdk;

public class CardAppDeploymentConfiguration$NullPointerException extends RuntimeException {
}

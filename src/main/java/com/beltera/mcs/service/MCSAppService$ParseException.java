/*
 * Unchecked exception that adds nothing to RuntimeException; no-argument constructor only.
 */
package com.beltera.mcs.service;

public class MCSAppService$ParseException extends RuntimeException {
}

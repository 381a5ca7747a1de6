/*
 * Declares an unchecked exception that adds nothing to RuntimeException.
 */
package com.beltera.mcs.views.scancard;

public class ScanException extends RuntimeException {
}

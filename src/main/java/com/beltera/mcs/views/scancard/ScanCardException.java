/*
 * Declares an unchecked exception type without members of its own.
 */
package com.beltera.mcs.views.scancard;

public class ScanCardException extends RuntimeException {
}

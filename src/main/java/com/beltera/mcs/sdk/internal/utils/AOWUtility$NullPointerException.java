/*
 * Unchecked exception with no fields or methods beyond RuntimeException's.
 */
package com.beltera.mcs.sdk.internal.utils;

public class AOWUtility$NullPointerException extends RuntimeException {
}

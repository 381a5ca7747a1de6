/*
 * Unchecked exception with no members of its own beyond RuntimeException's.
 */
package com.beltera.mcs.sdk.internal.utils;

public class ProcessorMigrationUtility$NullPointerException extends RuntimeException {
}

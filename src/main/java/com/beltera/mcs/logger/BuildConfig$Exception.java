/*
 * An unchecked exception type with no fields, constructors or behavior.
 */
package com.beltera.mcs.logger;

public class BuildConfig$Exception extends RuntimeException {
}

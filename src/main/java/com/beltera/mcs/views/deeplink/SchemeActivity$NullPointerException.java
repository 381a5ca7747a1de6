/*
 * An empty unchecked exception that relies wholly on RuntimeException.
 */
package com.beltera.mcs.views.deeplink;

public class SchemeActivity$NullPointerException extends RuntimeException {
}

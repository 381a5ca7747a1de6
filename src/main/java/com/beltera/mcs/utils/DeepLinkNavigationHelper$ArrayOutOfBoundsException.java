/*
 * Unchecked exception that adds nothing to RuntimeException; only the implicit no-argument
 * constructor exists.
 */
package com.beltera.mcs.utils;

public class DeepLinkNavigationHelper$ArrayOutOfBoundsException extends RuntimeException {
}

/*
 * A RuntimeException subclass with no members of its own.
 */
package com.beltera.mcs.views.deeplink;

public class DeepLinkHandler$ArrayOutOfBoundsException extends RuntimeException {
}

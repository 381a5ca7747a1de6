/*
 * An empty RuntimeException subclass with no fields or methods.
 */
package com.beltera.mcs.views.customruntimeviews;

public class OndotBrandedImageButton$Exception extends RuntimeException {
}

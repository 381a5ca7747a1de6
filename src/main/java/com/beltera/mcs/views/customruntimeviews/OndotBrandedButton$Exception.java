/*
 * A RuntimeException subclass with only the implicit default constructor.
 */
package com.beltera.mcs.views.customruntimeviews;

public class OndotBrandedButton$Exception extends RuntimeException {
}

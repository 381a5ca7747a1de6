/*
 * An empty unchecked exception with no behaviour beyond RuntimeException's.
 */
package com.beltera.mcs.views.carousel;

public class CarouselAction$NullPointerException extends RuntimeException {
}

/*
 * A RuntimeException subclass that declares no members of its own.
 */
package com.beltera.mcs.views.carousel;

public class CarouselManager$ArrayOutOfBoundsException extends RuntimeException {
}

/*
 * Holds the single font resource id, for roboto, as an inlined constant.
 */
package com.beltera.mcs;

public final class FontResourceIds {
    public static final int roboto = 2131296256;
}

package com.beltera.mcs.utils;

/**
 * Bit masks of feature and control positions.
 */
public final class BitmaskUtils {

    private BitmaskUtils() {
    }

    /** The mask with the bit of every given position set. */
    public static int combine(int[] positions) {
        int mask = 0;
        for (int position : positions) {
            mask |= 1 << position;
        }
        return mask;
    }
}

/*
 * Returns a new array holding the first length values of {1, 2, 3}. A length above 3 or below 0
 * throws.
 */
package com.torrator.android.dyscan;

public final class IntArrays {
    public static final int[] defaults = new int[] {1, 2, 3};

    public static int[] firstValues(int length) {
        int[] subset = new int[length];
        System.arraycopy(defaults, 0, subset, 0, length);
        return subset;
    }
}

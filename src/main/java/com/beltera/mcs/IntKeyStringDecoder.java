package com.beltera.mcs;

/**
 * Decodes a string by XOR-ing each character with a running key masked to 0x5F.
 */
public class IntKeyStringDecoder {
	public static String decode(int seed, String str) {
		char[] ciph;
		int l;
		int x;
		int y;
		ciph = str.toCharArray();
		l = ciph.length;
		y = 4 << (2 + 3);
		y -= 1;
		y = y ^ 32;
		// k may overflow and wrap; only its low bits pass the mask (y = 95).
		for (int j = 0, k = seed; j != l; ++j, ++k) {
			x = (int) ciph[j];
			x = x ^ ((k) & y);
			ciph[j] = (char) x;
		}
		return String.valueOf(ciph, 0, l).intern();
	}
}

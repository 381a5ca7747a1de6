package com.beltera.mcs;

/**
 * Decodes a string by XOR-ing each character with a running key masked to 0x5F.
 */
public class XorStringDecoder {
	public static String decode(String password, int key) {
		char[] chars;
		int l;
		int i, k;
		chars = password.toCharArray();
		l = chars.length;
		k = key;
		i = 4 << 5;
		for (int j = 0; j != l; ++j, ++k) {
			// i is 128, so the mask is 127 ^ 32 = 95 (0x5F).
			chars[j] ^= k & ((i - 1) ^ 32);
		}
		return String.valueOf(chars, 0, l).intern();
	}
}

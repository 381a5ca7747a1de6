/*
 * Decodes a fixed table of 35 strings once, when the class is initialized, by passing each integer
 * key and string argument to IntKeyStringDecoder.decode, and hands the resulting array to callers
 * in the same package.
 */
package com.beltera.mcs.database;

import com.beltera.mcs.IntKeyStringDecoder;

public class DatabaseStrings {

	/**
	 * Holds either the complete decoded array or null; nothing reassigns it after class
	 * initialization.
	 */
	private final static String[] strings;

	static {
		// Left null if decoding fails
		String[] decoded = null;
		try {
			// The array is assigned to decoded only after every entry has been decoded, so a
			// ParseException from any single entry leaves decoded null rather than partly filled.
			decoded = new String[]{
					IntKeyStringDecoder.decode(-102, ""),
					IntKeyStringDecoder.decode(6, ""),
					IntKeyStringDecoder.decode(4, ""),
					IntKeyStringDecoder.decode(1085, ""),
					IntKeyStringDecoder.decode(6, ""),
					IntKeyStringDecoder.decode(95, ""),
					IntKeyStringDecoder.decode(455, ""),
					IntKeyStringDecoder.decode(46, ""),
					IntKeyStringDecoder.decode(175, ""),
					IntKeyStringDecoder.decode(6, ""),
					IntKeyStringDecoder.decode(945, ""),
					IntKeyStringDecoder.decode(142, ""),
					IntKeyStringDecoder.decode(5, ""),
					IntKeyStringDecoder.decode(4, ""),
					IntKeyStringDecoder.decode(5, ""),
					IntKeyStringDecoder.decode(50, ""),
					IntKeyStringDecoder.decode(1829, ""),
					IntKeyStringDecoder.decode(1325, ""),
					IntKeyStringDecoder.decode(120, ""),
					IntKeyStringDecoder.decode(897, ""),
					IntKeyStringDecoder.decode(185, ""),
					IntKeyStringDecoder.decode(103, ""),
					IntKeyStringDecoder.decode(5, ""),
					IntKeyStringDecoder.decode(22, ""),
					IntKeyStringDecoder.decode(94, ""),
					IntKeyStringDecoder.decode(3, ""),
					IntKeyStringDecoder.decode(6, ""),
					IntKeyStringDecoder.decode(413, ""),
					IntKeyStringDecoder.decode(90, ""),
					IntKeyStringDecoder.decode(13, ""),
					IntKeyStringDecoder.decode(385, ""),
					IntKeyStringDecoder.decode(4, ""),
					IntKeyStringDecoder.decode(4, ""),
					IntKeyStringDecoder.decode(6, ""),
					IntKeyStringDecoder.decode(6, "")};
		} catch (DatabaseQueryConstants$ParseException e) {
		}
		// Assigning after the try block lets the final field be set exactly once on both the
		// success and the failure path.
		strings = decoded;
	}

	/**
	 * Returns the shared array itself, so callers must handle null, and any element they overwrite
	 * is seen by every other caller.
	 */
	String[] getStrings() {
		return strings;
	}

}

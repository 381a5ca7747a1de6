/*
 * Rejects any edit that would leave the field's text outside a numeric pattern sized by
 * integerDigits and decimalDigits. It does this by building the text the edit would produce and
 * matching that text against a regular expression.
 */
package com.beltera.mcs.dynamicworkflow.views.formatters;

import android.text.InputFilter;
import android.text.Spanned;

import com.beltera.mcs.XorStringDecoder;

/**
 * Universal class for filtering text with specific pattern
 */
public class DecimalDigitsInputFilter implements InputFilter {
	
	/**
	 * Used as integerDigits - 1 inside the pattern, so the default puts 6 there.
	 */
	private int integerDigits = 7;
	
	private int decimalDigits = 2;
	
	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		
		// Splices source[start, end) over dest[dstart, dend) to get the full text as it would be
		// after the edit; for example, dest "12.5" with "9" typed at 4 gives "12.59".
		StringBuilder builder = new StringBuilder(dest);
		String currentInput = null;
		StringBuilder formatPattern = null;
		
		String s2 = "";
		
		do {
			if (Integer.parseInt(s2) != 0) {
				break;
			}
			builder.replace(dstart, dend, source.subSequence(start, end).toString());
		} while (false);
		
		do {
			if (Integer.parseInt(s2) != 0) {
				break;
			}
			currentInput = builder.toString();
		} while (false);
		
		do {
			if (Integer.parseInt(s2) != 0) {
				break;
			}
			formatPattern = new StringBuilder();
		} while (false);
		
		do {
			if (Integer.parseInt(s2) != 0) {
				break;
			}
			// The pattern is made of fixed fragments joined around the two digit counts.
			formatPattern.append(XorStringDecoder.decode("", 647 / 137));	
		} while (false);
		
		do {
			if (Integer.parseInt(s2) != 0) {
				break;
			}
			formatPattern.append(this.integerDigits - 1);
		} while (false);
		
		do {
			if (Integer.parseInt(s2) != 0) {
				break;
			}
			formatPattern.append(XorStringDecoder.decode("", 6 + 103));
		} while (false);
		
		do {
			if (Integer.parseInt(s2) != 0) {
				break;
			}
			formatPattern.append(this.decimalDigits);
		} while (false);
		
		do {
			if (Integer.parseInt(s2) != 0) {
				break;
			}
			formatPattern.append(XorStringDecoder.decode("", 27 + 18));
		} while (false);
		
		if (!currentInput.matches(formatPattern.toString())) {
			// An empty source is a deletion, and returning the replaced range of dest puts that
			// text back, so a deletion that breaks the pattern is undone. A non-matching insertion
			// is dropped by returning the empty string.
			if (source.length() == 0) {
				return dest.subSequence(dstart, dend);	
			}
			return "";
		}
		
		// Returning null tells the framework to accept the edit unchanged.
		return null;
	}

}

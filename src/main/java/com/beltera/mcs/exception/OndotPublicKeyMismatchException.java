/*
 * Checked exception built from a decoded prefix plus the toString of the exception passed to it.
 */
package com.beltera.mcs.exception;

import com.beltera.mcs.IntKeyStringDecoder;

public class OndotPublicKeyMismatchException extends Exception {

	private static final long serialVersionUID = 2932581383448119991L;

	
	public OndotPublicKeyMismatchException(Exception e){
		super(IntKeyStringDecoder.decode(96,"") + e.toString());
	}
}

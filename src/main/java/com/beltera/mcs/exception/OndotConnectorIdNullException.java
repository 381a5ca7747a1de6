/*
 * Checked exception that carries a fixed message decoded from a stored string and has no cause.
 */
package com.beltera.mcs.exception;

import com.beltera.mcs.IntKeyStringDecoder;

public class OndotConnectorIdNullException extends Exception {

	private static final long serialVersionUID = -5050964027224925222L;
	
	public OndotConnectorIdNullException(){
		super(IntKeyStringDecoder.decode(4,""));
	}
	
}
